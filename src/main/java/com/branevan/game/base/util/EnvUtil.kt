package com.branevan.game.base.util

/** The app's environment, from the system property `app.env` ("test" or "debug"); release when unset. */
object EnvUtil {
    private fun env(): String? = System.getProperty("app.env")

    @JvmStatic
    fun isTest(): Boolean = env() == "test"

    @JvmStatic
    fun isDebug(): Boolean = env() == "debug"

    /** [url] with its scheme, host and port replaced by the system property `app.host` (e.g. "http://127.0.0.1:8080") when set. */
    @JvmStatic
    fun hostUrl(url: String): String {
        val host = System.getProperty("app.host")?.trimEnd('/')
        if (host.isNullOrEmpty()) return url
        val origin = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*").find(url) ?: return url
        return host + url.substring(origin.range.last + 1)
    }
}
