/*
 * Search reply of DramaBean items; data and list default to an empty list.
 */
package com.branevan.game.commongamenew.drama.bean

class SearchDataBean(val data: Data = Data()) {
    class Data(val list: List<DramaBean> = ArrayList())
}
