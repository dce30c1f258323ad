/*
 * Builds the dialog's body text as a SpannableString with two clickable ranges: one opens the
 * auto-renewal page and the other opens the VIP service page through PageHelper. initView sets the
 * movement method, builds the string, attaches both spans and only then gives the text to
 * tvContent.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogPurchaseTipsBinding
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.widget.CustomClickableSpan
import com.branevan.relaxbaseui.base.BaseDialog
import unnamed.StringDecoder.huren

class PurchaseTipsDialog(val activity: Activity) : BaseDialog<DialogPurchaseTipsBinding>(
    activity,
    R.layout.dialog_purchase_tips
) {
    override fun initView() {
        // Without LinkMovementMethod the TextView does not send taps to its ClickableSpan objects,
        // so neither link would respond.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val spannableString =
            SpannableString(huren("otLnqPHon/r1gvaG2+LW3ujVhMH7mv3ZneDx1onXu4L+i+rOmdzUkPjhvKO+mdO8o9L9pODqnO/1j9OQ1/fc3unAhMH6"))
        val linkColor = Color.parseColor(huren("ZChedDNETA=="))
        // Characters 6 up to but not including 14 become the first link. The string from huren
        // must be at least 14 characters long, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(object : CustomClickableSpan(linkColor) {
            override fun onClick(widget: View) {
                PageHelper.jumpToAutoRenewalPage(context)
            }
        }, 6, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val linkColor2 = Color.parseColor(huren("ZChedDNETA=="))
        // The second link covers 15 up to 23, which leaves character 14 unlinked between the two.
        // This range needs at least 23 characters.
        spannableString.setSpan(object : CustomClickableSpan(linkColor2) {
            override fun onClick(widget: View) {
                PageHelper.jumpToVipServicePage(context)
            }
        }, 15, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannableString
    }
}
