package com.branevan.game.commongamenew.drama.helper

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.dialog.AdLoadingDialog
import com.branevan.game.commongamenew.drama.dialog.CountdownRewardDialog
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import com.branevan.game.commongamenew.drama.dialog.ExtraRewardDialog
import com.branevan.game.commongamenew.drama.dialog.FinishRewardDialog
import com.branevan.game.commongamenew.drama.dialog.LaunchRewardDialog
import com.branevan.game.commongamenew.drama.dialog.NewUserHbDialog
import com.branevan.game.commongamenew.drama.dialog.RewardDialog
import com.branevan.game.commongamenew.drama.dialog.RewardSuccessDialog
import com.branevan.game.commongamenew.drama.dialog.SignDialog
import com.branevan.game.commongamenew.drama.dialog.TenRedEnvelopeDialog
import com.branevan.game.commongamenew.drama.dialog.TenRedEnvelopeRewardDialog
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import com.branevan.game.commongamenew.drama.widget.RewardView
import com.branevan.game.stub.server.ApiServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The reward flows of RewardHelper in an Activity, with the ad stand-in and the API server stand-in:
 * dialog -> ad -> the server credits -> extra x5 / success dialog -> reward bar.
 */
@RunWith(RobolectricTestRunner::class)
class RewardHelperTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var rewardView: RewardView
    private lateinit var helper: RewardHelper
    private val finished = mutableListOf<Pair<Int, Boolean>>()
    private var lastExtra: JSONObject? = null

    @Before
    fun setUp() {
        ApiServer.reset()
        ApiServer.start()
        UserConfig.redRewardKey = ApiServer.RED_KEY
        UserConfig.videoRedRewardKey = ApiServer.VIDEO_RED_KEY
        UserConfig.goldRewardKey = ApiServer.GOLD_KEY
        UserConfig.userRed = 0
        UserConfig.userGold = 0
        UserConfig.curSlideNum = 0
        UserConfig.slideNum = 6
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the clock starts again for each test: sync the last tap that FastClickHelper remembers
        FastClickHelper.isFastClick()
        rewardView = RewardView(activity)
        val adContainer = FrameLayout(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(adContainer)
            addView(rewardView)
        })
        helper = RewardHelper(activity, adContainer, rewardView, "test", object : RewardHelper.RewardCallback {
            override fun rewardFinish(type: Int, success: Boolean, extraData: JSONObject?) {
                finished += type to success
                lastExtra = extraData
            }

            override fun jumpWithdrawPage(type: Int) {}
        })
    }

    @After
    fun tearDown() {
        helper.onDestroy()
        ApiServer.failRequests(0)
    }

    /** Runs the main thread until [done] holds, waiting for the server's answers in between. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(10)
        }
        fail("timed out waiting for $what; latest dialog ${ShadowDialog.getLatestDialog()}")
    }

    private inline fun <reified T : Dialog> awaitDialog(): T {
        idleUntil(T::class.java.simpleName) { ShadowDialog.getLatestDialog().let { it is T && it.isShowing } }
        return ShadowDialog.getLatestDialog() as T
    }

    /** A tap, half a second after the last one (FastClickHelper) */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        assertTrue(view.performClick())
    }

    private fun text(view: TextView) = view.text.toString()

    private fun assertSuccess(red: String, gold: String) {
        val success = awaitDialog<RewardSuccessDialog>()
        assertEquals(red, text(success.binding.tvRed))
        assertEquals(gold, text(success.binding.tvGold))
    }

    /** The dialog each type opens with, and the view that plays the ad from it. */
    private fun openAndConfirm(type: Int, extra: JSONObject? = null) {
        helper.handleReward(type, extra)
        when (type) {
            1 -> awaitDialog<NewUserHbDialog>().let { tap(it.binding.btnConfirm) }
            3 -> awaitDialog<CountdownRewardDialog>().let { tap(it.binding.lottieCountdownRed) }
            // the launch red packet confirms by itself when its countdown ends
            8 -> {
                idleUntil("LaunchRewardDialog") { ShadowDialog.getShownDialogs().any { it is LaunchRewardDialog } }
                (ShadowDialog.getLatestDialog() as? LaunchRewardDialog)?.let { if (it.isShowing) tap(it.binding.lottieRed) }
            }
            11 -> awaitDialog<FinishRewardDialog>().let { tap(it.binding.btnConfirm) }
            else -> awaitDialog<RewardDialog>().let { tap(it.binding.btnConfirm) }
        }
    }

    @Test
    fun eachRewardTypeShowsItsDialogPlaysTheAdAndEndsWithTheServersAmounts() {
        val user = ApiServer.user()
        for ((n, type) in listOf(1, 2, 3, 5, 6, 8, 9, 11).withIndex()) {
            openAndConfirm(type, JSONObject().put("taskId", 7))
            val extraDialog = awaitDialog<ExtraRewardDialog>()
            // the ad was watched: the server paid the video red packet and the gold
            assertEquals("type $type", ApiServer.VIDEO_RED_REWARD * (n + 1), user.red)
            assertEquals(ApiServer.GOLD_REWARD * (n + 1), user.gold)
            assertEquals("+0.10", text(extraDialog.binding.tvRed))
            assertEquals("+50", text(extraDialog.binding.tvGold))
            tap(extraDialog.binding.btnCancel)
            assertSuccess("+0.10", "+50")
            assertEquals(type to true, finished.last())
        }
    }

    @Test
    fun extraDialogPaysFiveTimesAfterAnotherAdAndDecliningTakesTheDirectReward() {
        val user = ApiServer.user()
        openAndConfirm(5, JSONObject().put("taskId", 7))
        tap(awaitDialog<ExtraRewardDialog>().binding.btnConfirm)
        assertSuccess("+0.40", "+200")
        assertEquals(5 * ApiServer.VIDEO_RED_REWARD, user.red)
        assertEquals(5 * ApiServer.GOLD_REWARD, user.gold)
        assertEquals(7, lastExtra?.optInt("taskId"))

        // «只领取»: no ad, the plain red packet only
        helper.handleReward(2)
        tap(awaitDialog<RewardDialog>().binding.btnCancel)
        assertSuccess("+0.01", "+0")
        assertEquals(5 * ApiServer.VIDEO_RED_REWARD + ApiServer.RED_REWARD, user.red)
        assertEquals(2 to true, finished.last())
    }

    @Test
    fun unlockDialogUnlocksTheEpisodesOnTheServerAfterTheAd() {
        val extra = JSONObject().put("id", 1001).put("source", "CSJ").put("lockIndex", 3).put("index", 2)
        helper.handleReward(4, extra)
        val unlock = awaitDialog<DramaUnLockDialog>()
        assertEquals("免费解锁第3-4集", text(unlock.binding.tvTitle))
        tap(unlock.binding.btnConfirm)
        tap(awaitDialog<UnlockExtraRewardDialog>().binding.btnCancel)
        assertSuccess("+0.10", "+50")
        assertTrue(ApiServer.user().unlocked[1001L]!!.containsAll(listOf(3, 4)))
        assertTrue(lastExtra!!.optString("unlockSerialList").endsWith("3,4]"))
        assertEquals(4 to true, finished.last())
    }

    @Test
    fun signDialogSignsTodayAndTheServerCountsTheDay() {
        helper.handleReward(12)
        val sign = awaitDialog<SignDialog>()
        idleUntil("sign status") { text(sign.binding.btnSign) == "立即签到" }
        tap(sign.binding.btnSign)
        idleUntil("signed") { finished.isNotEmpty() }
        assertEquals(12 to true, finished.last())
        assertEquals(1, ApiServer.user().signDays)
        assertTrue(UserConfig.bTodaySign)
        assertFalse(sign.isShowing)
    }

    @Test
    fun tenEnvelopeDialogOpensAnEnvelopeAndTheServerRecordsIt() {
        helper.handleReward(100, JSONObject().put("user_click", true))
        val ten = awaitDialog<TenRedEnvelopeDialog>()
        idleUntil("envelopes") { ten.binding.rcyView.childCount == ApiServer.TEN_TOTAL }
        tap(ten.binding.rcyView.getChildAt(ApiServer.user().tenOpened))
        val reward = awaitDialog<TenRedEnvelopeRewardDialog>()
        assertEquals("+5.00", text(reward.binding.tvMoney))
        assertEquals(1, ApiServer.user().tenOpened)
        tap(reward.binding.btnConfirm)
        // the envelope's money lands on the reward bar
        idleUntil("the reward bar") { UserConfig.userRed == ApiServer.TEN_POINT }
        tap(ten.binding.btnClose)
        idleUntil("rewardFinish") { finished.isNotEmpty() }
        assertEquals(100 to true, finished.last())
        assertTrue(lastExtra!!.optBoolean("user_click"))
    }

    @Test
    fun rewardBarMovesAfterARewardAndCountsSlides() {
        val tvRed = rewardView.findViewById<TextView>(R.id.tv_red)
        val tvCount = rewardView.findViewById<TextView>(R.id.tv_count)
        assertEquals("0.00", text(tvRed))
        helper.addTurn()
        assertEquals(1, UserConfig.curSlideNum)
        assertTrue(text(tvCount).contains("5"))

        openAndConfirm(2)
        tap(awaitDialog<ExtraRewardDialog>().binding.btnCancel)
        awaitDialog<RewardSuccessDialog>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("0.10", text(tvRed))
        assertEquals(ApiServer.VIDEO_RED_REWARD, UserConfig.userRed)
    }

    @Test
    fun failedRequestsAndClosedDialogsEndWithoutAReward() {
        val user = ApiServer.user()
        // the reward config does not load
        ApiServer.failRequests(500)
        val extra = JSONObject().put("taskId", 7)
        helper.handleReward(5, extra)
        idleUntil("rewardFinish") { finished.isNotEmpty() }
        assertEquals(5 to false, finished.last())
        assertFalse(extra.optBoolean("netWorkState", true))
        ApiServer.failRequests(0)

        // the dialog is closed
        helper.handleReward(9)
        tap(awaitDialog<RewardDialog>().binding.btnClose)
        assertEquals(9 to false, finished.last())

        // the ad plays, then the server fails to pay: no extra dialog, the loading dialog is gone
        helper.handleReward(2)
        val dialog = awaitDialog<RewardDialog>()
        ApiServer.failRequests(500)
        tap(dialog.binding.btnConfirm)
        idleUntil("the ad to end") { !dialog.isShowing }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog() is ExtraRewardDialog)
        assertFalse(ShadowDialog.getShownDialogs().any { it is AdLoadingDialog && it.isShowing })
        assertEquals(0, user.red)
        assertEquals(2, finished.size)
    }
}
