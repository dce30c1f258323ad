package com.branevan.game.commongamenew.drama.bean

/** 模板视频（assets 中的模板列表） */
class TemplateBean(val template_name: String = "", val template_source: String = "")
