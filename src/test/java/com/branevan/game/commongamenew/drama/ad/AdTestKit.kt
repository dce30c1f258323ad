package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.os.Looper
import com.yao.guang.ext.SimpleAdListenerExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import unnamed.AdSlot
import unnamed.FeedAdLoader

/** Records what an ad flow reports to its callback, in order; [onShown] runs while the ad is on screen. */
class RecordingAdCallback(private val onShown: () -> Unit = {}) : AdLoader.AdCallback {
    val events = mutableListOf<String>()
    override fun onSuccess(ecpm: Int?) { events += "success $ecpm" }
    override fun onFail() { events += "fail" }
    override fun onShow(ecpm: Int?) { events += "show $ecpm"; onShown() }
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs a suspend call on the main dispatcher, as the app does, and returns its result. */
fun <T> onMain(block: suspend () -> T): T? {
    var result: T? = null
    CoroutineScope(Dispatchers.Main).launch { result = block() }
    idleMain()
    return result
}

/** The ecpm the ad SDK reports for a slot once an ad of it has loaded. */
fun slotEcpm(activity: Activity, position: String): Int? {
    val worker = FeedAdLoader(activity, AdSlot(position), null, SimpleAdListenerExt())
    worker.load()
    idleMain()
    return worker.adInfo?.ecpm?.toInt()
}
