package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup

import com.branevan.game.base.util.LogUtil

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import unnamed.StringDecoder

/**
 * Loads the ecpm of every ad type in parallel and resumes [continuation]
 * with the ad position that has the highest ecpm.
 */
class LaunchBidAdLoaderGetHighAdClosure2x1(
    private val continuation: Continuation<String>,
    private val activity: Activity,
    private val viewGroup: ViewGroup
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val deferredEcpm1 = scope.async(block = LaunchBidAdLoaderGetHighAdVideoEcpmClosure2x1x1(activity, viewGroup))
        val deferredEcpm2 = scope.async(block = LaunchBidAdLoaderGetHighAdFullVideoEcpmClosure2x1x1(activity, viewGroup))
        val deferredEcpm3 = scope.async(block = LaunchBidAdLoaderGetHighAdInteractionEcpmClosure2x1x1(activity, viewGroup))
        val deferredEcpm4 = scope.async(block = LaunchBidAdLoaderGetHighAdSplashEcpmClosure2x1x1(activity, viewGroup))

        var ecpm1 = deferredEcpm1.await()
        var ecpm2 = deferredEcpm2.await()
        var ecpm3 = deferredEcpm3.await()
        var ecpm4 = deferredEcpm4.await()

        val ecpmMap: HashMap<String, Int> = LinkedHashMap()
        ecpm1?.let {
            ecpmMap[StringDecoder.huren("dV5XcEg=")] = it
        }
        ecpm2?.let {
            ecpmMap[StringDecoder.huren("dV5XcEY=")] = it
        }
        ecpm3?.let {
            ecpmMap[StringDecoder.huren("dV5XcEc=")] = it
        }
        ecpm4?.let {
            ecpmMap[StringDecoder.huren("dV5XcEk=")] = it
        }

        var maxEcpm = 0
        var maxEcpmKey = StringDecoder.huren("dV5XcEg=")
        ecpmMap.forEach { (t, u) ->
            if (u >= maxEcpm){
                maxEcpm = u
                maxEcpmKey = t
            }
        }
        LogUtil.logI(StringDecoder.huren("BQcDABU+FRIcDys="), StringDecoder.huren("ocHzpcrFn930jNGh3cbf0vrRgNXZl8PMnfvT") + maxEcpmKey)
        continuation.resume(maxEcpmKey)
    }
}
