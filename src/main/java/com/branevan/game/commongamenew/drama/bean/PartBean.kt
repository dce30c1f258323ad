package com.branevan.game.commongamenew.drama.bean

/** 选集格子：集数与是否已解锁 */
class PartBean(val num: Int, val isUnLock: Boolean)
