package com.branevan.game.commongamenew.drama.activity

import android.app.Activity
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.dialog.NewUserDialog
import com.branevan.game.commongamenew.drama.nextValue
import com.branevan.game.commongamenew.drama.startApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewUserActivityTest {

    @Before
    fun setUp() = startApi()

    /** J19: the new-user page shows the server's new-user dramas in the carousel and returns the one on show. */
    @Test
    fun showsNewUserDramas() {
        val model = HomeDataModel()
        val expected = nextValue(model.mRecommendResult) { model.requestRecommendData() }!!
        val activity = Robolectric.buildActivity(NewUserActivity::class.java).setup().get()
        val dialog = waitDialog<NewUserDialog>()
        assertEquals(expected[0].title, dialog.binding.name.text.toString())

        dialog.binding.btnDialogClose.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(expected[0].id, (shadowOf(activity).resultIntent.getSerializableExtra("drama") as DramaBean).id)
    }
}
