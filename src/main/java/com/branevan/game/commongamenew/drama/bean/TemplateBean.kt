package com.branevan.game.commongamenew.drama.bean

/** 模板视频 assets/template_source.json */
class TemplateBean(val template_name: String = "", val template_source: String = "")
