package com.branevan.game.commongamenew

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Frames are drawn only when a test runs the clock: the loading view's endless animation would keep an idle
 * main looper busy for ever.
 */
fun pauseFrames() = ShadowChoreographer.setPaused(true)

/** Runs the main looper a frame at a time (answers come from other threads) until [done] holds, for at most 10 s. */
fun idleFrames(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // Each step advances 16 ms, about one frame. The sleep lets other threads post their
        // answers.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
}

/**
 * This runs only the tasks already due; the clock stays where it is.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the Activity that [open] asks [from] to start, as the app hands it over. */
fun <T : Activity> follow(from: Activity, type: Class<T>, open: () -> Unit): T {
    open()
    val intent: Intent = shadowOf(from).nextStartedActivity
    // The test fails at once if the Activity started is not the one expected.
    check(intent.component!!.className == type.name) { "started ${intent.component}" }
    // The Activity is built from the started intent itself, so its extras reach it.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The manifest's launcher Activity, started as the launcher does. */
fun launcherIntent(): Intent {
    val app = RuntimeEnvironment.getApplication()
    return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}
