/*
 * A pause dialog on the relaxbaseui BaseDialog that records a page view when shown and loads a
 * feed ad into flyAdContainer while its views are set up.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogDramaPauseBinding
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.ad.AdLoader
import unnamed.StringDecoder

class DramaPauseDialog(
    val activity: Activity
) :
    com.branevan.relaxbaseui.base.BaseDialog<DialogDramaPauseBinding>(activity, R.layout.dialog_drama_pause) {

    override fun initView() {
        // Tracking sits in the show listener, so it fires when the dialog actually appears rather
        // than at setup.
        setOnShowListener {
            SensorHelper.trackPageView(StringDecoder.decode("ofTlpPDun8/BjfOm"))
        }
        AdLoader.loadFeedAd(activity, binding.flyAdContainer, StringDecoder.decode("dV5XcUI="))
    }
}
