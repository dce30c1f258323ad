/*
 * Shows a short reward confirmation with the red amount and, when gold is positive, the gold
 * amount, then closes itself after 1.5 seconds. initView starts a delayed coroutine on the main
 * dispatcher and keeps its Job. The dismiss override cancels that job first, so a manual dismiss
 * does not leave the timer waiting.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.view.View
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogRewardSuccessBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.helper.MathHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder.huren

class RewardSuccessDialog(
    val activity: Activity,
    val scene: String,
    val rewardType: Int,
    val red: Int,
    val gold: Int
) : BaseDialog<DialogRewardSuccessBinding>(
    activity,
    R.layout.dialog_reward_success
) {
    /**
     * Kept so that dismiss can cancel the pending auto-close. It stays null until initView runs.
     */
    private var mCountDownJob: Job? = null
    private val appScope = CoroutineScope(Dispatchers.Main)

    override fun dismiss() {
        mCountDownJob?.cancel()
        super.dismiss()
    }

    override fun initView() {
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        setDimAmount(0f)
        // Gold of zero or less hides the gold group and picks the other tips string.
        binding.groupGold.visibility = if (gold > 0) View.VISIBLE else View.GONE
        binding.tvTips.text = huren(if (gold > 0) "qNLvpOz1n/zXjNah1fTj2fvn" else "qNLvpP7dnPzojdeB3cba")
        // Below 100 the red value is shown as a plain number, without the prefix that the other
        // branch adds.
        if (red < 100) {
            binding.tvRed.text = red.toString()
            binding.tvRedUnit.text = huren("oODXqPbjn/vA")
        } else {
            binding.tvRed.text =
                huren("bA==") + MathHelper.numberFormat(
                    red.toDouble() / UserConfig.exchangeRate,
                    2
                )
            binding.tvRedUnit.text = huren("ouvk")
        }
        binding.tvGold.text = huren("bA==") + gold

        mCountDownJob = appScope.launch {
            // After 1500 ms the dialog closes itself through the dismiss override above.
            delay(1500)
            dismiss()
        }
    }
}
