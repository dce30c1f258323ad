package com.branevan.game.commongamenew.drama.activity

import android.app.Activity
import android.view.View
import com.branevan.game.base.util.EnvUtil
import com.branevan.game.business.fragment.GameWebFragment
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.BaseUrl
import com.branevan.game.commongamenew.drama.dialog.RewardDialog
import com.branevan.game.commongamenew.drama.fragment.DramaWebFragment
import com.branevan.game.commongamenew.drama.idleUntil
import com.branevan.game.commongamenew.drama.startApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {

    @Before
    fun setUp() = startApi()

    /** J16: the player's cash balance opens the withdraw page; its H5 "withdraw" event returns RESULT_OK; the caller then offers reward 6. */
    @Test
    fun withdrawEventReturnsOkAndCallerRewards() {
        val player = startPlayer(1001, listOf(1))
        player.binding.viewReward.findViewById<View>(R.id.view_red).performClick()
        val forResult = shadowOf(player).nextStartedActivityForResult
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, forResult.intent).setup().get()
        val web = withdraw.supportFragmentManager.fragments[0] as DramaWebFragment
        val page = shadowOf(web.getWebView())
        assertTrue(page.lastLoadedUrl.startsWith(EnvUtil.hostUrl(BaseUrl.WITHDRAW_PAGE).substringBefore("fun=")))
        assertTrue(page.lastLoadedUrl.endsWith("&defaultTab=1&scene=剧场页"))

        (page.getJavascriptInterface(GameWebFragment.JS_NAME) as GameWebFragment.JsBridge).postEvent("{\"event\":\"withdraw\"}")
        idleUntil { withdraw.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).resultCode)

        shadowOf(player).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        assertEquals(6, waitDialog<RewardDialog>().rewardType)
    }
}
