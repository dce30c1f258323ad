package com.branevan.game.commongamenew.drama.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.PointFEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.airbnb.lottie.LottieAnimationView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.helper.MathHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class RewardView  : FrameLayout {
    private var bShowTurn = true
    private var bUnlockType = false
    private val appScope = CoroutineScope(Dispatchers.Main)
    private lateinit var mBtnSign: View
    private lateinit var mGoldEndPoint: PointF
    private lateinit var mGoldStartPoint: PointF
    private lateinit var mGoldView: View
    private lateinit var mLottieCashIn: LottieAnimationView
    private lateinit var mRedEndPoint: PointF
    private lateinit var mRedStartPoint: PointF
    private lateinit var mRedView: View
    private lateinit var mTurnReceiveView: LottieAnimationView
    private lateinit var mTurnSlideView: View
    private lateinit var mTurnTips: View
    private lateinit var mTvGold: TextView
    private lateinit var mTvGoldWithdrawTips: TextView
    private lateinit var mTvReceiveTips: TextView
    private lateinit var mTvRed: TextView
    private lateinit var mTvRemainTips: TextView
    private lateinit var mTvTurnCount: TextView
    private lateinit var mTvWithdrawTips: TextView
    private var mAddCashAnim: ValueAnimator? = null
    private val mGoldAnimSet: AnimatorSet = AnimatorSet()
    private val mGoldAnimatorList: MutableList<Animator> = mutableListOf()
    private val mGoldImageList: MutableList<View> = mutableListOf()
    private val mRedAnimSet: AnimatorSet = AnimatorSet()
    private val mRedAnimatorList: MutableList<Animator> = mutableListOf()
    private val mRedImageList: MutableList<View> = mutableListOf()
    private var mTurnListener: OnTurnListener? = null
    private var mTurnTipsJob: Job? = null
    private var mViewClickListener: OnViewClickListener? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RewardView)
        bShowTurn = ta.getBoolean(1, true)
        bUnlockType = ta.getBoolean(0, false)
        ta.recycle()
        this.addView(LayoutInflater.from(this.context).inflate(R.layout.view_reward, null))
        initView()
    }

    private fun initView() {
        mRedView = findViewById(R.id.view_red)
        mGoldView = findViewById(R.id.view_gold)
        mTvRed = findViewById(R.id.tv_red)
        mTvGold = findViewById(R.id.tv_gold)
        mTvWithdrawTips = findViewById(R.id.tv_withdraw_tips)
        mTvGoldWithdrawTips = findViewById(R.id.tv_gold_withdraw_tips)
        mTvTurnCount = findViewById(R.id.tv_count)
        mLottieCashIn = findViewById(R.id.lottie_cash_in)
        mTurnSlideView = findViewById(R.id.view_slide)
        mTurnReceiveView = findViewById(R.id.view_receive)
        mTurnTips = findViewById(R.id.turn_tips)
        mTvRemainTips = findViewById(R.id.tv_remain_tips)
        mTvReceiveTips = findViewById(R.id.tv_receive_tips)
        mBtnSign = findViewById(R.id.btn_sign)

        mRedImageList.add(findViewById(R.id.iv_red1))
        mRedImageList.add(findViewById(R.id.iv_red2))
        mRedImageList.add(findViewById(R.id.iv_red3))
        mRedImageList.add(findViewById(R.id.iv_red4))
        mRedImageList.add(findViewById(R.id.iv_red5))
        mGoldImageList.add(findViewById(R.id.iv_gold1))
        mGoldImageList.add(findViewById(R.id.iv_gold2))
        mGoldImageList.add(findViewById(R.id.iv_gold3))
        mGoldImageList.add(findViewById(R.id.iv_gold4))
        mGoldImageList.add(findViewById(R.id.iv_gold5))
        mRedView.post {
            mRedStartPoint = PointF(width / 2f, height / 2f)
            mRedEndPoint = PointF(mRedView.x, mRedView.y)
        }
        mGoldView.post {
            mGoldStartPoint = PointF(width / 2f, height / 2f)
            mGoldEndPoint = PointF(mGoldView.x, mGoldView.y)
        }
        mRedView.setOnClickListener {
            mViewClickListener?.onViewClick(mRedView.id)
        }
        mGoldView.setOnClickListener {
            mViewClickListener?.onViewClick(mGoldView.id)
        }
        mTurnSlideView.setOnClickListener {
            mViewClickListener?.onViewClick(mTurnSlideView.id)
        }
        mTurnReceiveView.setOnClickListener {
            mViewClickListener?.onViewClick(mTurnReceiveView.id)
        }
        mBtnSign.setOnClickListener {
            mViewClickListener?.onViewClick(mBtnSign.id)
        }
        findViewById<TextView>(R.id.btn_red_withdraw)
            ?.setText(StringDecoder.huren("oef0p93M"))
        findViewById<TextView>(R.id.btn_gold_withdraw)
            ?.setText(StringDecoder.huren("oeH3pv/C"))
        findViewById<TextView>(R.id.tv_get_money)?.setText(StringDecoder.huren("otDwpv/Ck/Tp"))
        mTvReceiveTips.text = StringDecoder.huren("oOzepPbJk9H+j9anOJ3dhq7p9qf44Zzfxg==")
        updateReward()
        updateTurn()
    }

    private fun getSingleGoldAnim(index: Int): Animator {
        val startDelay = 600L / mGoldImageList.size * index
        val animator = ValueAnimator.ofObject(PointFEvaluator(), mGoldStartPoint, mGoldEndPoint)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val point = animation.animatedValue as PointF
            val process = animation.animatedFraction
            val view = mGoldImageList[index]
            view.x = point.x
            view.y = point.y
            val scale = 1f - 0.5f * process
            view.scaleX = scale
            view.scaleY = scale
            if (process < 0.1) {
                view.alpha = 10 * process
            } else if (process >= 1f) {
                view.alpha = 0f
            } else {
                view.alpha = 1f
            }
        }
        animator.startDelay = startDelay
        animator.duration = 600L
        return animator
    }

    private fun getSingleRedAnim(index: Int): Animator {
        val startDelay = 600L / mRedImageList.size * index
        val animator = ValueAnimator.ofObject(PointFEvaluator(), mRedStartPoint, mRedEndPoint)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val point = animation.animatedValue as PointF
            val process = animation.animatedFraction
            val view = mRedImageList[index]
            view.x = point.x
            view.y = point.y
            val scale = 1f - 0.5f * process
            view.scaleX = scale
            view.scaleY = scale
            if (process < 0.1) {
                view.alpha = 10 * process
            } else if (process >= 1f) {
                view.alpha = 0f
            } else {
                view.alpha = 1f
            }
        }
        animator.startDelay = startDelay
        animator.duration = 600L
        return animator
    }

    private fun playAddCashAnim(): Unit {
        mLottieCashIn.visibility = VISIBLE
        mLottieCashIn.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                stopAddCashAnim()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        mLottieCashIn.playAnimation()

        mAddCashAnim = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        mAddCashAnim?.interpolator = LinearInterpolator()
        mAddCashAnim?.repeatCount = ValueAnimator.INFINITE
        mAddCashAnim?.repeatMode = ValueAnimator.RESTART
        mAddCashAnim?.duration = 250L
        mAddCashAnim?.addUpdateListener { animation ->
            val process = animation.animatedValue as Float
            mTurnSlideView.scaleX = process
            mTurnSlideView.scaleY = process
        }
        mAddCashAnim?.start()
    }

    private fun playGoldAnim(rewardPoint: Int): Unit {
        mGoldAnimatorList.clear()
        val count = mGoldImageList.size
        for (index in 0 until count) {
            mGoldAnimatorList.add(getSingleGoldAnim(index))
        }
        mGoldAnimSet.playTogether(mGoldAnimatorList)
        mGoldAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                updateReward()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        mGoldAnimSet.start()
    }

    private fun playRedAnim(rewardPoint: Int): Unit {
        mRedAnimatorList.clear()
        val count = mRedImageList.size
        for (index in 0 until count) {
            mRedAnimatorList.add(getSingleRedAnim(index))
        }
        mRedAnimSet.playTogether(mRedAnimatorList)
        mRedAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                updateReward()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        mRedAnimSet.start()
    }

    private fun playTurnReceiveAnim(): Unit {
        mTurnReceiveView.playAnimation()
    }

    private fun startTurnTipsJob(): Unit {
        mTurnTipsJob?.cancel()
        mTurnTipsJob = appScope.launch {
            delay(15000L)
            var slideFinished = false
            if (UserConfig.curSlideNum >= UserConfig.slideNum) {
                slideFinished = true
            } else {
                slideFinished = false
            }
            val bigWithdrawItem = UserConfig.bigWithdrawItem
            val amount = bigWithdrawItem?.amount ?: StringDecoder.huren("dw==")
            val withdrawRed = amount.toFloat() * UserConfig.exchangeRate
            // 是否还需要再赚钱
            val withdrawTips = if (UserConfig.userRed < withdrawRed) {
                val needRed =
                    MathHelper.numberFormat((withdrawRed - UserConfig.userRed).toDouble() / UserConfig.exchangeRate, 2)
                StringDecoder.huren("oujqqNP0RhUXBC0RURU/WTVTRWI3ND8wTyx7Dw==") + needRed +
                        StringDecoder.huren("ouvkfV4UFR0MVGVTQFVt08jBgc7hlfTDRAw2X0ZaMFkrARV8U1E8NT0pbncQRA==") +
                        amount + StringDecoder.huren("ouvkfV4UFR0MVA==")
            } else {
                StringDecoder.huren("ouHIp/7inf3IVj9eXA5zVSgCCDNMUFk1Pi8aBnRYbQ==") + amount +
                        StringDecoder.huren("ouvkfV4UFR0MVA==")
            }

            mTvRemainTips.text = HtmlCompat.fromHtml(
                withdrawTips,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            mTvRemainTips.visibility = if (slideFinished) {
                GONE
            } else {
                VISIBLE
            }

            mTvReceiveTips.visibility = if (slideFinished) {
                VISIBLE
            } else {
                GONE
            }
            mTurnTips.visibility = VISIBLE
            delay(2000L)
            mTurnTips.visibility = GONE
            startTurnTipsJob()
        }
    }

    private fun stopAddCashAnim() {
        mLottieCashIn.cancelAnimation()
        mLottieCashIn.visibility = GONE
        mAddCashAnim?.removeAllUpdateListeners()
        mAddCashAnim?.removeAllListeners()
        mAddCashAnim?.cancel()
        mTurnSlideView.scaleX = 1f
        mTurnSlideView.scaleY = 1f
    }

    private fun stopTurnReceiveAnim() {
        mTurnReceiveView.cancelAnimation()
    }

    private fun stopTurnTipsJob(): Unit {
        mTurnTipsJob?.cancel()
        mTurnTips.visibility = GONE
    }

    fun addReward(red: Int, gold: Int): Unit {
        if (red > 0) {
            UserConfig.userRed += red
            playRedAnim(red)
        }
        if (gold > 0) {
            UserConfig.userGold += gold
            playGoldAnim(gold)
        }
    }

    fun addTurn(addNum: Int? = 1): Unit {
        if (bUnlockType) {
            addUnlockTurn(addNum)
            return
        }
        UserConfig.curSlideNum += addNum!!
        updateTurn()
        if (UserConfig.curSlideNum <= UserConfig.slideNum) {
            playAddCashAnim()
        }
    }

    fun addUnlockTurn(addNum: Int? = 1): Unit {
        UserConfig.curUnlockNum += addNum!!
        updateUnlockTurn()
        if (UserConfig.curUnlockNum <= UserConfig.unlockNum) {
            playAddCashAnim()
        }
    }

    fun isUnlockType(): Boolean {
        return bUnlockType
    }

    fun pause(): Unit {
        if (!bShowTurn) return
        stopTurnTipsJob()
    }

    fun resume(): Unit {
        if (!bShowTurn) return
        startTurnTipsJob()
    }

    fun setOnTurnListener(onTurnListener: OnTurnListener): Unit {
        mTurnListener = onTurnListener
    }

    fun setOnViewClickListener(onViewClickListener: OnViewClickListener): Unit {
        mViewClickListener = onViewClickListener
    }

    fun updateReward(): Unit {
        mTvRed.text = MathHelper.numberFormat(
            UserConfig.userRed.toDouble() / UserConfig.exchangeRate,
            2
        ).toString()
        mTvGold.text = UserConfig.userGold.toString()

        val newUserWithdrawItem = UserConfig.newUserWithdrawItem
        val amountStr = newUserWithdrawItem?.amount ?: ""
        if (amountStr.isBlank() || UserConfig.userRed < amountStr.toFloat() * UserConfig.exchangeRate) {
            mTvWithdrawTips.visibility = GONE
        } else {
            mTvWithdrawTips.visibility = VISIBLE
            val withdrawTip = SpannableString(StringDecoder.huren("ouHIp/7inf3I") + amountStr + "元")
            withdrawTip.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.huren("ZChTBzdKSg=="))),
                3,
                withdrawTip.length - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            withdrawTip.setSpan(
                RelativeSizeSpan(1.1666666f),
                3,
                withdrawTip.length - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mTvWithdrawTips.text = withdrawTip
        }

        val newUserGoldWithdrawItem = UserConfig.newUserGoldWithdrawItem
        val goldAmount = newUserGoldWithdrawItem?.amount ?: ""
        if (goldAmount.isBlank() || UserConfig.userGold < goldAmount.toFloat() * UserConfig.exchangeRate) {
            mTvGoldWithdrawTips.visibility = GONE
        } else {
            mTvGoldWithdrawTips.visibility = VISIBLE
            val withdrawGoldTips = SpannableString(StringDecoder.huren("ouHIp/7inf3I") + goldAmount + "元")
            withdrawGoldTips.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.huren("ZChTBzdFPA=="))),
                3,
                withdrawGoldTips.length - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            withdrawGoldTips.setSpan(
                RelativeSizeSpan(1.1666666f),
                3,
                withdrawGoldTips.length - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mTvGoldWithdrawTips.text = withdrawGoldTips
        }
    }

    fun updateTurn(): Unit {
        if (!bShowTurn) return
        if (bUnlockType) {
            updateUnlockTurn()
            return
        }
        if (UserConfig.curSlideNum < UserConfig.slideNum) {
            mTurnSlideView.visibility = VISIBLE
            stopTurnReceiveAnim()
            mTurnReceiveView.visibility = INVISIBLE
            mTvTurnCount.text =
                StringDecoder.huren("o9btp8rjcA==") + (UserConfig.slideNum - UserConfig.curSlideNum) + "次"
        } else {
            mTurnSlideView.visibility = INVISIBLE
            mTurnReceiveView.visibility = VISIBLE
            playTurnReceiveAnim()
        }
    }

    fun updateUnlockTurn(): Unit {
        if (UserConfig.curUnlockNum < UserConfig.unlockNum) {
            mTurnSlideView.visibility = VISIBLE
            stopTurnReceiveAnim()
            mTurnReceiveView.visibility = INVISIBLE
            mTvTurnCount.text =
                StringDecoder.huren("r8nEqOXzcA==") + (UserConfig.unlockNum - UserConfig.curUnlockNum) + "集"
        } else {
            mTurnSlideView.visibility = INVISIBLE
            mTurnReceiveView.visibility = VISIBLE
            playTurnReceiveAnim()
        }
    }

    fun destroy(): Unit {

    }

    interface OnTurnListener {
        fun onTurnEnd(): Unit
    }

    interface OnViewClickListener {
        fun onViewClick(viewId: Int): Unit
    }
}
