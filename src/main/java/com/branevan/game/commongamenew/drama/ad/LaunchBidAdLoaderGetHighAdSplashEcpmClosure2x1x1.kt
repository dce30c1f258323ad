package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

class LaunchBidAdLoaderGetHighAdSplashEcpmClosure2x1x1(
    private val activity: Activity,
    private val viewGroup: ViewGroup
) : suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? =
        LaunchBidAdLoader.getAdEcpm(StringDecoder.huren("dV5XcEk="), activity, viewGroup)
}
