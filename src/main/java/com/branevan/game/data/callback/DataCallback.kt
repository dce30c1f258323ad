package com.branevan.game.data.callback

import org.json.JSONObject

/**
 * 数据回调：网络请求时为 {"code": http 状态码, "body": 响应文本}
 */
interface DataCallback {
    fun callback(jsonObject: JSONObject)
}
