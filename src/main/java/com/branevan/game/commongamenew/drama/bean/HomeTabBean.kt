package com.branevan.game.commongamenew.drama.bean

/** 首页底部 tab：type 0 短视频，1 推荐，2 剧场，3 打款，4 模板视频 */
class HomeTabBean(val type: Int, val name: String, val iconSelect: Int, val iconUnselect: Int)
