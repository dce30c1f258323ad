/*
 * Runs GET or POST calls against the business host on one background thread and hands the outcome
 * back on the main thread. request reads a path and a parameter object from the given JSON and
 * builds the URL from baseUrl. It sends the parameters as a query string for GET or as a JSON body
 * for POST, then puts the status code and body text into a result object. Any exception gives code
 * 0 and an empty body, so the callback runs once for each request.
 */
package com.branevan.game.data.net

import android.os.Handler
import android.os.Looper
import com.branevan.game.base.consts.GlobalConfig
import com.branevan.game.base.util.EnvUtil
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import unnamed.StringDecoder

/**
 * 业务接口请求：request 带相对路径与参数对象，GET 时参数作为查询参数，POST 时作为 JSON 请求体。
 * 回调在主线程执行一次，带 http 状态码（网络异常为 0）与响应文本。
 */
object RequestNetData {
    private const val TAG = "RequestNetData"

    /** One request at a time, so answers come back in the order they were asked for. */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, TAG).apply { isDaemon = true } }

    @JvmStatic
    fun getLuwanRequest(request: JSONObject, callback: DataCallback) {
        request("GET", request, callback)
    }

    @JvmStatic
    fun postLuwanRequest(request: JSONObject, callback: DataCallback) {
        request("POST", request, callback)
    }

    private fun baseUrl(): String {
        val domain = if (GameBusinessSdk.isTest()) GlobalConfig.TEST_DOMAIN else GlobalConfig.RELEASE_DOMAIN
        // Trimming the trailing slash here and the leading slash from path in request makes the
        // join add exactly one slash, so "h/" and "/a/b" become "h/a/b".
        return EnvUtil.hostUrl(domain).trimEnd('/')
    }

    private fun request(method: String, request: JSONObject, callback: DataCallback) {
        val path = request.optString(StringDecoder.huren("MhwL")).trimStart('/')
        val param = request.optJSONObject(StringDecoder.huren("Nw8VIBw=")) ?: JSONObject()
        executor.execute {
            val result = JSONObject()
            try {
                var address = baseUrl() + "/" + path
                if (method == "GET" && param.length() > 0) {
                    // Appends with & when the path already carries a query, and with ? otherwise.
                    address += (if (address.contains('?')) "&" else "?") + query(param)
                }
                val connection = URL(address).openConnection() as HttpURLConnection
                connection.requestMethod = method
                connection.connectTimeout = 10_000
                connection.readTimeout = 15_000
                if (method == "POST") {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write(param.toString().toByteArray()) }
                }
                val code = connection.responseCode
                // Responses with status 400 or above carry their body on errorStream, which can be
                // null, and in that case the body is stored as empty text.
                val stream = if (code >= 400) connection.errorStream else connection.inputStream
                result.put(StringDecoder.huren("JAEDJA=="), code)
                result.put(StringDecoder.huren("JQEDOA=="), stream?.bufferedReader()?.use { it.readText() } ?: "")
                connection.disconnect()
            } catch (e: Exception) {
                LogUtil.logI(TAG, "$method $path failed: $e")
                result.put(StringDecoder.huren("JAEDJA=="), 0)
                result.put(StringDecoder.huren("JQEDOA=="), "")
            }
            // Posts to the main looper, so the callback runs on the main thread on failure as well
            // as on success.
            Handler(Looper.getMainLooper()).post { callback.callback(result) }
        }
    }

    private fun query(param: JSONObject): String {
        return param.keys().asSequence().joinToString("&") {
            URLEncoder.encode(it, "UTF-8") + "=" + URLEncoder.encode(param.opt(it).toString(), "UTF-8")
        }
    }
}
