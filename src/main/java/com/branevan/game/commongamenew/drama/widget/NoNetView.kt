/*
 * A full-size no-network panel, inflated through data binding, whose update button forwards clicks
 * to an optional listener and reports each click to Sensors Data tracking. The host registers a
 * BtnClickListener through setBtnClickListener. With none set, clicks are still tracked but do
 * nothing else.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.NoNetViewLayoutBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NoNetView : ConstraintLayout {

    constructor(context: Context): super(context){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        initView(context)
    }

    lateinit var binding: NoNetViewLayoutBinding
    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.no_net_view_layout,
            null,
            false
        )
        addView(binding.root, MATCH_PARENT, MATCH_PARENT)
        binding.updateBtn.setOnClickListener {
            // The listener is read at click time, so one set after construction still receives
            // clicks; a later call replaces the earlier listener.
            listener?.updateBtn()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private var listener: BtnClickListener? = null
    fun setBtnClickListener(listener: BtnClickListener){
        this.listener = listener
    }

    /**
     * This is the single callback the host implements to react to the update button.
     */
    interface BtnClickListener{
        fun updateBtn()
    }
}
