package com.branevan.game.commongamenew.drama.fragment

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.business.fragment.GameWebFragment
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.UserConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the main looper a frame at a time (answers come from other threads) until [done] holds, for at most 10 s. */
fun idleFrames(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
}

/** The controller of the last launched home Activity. */
lateinit var homeController: ActivityController<FragmentActivity>

/** Launches the manifest's launcher Activity (the server stand-in already started) and waits for the home tabs. */
fun launchHome(channel: String = ""): MainFragment {
    UserConfig.homeTabGroup = "A"
    UserConfig.curSlideNum = 0
    CommonConfig.activityChannel = channel
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
    homeController = Robolectric.buildActivity(type, intent).setup()
    val activity = homeController.get()
    var main: MainFragment? = null
    idleFrames {
        main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
        main?.view != null && main!!.binding.bottomTab.tabCount > 0
    }
    return main!!
}

fun MainFragment.tabNames(): List<String> = (0 until binding.bottomTab.tabCount).map {
    binding.bottomTab.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_name).text.toString()
}

/** Taps bottom tab [index] and returns its page once its view is there. */
inline fun <reified T : Fragment> MainFragment.openTab(index: Int): T {
    binding.bottomTab.getTabAt(index)!!.select()
    idleFrames { binding.vpHome.currentItem == index && childFragmentManager.fragments.any { it is T && it.view != null } }
    return childFragmentManager.fragments.filterIsInstance<T>().first()
}

/** The H5 page's JS entry, as the page's script calls it. */
fun GameWebFragment.jsBridge() =
    shadowOf(getWebView()!!).getJavascriptInterface(GameWebFragment.JS_NAME) as GameWebFragment.JsBridge

/** Every Activity started from [activity] since the last call. */
fun startedActivities(activity: FragmentActivity): List<Intent> =
    generateSequence { shadowOf(activity).nextStartedActivity }.toList()
