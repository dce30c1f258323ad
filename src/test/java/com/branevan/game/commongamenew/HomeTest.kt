package com.branevan.game.commongamenew

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * J1: the launcher Activity hosts the home page once its AB requests have answered, and the home page shows
     * its loading view. The home config request's host and path are hidden, so no config comes and no tab follows.
     */
    @Test
    fun launcherShowsHomeLoading() {
        pauseFrames()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcherIntent().component!!.className) as Class<FragmentActivity>
        // The launcher is resolved from the manifest, so the test follows whichever Activity it
        // names.
        val activity = Robolectric.buildActivity(type, launcherIntent()).setup().get()
        var main: MainFragment? = null
        // The wait ends once MainFragment is attached and has created its view.
        idleFrames {
            main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
            main?.view != null
        }
        // Launching once is enough for the first-start flag to be cleared.
        assertFalse(LocalDataManager.isFirstStart())
        assertEquals(View.VISIBLE, main!!.binding.loadingView.visibility)
        assertEquals(0, main!!.binding.bottomTab.tabCount)
    }
}
