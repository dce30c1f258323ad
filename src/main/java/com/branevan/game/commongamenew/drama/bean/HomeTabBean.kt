package com.branevan.game.commongamenew.drama.bean

/** 首页底部 tab：type 与 MainFragment 中各 tab 的编号一致 */
class HomeTabBean(val type: Int, val name: String, val iconSelect: Int, val iconUnselect: Int)
