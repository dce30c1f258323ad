package com.branevan.game.commongamenew.drama

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import com.branevan.game.base.util.EnvUtil
import com.branevan.game.business.activity.GameWebActivity
import com.branevan.game.business.fragment.GameWebFragment
import com.branevan.game.commongamenew.drama.dialog.PurchaseTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    /** A page's address without its per-call fun/id parameters. */
    private fun page(url: String?) = url!!.substringBefore("fun=")

    private fun startedUrls(): List<String> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.map {
            assertEquals(GameWebActivity::class.java.name, it.component!!.className)
            page(it.getStringExtra("url"))
        }.toList()
    }

    /** J15: the purchase tips' two links open the auto-renewal and the VIP service agreements. */
    @Test
    fun purchaseTipsOpenBothAgreements() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PurchaseTipsDialog(activity)
        dialog.show()
        val text = dialog.binding.tvContent.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(dialog.binding.tvContent) }
        assertEquals(setOf(page(BaseUrl.AUTO_RENEWAL_PAGE), page(BaseUrl.VIP_SERVICE_PAGE)), startedUrls().toSet())
    }

    /** J17: PageHelper's agreement and customer-service pages open in GameWebActivity's web view with their URL. */
    @Test
    fun pageHelperPagesLoadTheirUrl() {
        PageHelper.jumpToCustomerServicePage(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(listOf(page(BaseUrl.CUSTOMER_SERVICE_PAGE)), startedUrls())
        val activity = Robolectric.buildActivity(GameWebActivity::class.java, intent).setup().get()
        val web = activity.supportFragmentManager.fragments[0] as GameWebFragment
        assertEquals(EnvUtil.hostUrl(intent.getStringExtra("url")!!), shadowOf(web.getWebView()).lastLoadedUrl)
    }
}
