package com.branevan.game.commongamenew

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branevan.game.commongamenew.drama.fragment.idleFrames
import com.branevan.game.commongamenew.drama.fragment.launchHome
import com.branevan.game.commongamenew.drama.fragment.tabNames
import com.branevan.game.stub.server.ApiServer
import com.bytedance.sdk.djx.DJXSdk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not one of the tests: `mvn test` leaves it out): starts the stand-in API server,
 * launches the manifest's launcher Activity under Robolectric and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        println("stand-in API server: " + ApiServer.start())
        DJXSdk.start(null)
        val main = launchHome()
        val shownAt = System.currentTimeMillis()
        idleFrames { System.currentTimeMillis() - shownAt > 1_000 }
        println("bottom tabs: " + main.tabNames().joinToString(" | "))
        println("on screen:")
        texts(main.requireActivity().window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString().replace('\n', ' ')).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
