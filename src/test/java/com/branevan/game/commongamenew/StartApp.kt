/*
 * Launches the launcher Activity under Robolectric, lets the main looper run for two seconds of
 * wall-clock time, then prints the launcher class, the home fragment's state and each text visible
 * on screen.
 */
package com.branevan.game.commongamenew

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.branevan.game.commongamenew.drama.fragment.MainFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not one of the tests: `mvn test` leaves it out): launches the manifest's launcher
 * Activity under Robolectric and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        pauseFrames()
        val intent = launcherIntent()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val shownAt = System.currentTimeMillis()
        // The wait is fixed rather than tied to a condition, so the printout shows whatever has
        // arrived by then, even if nothing has.
        idleFrames { System.currentTimeMillis() - shownAt > 2_000 }
        // With no MainFragment this is null, which the safe calls below print as "none", false and
        // 0.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
        println("launcher: " + activity.javaClass.name + ", home page: " + (main?.javaClass?.simpleName ?: "none"))
        println("loading view shown: " + (main?.binding?.loadingView?.visibility == View.VISIBLE))
        println("bottom tabs: " + (main?.binding?.bottomTab?.tabCount ?: 0))
        println("on screen:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Depth-first in child order: a view not shown or with no visible area is dropped with its
     * whole subtree, newlines are flattened so each text prints on one line, and blank texts are
     * skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString().replace('\n', ' ')).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
