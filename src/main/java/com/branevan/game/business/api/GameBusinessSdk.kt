package com.branevan.game.business.api

import com.branevan.game.base.util.EnvUtil

/** The business layer's view of the environment: the test servers when the app's environment says test. */
object GameBusinessSdk {
    @JvmStatic
    fun isTest(): Boolean = EnvUtil.isTest()
}
