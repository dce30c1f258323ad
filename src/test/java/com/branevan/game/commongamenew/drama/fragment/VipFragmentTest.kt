package com.branevan.game.commongamenew.drama.fragment

import androidx.fragment.app.FragmentActivity
import com.branevan.game.commongamenew.drama.activity.VipPageActivity
import com.branevan.game.commongamenew.drama.clickRow
import com.branevan.game.commongamenew.drama.idleUntil
import com.branevan.game.commongamenew.drama.startApi
import com.branevan.game.commongamenew.drama.titles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipFragmentTest {

    @Before
    fun setUp() = startApi()

    /** J13: the VIP zone lists the VIP dramas; a locked one, for a user who is not VIP, opens the VIP page. */
    @Test
    fun listsVipDramasAndOpensVipPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = VipFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { titles(fragment.binding.rcyDrama).isNotEmpty() }
        assertTrue(titles(fragment.binding.rcyDrama).containsAll(listOf("高楼之上", "山河令牌")))

        clickRow(fragment.binding.rcyDrama, 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipPageActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("url")!!.contains("page_enter_source=VIP专享页"))
    }
}
