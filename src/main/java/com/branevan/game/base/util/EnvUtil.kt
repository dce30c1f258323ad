package com.branevan.game.base.util

/** The app's environment, from the system property `app.env` ("test" or "debug"); release when unset. */
object EnvUtil {
    private fun env(): String? = System.getProperty("app.env")

    @JvmStatic
    fun isTest(): Boolean = env() == "test"

    @JvmStatic
    fun isDebug(): Boolean = env() == "debug"
}
