/*
 * A clickable text span that draws its text in the given color with no underline. Its click only
 * reports the view to Sensors Data tracking. Subclasses can override onClick to add behaviour.
 */
package com.branevan.game.commongamenew.drama.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

open class CustomClickableSpan(val color:Int) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
