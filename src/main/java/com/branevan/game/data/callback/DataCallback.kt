/*
 * Single-method callback that receives one finished request's result as a JSONObject.
 */
package com.branevan.game.data.callback

import org.json.JSONObject

/**
 * 数据回调：网络请求时带 http 状态码与响应文本
 */
interface DataCallback {
    fun callback(jsonObject: JSONObject)
}
