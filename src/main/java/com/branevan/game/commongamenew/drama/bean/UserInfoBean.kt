/*
 * User info reply; data, vip and the inner flag are all nullable.
 */
package com.branevan.game.commongamenew.drama.bean

/** 用户信息 */
class UserInfoBean(val data: Data? = null) {
    class Data(val vip: Vip? = null)

    class Vip(val vip: Boolean? = null)
}
