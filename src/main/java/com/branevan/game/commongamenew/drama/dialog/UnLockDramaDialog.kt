package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogUnlockDramaBinding
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.relaxbaseui.base.BaseDialog
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdContainer
import unnamed.AdErrorInfo
import unnamed.AdRewardInfo
import unnamed.AdSlot
import unnamed.FeedAdLoader
import unnamed.StringDecoder

class UnLockDramaDialog(
    private val context: Activity,
    private val name: String,
    private val lockNum: Int,
    private val unlockType: Int,
    private val total: Int,
    private val lastUnlockPartText: String,
    private val commonUnlockNum: Int,
    private val awardUnlockNum: Int,
) : BaseDialog<DialogUnlockDramaBinding>(context, R.layout.dialog_unlock_drama) {

    private var mFeedAdWorker: FeedAdLoader? = null

    /**
     * 加载广告
     */
    private fun loadAd(){
        val adContainer = AdContainer()
        adContainer.bind(binding.flyAdContainer)
        mFeedAdWorker?.release()
        mFeedAdWorker = FeedAdLoader(
            context, AdSlot(StringDecoder.decode("dV5XcUU=")),
            adContainer, object : SimpleAdListenerExt() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    binding.flyAdContainer.removeAllViews()
                    binding.flyAdContainer.visibility = View.VISIBLE
                    mFeedAdWorker?.show(context)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                }

                override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                }

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    hideFeed()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    hideFeed()
                }

                override fun onStimulateSuccess() {
                    super.onStimulateSuccess()
                }

                override fun onStimulateFail(errorInfo: AdErrorInfo?) {
                }

                override fun onAdExtraReward(info: AdRewardInfo?) {
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    hideFeed()
                }


            }
        )
        mFeedAdWorker?.load()
    }
    override fun dismiss() {
        mFeedAdWorker?.release()
        binding.flyAdContainer.removeAllViews()
        super.dismiss()
    }

    /**
     * 隐藏信息流
     */
    private fun hideFeed() {
        binding.flyAdContainer.removeAllViews()
        binding.flyAdContainer.visibility = View.GONE
    }
    /**
     * 去掉窗口内边距，并按解锁进度填充文案
     */
    override fun initView() {
        window?.decorView?.setPadding(0, 0, 0, 0)
        binding.apply {
            val unlockType = if (unlockType == 0) {
                commonUnlockNum
            } else {
                awardUnlockNum
            }
            if (lockNum + unlockType - 1 > total) {
                if (lockNum == total || unlockType == 1) {
                    if (lastUnlockPartText.isEmpty()) {
                        title.text = name + StringDecoder.decode("aonL7Q==") + lockNum + "集"
                        icTip.visibility = if (this@UnLockDramaDialog.unlockType == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        unlockBtn.text = StringDecoder.decode("oPLspMjNn+Lygv6S2+7S")
                        unlockTip.text = StringDecoder.decode("o9bnp93Tn/zX")
                        unlockText.text = if (lockNum == total) {
                            StringDecoder.decode("r8nEqOXzS5rj7A==")
                        } else {
                            StringDecoder.decode("r8nEqOXz") + (
                                if (this@UnLockDramaDialog.unlockType == 0) {
                                    commonUnlockNum
                                } else {
                                    awardUnlockNum
                                }
                            ) + "集"
                        }
                        unlockTipText.text = StringDecoder.decode("r8nEqOXzn+P2") + lockNum + StringDecoder.decode("rvXhpPT/ksfBgv6z1ebY")
                    } else {
                        title.text = StringDecoder.decode("oe/KpOfuns7Y")
                        icTip1.visibility = if (this@UnLockDramaDialog.unlockType == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        unlockBtn.text = StringDecoder.decode("oNXApsrfktTbg82w")
                        unlockTip.text = StringDecoder.decode("otnVp/nin/nngv6S2+7S")
                        unlockText.text = lastUnlockPartText + StringDecoder.decode("rvXh")
                        unlockTipText.text = StringDecoder.decode("oPLspMjNn+Lyj9y82s7q3uDNjtXw") + lockNum + StringDecoder.decode("rvXhpPjVnPD9")
                    }
                } else {
                    if (lastUnlockPartText.isEmpty()) {
                        title.text = name + StringDecoder.decode("aonL7Q==") + lockNum + "集"
                        icTip.visibility = if (this@UnLockDramaDialog.unlockType == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        unlockBtn.text = StringDecoder.decode("oPLspMjNn+Lygv6S2+7S")
                        unlockTip.text = StringDecoder.decode("o9bnp93Tn/zX")
                        unlockText.text = if (lockNum == total) {
                            StringDecoder.decode("r8nEqOXzS5rj7A==")
                        } else {
                            StringDecoder.decode("r8nEqOXz") + (
                                if (this@UnLockDramaDialog.unlockType == 0) {
                                    commonUnlockNum
                                } else {
                                    awardUnlockNum
                                }
                            ) + "集"
                        }
                        unlockTipText.text = StringDecoder.decode("r8nEqOXzn+P2") + lockNum + "-" + total + StringDecoder.decode("rvXhpPT/ksfBgv6z1ebY")
                    } else {
                        title.text = StringDecoder.decode("oe/KpOfuns7Y")
                        icTip1.visibility = if (this@UnLockDramaDialog.unlockType == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        unlockBtn.text = StringDecoder.decode("oNXApsrfktTbg82w") + lockNum + "-" + total + "集"
                        unlockTip.text = StringDecoder.decode("otnVp/nin/nngv6S2+7S")
                        unlockText.text = lastUnlockPartText + StringDecoder.decode("rvXh")
                        unlockTipText.text = StringDecoder.decode("oPLspMjNn+Lyj9y82s7q3uDNjtXw") + lockNum + "-" + total + StringDecoder.decode("rvXhpPjVnPD9")
                    }
                }
            } else {
                if (lastUnlockPartText.isEmpty()) {
                    title.text = name + StringDecoder.decode("aonL7Q==") + lockNum + "集"
                    icTip.visibility = if (this@UnLockDramaDialog.unlockType == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    unlockBtn.text = StringDecoder.decode("oPLspMjNn+Lygv6S2+7S")
                    unlockTip.text = StringDecoder.decode("o9bnp93Tn/zX")
                    unlockText.text = if (lockNum == total) {
                        StringDecoder.decode("r8nEqOXzS5rj7A==")
                    } else {
                        StringDecoder.decode("r8nEqOXz") + (
                            if (this@UnLockDramaDialog.unlockType == 0) {
                                commonUnlockNum
                            } else {
                                awardUnlockNum
                            }
                        ) + "集"
                    }
                    unlockTipText.text = StringDecoder.decode("r8nEqOXzn+P2") + lockNum + "-" + (lockNum + unlockType - 1) + StringDecoder.decode("rvXhpPT/ksfBgv6z1ebY")
                } else {
                    title.text = StringDecoder.decode("oe/KpOfuns7Y")
                    icTip1.visibility = if (this@UnLockDramaDialog.unlockType == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    unlockBtn.text = StringDecoder.decode("oNXApsrfktTbg82w") + lockNum + "-" + (lockNum + unlockType - 1) + "集"
                    unlockTip.text = StringDecoder.decode("otnVp/nin/nngv6S2+7S")
                    unlockText.text = lastUnlockPartText + StringDecoder.decode("rvXh")
                    unlockTipText.text = StringDecoder.decode("oPLspMjNn+Lyj9y82s7q3uDNjtXw") + lockNum + "-" + (lockNum + unlockType - 1) + StringDecoder.decode("rvXhpPjVnPD9")
                }
            }
        }
        SensorHelper.trackPageView(StringDecoder.decode("r8nEqOXzn8/BjfOm"))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 取消
        binding.btnDialogCancel.setOnClickListener {
            listener?.cancelBtn()
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
