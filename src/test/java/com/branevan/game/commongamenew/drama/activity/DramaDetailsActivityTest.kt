package com.branevan.game.commongamenew.drama.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.clickRow
import com.branevan.game.commongamenew.drama.dialog.FinishRewardDialog
import com.branevan.game.commongamenew.drama.fragment.DramaPartFragment
import com.branevan.game.commongamenew.drama.dialog.DramaDetailFinishDialog
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import com.branevan.game.commongamenew.drama.idleUntil
import com.branevan.game.commongamenew.drama.startApi
import com.branevan.game.stub.server.ApiServer
import com.bytedance.sdk.djx.DJXDramaDetailFragment
import com.bytedance.sdk.djx.IDJXWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.TreeSet
import java.util.concurrent.TimeUnit

/** Opens the player on drama [id] (episodes [unlocked] unlocked on the server) with [extras]. */
fun startPlayer(id: Long, unlocked: List<Int>, extras: Intent.() -> Unit = {}): DramaDetailsActivity {
    ApiServer.user().unlocked[id] = TreeSet(unlocked)
    val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailsActivity::class.java)
        .putExtra("scene", "剧场页").putExtra("drama", DramaBean(id = id, source = "CSJ")).apply(extras)
    return Robolectric.buildActivity(DramaDetailsActivity::class.java, intent).setup().get()
}

fun playing(activity: DramaDetailsActivity): Int =
    (activity.supportFragmentManager.findFragmentById(R.id.drama_container) as IDJXWidget).currentDramaIndex

/** Lays the page out (tests draw no frames), so that pagers make their pages. */
fun layOut(activity: Activity) {
    val root = activity.window.decorView
    root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}

inline fun <reified T : Dialog> waitDialog(): T {
    idleUntil { ShadowDialog.getLatestDialog() is T && ShadowDialog.getLatestDialog().isShowing }
    return ShadowDialog.getLatestDialog() as T
}

@RunWith(RobolectricTestRunner::class)
class DramaDetailsActivityTest {

    @Before
    fun setUp() = startApi()

    /** J14: plays play_part; the next, locked episode unlocks after the ad on the server; leaving shows the finish dialog and returns CURRENT_SERIAL. */
    @Test
    fun playsUnlocksAndReturnsCurrentSerial() {
        val activity = startPlayer(1001, listOf(1, 2, 3)) { putExtra("play_part", 3) }
        idleUntil { activity.binding.tvTitle.text.toString() == "城中灯火 第3集" }
        idleUntil { (ApiServer.user().history[1001L]?.get("currentSerial") as Number?)?.toInt() == 3 }

        ShadowLooper.idleMainLooper(DJXDramaDetailFragment.EPISODE_MS, TimeUnit.MILLISECONDS)
        waitDialog<DramaUnLockDialog>().binding.btnConfirm.performClick()
        waitDialog<UnlockExtraRewardDialog>().binding.btnCancel.performClick()
        idleUntil { playing(activity) == 4 }
        assertEquals(listOf(1, 2, 3, 4, 5), ApiServer.user().unlocked[1001L]!!.toList())

        activity.onBackPressed()
        waitDialog<DramaDetailFinishDialog>().binding.btnCancel.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(4, shadowOf(activity).resultIntent.getIntExtra("CURRENT_SERIAL", 0))
    }

    /** By id and source the player asks the server and resumes where the user left; a failed request closes it unless a drama was handed over. */
    @Test
    fun opensByIdAndSurvivesFailedDetails() {
        ApiServer.user().history[1004L] = mapOf<String, Any>("currentSerial" to 5)
        ApiServer.user().unlocked[1004L] = TreeSet((1..5).toList())
        val byId = Intent(RuntimeEnvironment.getApplication(), DramaDetailsActivity::class.java)
            .putExtra("id", 1004L).putExtra("source", "CSJ")
        val resumed = Robolectric.buildActivity(DramaDetailsActivity::class.java, byId).setup().get()
        idleUntil { resumed.binding.tvTitle.text.toString() == "长安月下 第5集" }

        ApiServer.failRequests(500)
        val failed = Robolectric.buildActivity(DramaDetailsActivity::class.java, byId).setup().get()
        idleUntil { failed.isFinishing }
        val handedOver = startPlayer(1007, listOf(1))
        idleUntil { handedOver.supportFragmentManager.findFragmentById(R.id.drama_container) != null }
        assertFalse(handedOver.isFinishing)
    }

    /** A locked episode picked in the grid asks for an unlock; giving it up leaves the player and the server as they were. */
    @Test
    fun lockedEpisodeFromGridGivenUp() {
        val activity = startPlayer(1001, listOf(1))
        idleUntil { activity.binding.tvTitle.text.toString() == "城中灯火 第1集" }
        activity.binding.btnPart.performClick()
        layOut(activity)
        val grid = activity.supportFragmentManager.fragments.filterIsInstance<DramaPartFragment>()[0].binding.partList
        assertEquals(30, grid.adapter!!.itemCount)

        clickRow(grid, 4)
        waitDialog<DramaUnLockDialog>().binding.btnClose.performClick()
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(1, playing(activity))
        assertEquals(listOf(1), ApiServer.user().unlocked[1001L]!!.toList())
        clickRow(grid, 1)
        idleUntil { playing(activity) == 2 }
    }

    /** Leaving: while unlocks are still owed "继续看剧" keeps the page; with none owed the confirm offers the cash reward (11). */
    @Test
    fun finishDialogBranches() {
        val activity = startPlayer(1001, listOf(1))
        try {
            UserConfig.curUnlockNum = 0
            activity.onBackPressed()
            waitDialog<DramaDetailFinishDialog>().binding.btnConfirm.performClick()
            assertFalse(activity.isFinishing)

            UserConfig.curUnlockNum = UserConfig.unlockNum
            activity.onBackPressed()
            waitDialog<DramaDetailFinishDialog>().binding.btnConfirm.performClick()
            waitDialog<FinishRewardDialog>()
            assertFalse(activity.isFinishing)
        } finally {
            UserConfig.curUnlockNum = 0
        }
    }
}
