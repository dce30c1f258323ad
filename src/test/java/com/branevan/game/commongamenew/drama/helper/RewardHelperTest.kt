package com.branevan.game.commongamenew.drama.helper

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.commongamenew.drama.dialog.CountdownRewardDialog
import com.branevan.game.commongamenew.drama.dialog.FinishRewardDialog
import com.branevan.game.commongamenew.drama.dialog.LaunchRewardDialog
import com.branevan.game.commongamenew.drama.dialog.SignDialog
import com.branevan.game.commongamenew.idleFrames
import com.branevan.game.commongamenew.pauseFrames
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * J6: RewardHelper.handleReward as the screens call it. No ad slot is known (the app's slot ids are hidden) and no
 * request is answered (hosts and paths are hidden), so every flow ends unpaid: rewardFinish(type, false).
 */
@RunWith(RobolectricTestRunner::class)
class RewardHelperTest {
    /**
     * Kept in call order, so the assertions also check which type ended first and that no type
     * ended twice.
     */
    private lateinit var helper: RewardHelper
    private val finished = mutableListOf<Pair<Int, Boolean>>()

    @Before
    fun setUp() {
        pauseFrames()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FastClickHelper.isFastClick()
        val adContainer = FrameLayout(activity)
        activity.setContentView(adContainer)
        helper = RewardHelper(activity, adContainer, null, "test", object : RewardHelper.RewardCallback {
            override fun rewardFinish(type: Int, success: Boolean, extraData: JSONObject?) {
                finished += type to success
            }

            override fun jumpWithdrawPage(type: Int) {}
        })
    }

    /** The types with a dialog of their own show it; the countdown red's ad then fails and the reward ends unpaid. */
    @Test
    fun dialogTypesShowTheirDialogThenEndUnpaid() {
        // Type 3 comes last so that its countdown dialog is still the latest dialog when it is
        // clicked below.
        for ((type, dialog) in listOf(12 to SignDialog::class.java, 11 to FinishRewardDialog::class.java,
                8 to LaunchRewardDialog::class.java, 3 to CountdownRewardDialog::class.java)) {
            helper.handleReward(type)
            // The dialog may show only after handleReward returns, so this waits until the latest
            // dialog has the expected class.
            idleFrames { dialog.isInstance(ShadowDialog.getLatestDialog()) }
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        (ShadowDialog.getLatestDialog() as CountdownRewardDialog).binding.lottieCountdownRed.performClick()
        idleFrames { finished.isNotEmpty() }
        // Only the clicked countdown dialog ends a reward here; the other three dialogs add
        // nothing to finished.
        assertEquals(listOf(3 to false), finished)
    }

    /** The types that start with the reward config request end unpaid when no answer comes. */
    @Test
    fun configTypesEndUnpaidWithoutAnswer() {
        for (type in listOf(1, 5, 100)) helper.handleReward(type, JSONObject())
        // The three answers come after handleReward returns, so this waits until all three have
        // arrived.
        idleFrames { finished.size == 3 }
        // The answers must arrive in the order the types were asked: 1, 5, then 100.
        assertEquals(listOf(1 to false, 5 to false, 100 to false), finished)
    }
}
