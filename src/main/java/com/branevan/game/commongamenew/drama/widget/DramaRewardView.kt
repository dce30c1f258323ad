/*
 * Drives a staged cash-reward progress bar for drama playback. start() splits the watch time into
 * five stages plus a tail and chains one linear progress animation per stage, each one's end
 * handler calling addStage() for the next. State shared across these calls (stage,
 * currentDuration, receiveState) is reset only by clearStage(). When a stage completes, 20 coin
 * views burst from the stage's point. After the fifth stage, a click on the turn icon or progress
 * text reaches RewardCallback.
 */
package com.branevan.game.commongamenew.drama.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.utils.util.DisplayUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import unnamed.StringDecoder

import kotlin.random.Random

/**
 * 短剧阶段奖励view
 */
class DramaRewardView : FrameLayout {

    private val appScope = CoroutineScope(Dispatchers.Main)

    private val stageCount = 5
    private var stage = 0
    /**
     * Total length in ms that start() replaces; the progress bar covers only the first
     * cashDuration of it.
     */
    private var dramaDuration = 60 * 1000L;
    private var cashDuration = 0L;
    /**
     * Position in ms where the next progress segment begins, advanced in each segment's end
     * handler.
     */
    private var currentDuration = 0L;

    private lateinit var progressView: HorizontalProgressView;
    private lateinit var ivTurn: View;
    private lateinit var tvProgress: TextView;
    private lateinit var tipsView: View;
    private lateinit var tvMoney: TextView;
    private lateinit var coinContainer: ViewGroup;
    private val pointList = ArrayList<View>();
    private val cashList = ArrayList<View>();
    private val coinList = ArrayList<View>();
    private val coinAnim1List = ArrayList<ValueAnimator>();
    private val coinAnim2List = ArrayList<ValueAnimator>();

    private var progressAnim: ValueAnimator? = null

    // 0-进行中 1-可领取 2-领取完成
    private var receiveState = 0;

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // With a null root, the inflated layout's own layout_ params are dropped, so addView gives
        // it FrameLayout's default match-parent params.
        addView(LayoutInflater.from(context).inflate(R.layout.view_drama_reward, null));
        initView();
    }

    private fun initView() {
        progressView = findViewById(R.id.drama_progress_view);
        ivTurn = findViewById(R.id.iv_turn);
        tvProgress = findViewById(R.id.tv_progress);
        coinContainer = findViewById(R.id.coin_container);
        tipsView = findViewById(R.id.tips_view);
        tvMoney = findViewById(R.id.tv_money);

        pointList.add(findViewById(R.id.point_stage1));
        pointList.add(findViewById(R.id.point_stage2));
        pointList.add(findViewById(R.id.point_stage3));
        pointList.add(findViewById(R.id.point_stage4));
        pointList.add(findViewById(R.id.point_stage5));

        cashList.add(findViewById(R.id.cash_stage1));
        cashList.add(findViewById(R.id.cash_stage2));
        cashList.add(findViewById(R.id.cash_stage3));
        cashList.add(findViewById(R.id.cash_stage4));
        cashList.add(findViewById(R.id.cash_stage5));

        // A fixed pool of 20 coin views, 14dp square and transparent until an animation shows
        // them; the animations reuse these views and never create more.
        for (i in 0..19) {
            val view = ImageView(context);
            view.layoutParams = FrameLayout.LayoutParams(
                DisplayUtil.dp2px(
                    context, 14
                ), DisplayUtil.dp2px(context, 14)
            );
            view.setImageResource(R.mipmap.img_drama_stage_cash_logo);
            view.alpha = 0f;
            coinContainer.addView(view);
            coinList.add(view);
        }

        ivTurn.setOnClickListener {
            handleTurnClick();
        }
        tvProgress.setOnClickListener {
            handleTurnClick();
        }
    }

    private fun handleTurnClick() {
        // 可领取
        if (receiveState == 1) {
            rewardCallback?.onReceiveClick();
        }
    }

    private fun playCoinAnim() {
        coinList.forEach {
            // delay is 0..99 ms and duration is 500 minus delay, so every coin lands 500 ms after
            // the burst starts.
            val delay = Random.nextLong(100);
            val duration = 500 - delay;
            playCoinAnim1(delay, duration, it);
        }
    }

    /**
     * 升阶金币
     */
    private fun playCoinAnim1(delay: Long, duration: Long, view: View) {
        // stage is at least 1 here because only onAnimationEnd calls this, after addStage() has
        // incremented it.
        val progress = pointList[stage - 1];
        // The coin starts 40dp below the stage point and ends at a random spot in an 80dp box
        // centred on that point.
        val halfWidth = DisplayUtil.dp2px(context, 40);
        val animator = ValueAnimator.ofObject(DramaRewardViewPlayCoinAnim1AnimClosure(), PointF(
            progress.x, progress.y + halfWidth
        ), PointF(
            // 范围以当前点的坐标为基准
            Random.nextInt(
                (progress.x - halfWidth).toInt(), (progress.x + halfWidth).toInt()
            ).toFloat(), Random.nextInt(
                (progress.y - halfWidth).toInt(), (progress.y + halfWidth).toInt()
            ).toFloat()
        ));
        animator.interpolator = AccelerateDecelerateInterpolator();
        animator.addUpdateListener {
            val value = it.animatedValue as PointF;
            view.x = value.x;
            view.y = value.y;
        }
        animator.addListener(DramaRewardViewPlayCoinAnim1Closure2(view, this));
        animator.duration = duration;
        animator.startDelay = delay;
        animator.start();
    }

    /**
     * 金币飞向领取按钮
     */
    internal fun playCoinAnim2(duration: Long, view: View) {
        val animator = ValueAnimator.ofObject(
            DramaRewardViewPlayCoinAnim2AnimClosure(), PointF(view.x, view.y), PointF(
                ivTurn.x + ivTurn.width / 2, ivTurn.y + ivTurn.height / 2
            )
        );
        animator.interpolator = AccelerateDecelerateInterpolator();
        animator.addUpdateListener {
            val value = it.animatedValue as PointF;
            view.x = value.x;
            view.y = value.y;
        }
        animator.addListener(DramaRewardViewPlayCoinAnim2Closure2(view));
        animator.duration = duration;
        // A fixed 100 ms delay before each coin moves toward the centre of ivTurn.
        animator.startDelay = 100;
        animator.start();
    }

    fun start(duration: Long) {
        clearStage();
        dramaDuration = duration;
        // Integer math: for 60000 ms, 60000 / 3 * 2 = 40000 ms of bar time.
        cashDuration = dramaDuration / 3 * 2;
        addStage();
    }

    private fun addStage() {
        // Stages 1..5 each animate one segment. The sixth call runs the tail from currentDuration
        // to the bar's end, and its end handler stops the chain.
        stage++;
        if (stage <= stageCount) {
            // The stage's cash marker is hidden while the tip bubble sits over it, and shown again
            // in onAnimationEnd.
            cashList[stage - 1].visibility = INVISIBLE;
            val offset =
                cashList[stage - 1].x + cashList[stage - 1].width / 2 - tipsView.width / 2;
            tipsView.x = offset;
            tvMoney.text =
                "+" + (UserConfig.dramaStageTotalMoney * stage.toFloat() / stageCount).toInt() + "元";
            tipsView.visibility = VISIBLE;
            val tempDuration = if (stage == 1) {
                getFirstStageDuration();
            } else {
                getNormalStageDuration();
            }
            val startDuration = currentDuration;
            val endDuration = currentDuration + tempDuration;
            val animDuration = endDuration - startDuration;
            playProgressAnim(startDuration, endDuration, animDuration);
        } else {
            tipsView.visibility = INVISIBLE;

            val startDuration = currentDuration;
            val endDuration = cashDuration;
            // The tail's animation time reaches the full dramaDuration. With 60000 ms, segments
            // end at 2000, 9600, 17200, 24800 and 32400, so the tail runs 27600 ms.
            val animDuration = dramaDuration - currentDuration;

            playProgressAnim(startDuration, endDuration, animDuration);
        }
    }

    private fun getFirstStageDuration(): Long {
        // 5% of cashDuration; 40000 gives 2000 ms.
        return (cashDuration * 0.05).toLong();
    }

    private fun getNormalStageDuration(): Long {
        // (40000 - 2000) / 5 = 7600 ms, used by stages 2 to 5.
        return (cashDuration - getFirstStageDuration()) / stageCount;
    }

    private fun playProgressAnim(startPosition: Long, endPosition: Long, duration: Long) {
        stopProgressAnim();
        // Progress is a fraction of cashDuration; stage 1 with 40000 animates 0 to 0.05.
        progressAnim = ValueAnimator.ofFloat(
            startPosition.toFloat() / cashDuration, endPosition.toFloat() / cashDuration
        );
        progressAnim?.duration = duration;
        progressAnim?.interpolator = LinearInterpolator();
        progressAnim?.addUpdateListener {
            val value = it.animatedValue as Float;
            progressView.setProgress(value);
        }
        progressAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Saved before addStage() so the next segment starts where this one ended.
                currentDuration = endPosition;

                // 当前是哪个阶段
                if (stage <= stageCount) {
                    pointList[stage - 1].isSelected = true;
                    playCoinAnim();
                    // Stages 1 to 4 show "earned/total". Stage 5 makes the reward claimable and
                    // hides the tip bubble.
                    if (stage < stageCount) {
                        tvProgress.text =
                            "${(UserConfig.dramaStageTotalMoney * stage.toFloat() / stageCount).toInt()}/${UserConfig.dramaStageTotalMoney}";
                    } else {
                        receiveState = 1;
                        tvProgress.text = StringDecoder.huren("ouHIqNP0n/zu")
                        tipsView.visibility = INVISIBLE;
                    }
                    cashList[stage - 1].visibility = VISIBLE;

                    // Recursion drives the chain; each segment starts only after the previous one
                    // ends.
                    addStage();
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        });
        progressAnim?.start();
    }

    fun resume(){
        // resume() and pause() act only on the current progress segment, not on coin animations.
        progressAnim?.resume()
    }

    fun pause(){
        progressAnim?.pause()
    }

    private fun stopCoinAnim1() {
        coinAnim1List.forEach {
            // Listeners are removed before cancel() because cancel() still fires onAnimationEnd,
            // which would otherwise advance the stage.
            it.removeAllUpdateListeners();
            it.removeAllListeners();
            it.cancel();
        }
        coinAnim1List.clear();
    }

    private fun stopCoinAnim2() {
        coinAnim2List.forEach {
            it.removeAllUpdateListeners();
            it.removeAllListeners();
            it.cancel();
        }
        coinAnim2List.clear();
    }

    private fun stopProgressAnim() {
        progressAnim?.removeAllUpdateListeners();
        progressAnim?.removeAllListeners();
        progressAnim?.cancel();
    }

    /**
     * Also called by start(), so restarting aborts any running chain and coins before the new
     * durations are set.
     */
    fun clearStage() {
        stopProgressAnim();
        stopCoinAnim1();
        stopCoinAnim2();
        coinList.forEach {
            it.alpha = 0f;
        }
        tipsView.x = pointList[0].x;
        stage = 0;
        currentDuration = 0;
        progressView.setProgress(0f);
        tvProgress.text =
            "${(UserConfig.dramaStageTotalMoney * stage.toFloat() / stageCount).toInt()}/${UserConfig.dramaStageTotalMoney}";
        receiveState = 0;
    }

    fun receiveComplete() {
        receiveState = 2;
        // State 2 blocks further claim clicks until the next clearStage().
        tvProgress.text = StringDecoder.huren("otnVqNP0n/zu");
    }

    private var rewardCallback: RewardCallback? = null;
    fun setRewardCallback(callback: RewardCallback) {
        this.rewardCallback = callback;
    }

    /**
     * onReceiveClick fires only while receiveState is 1, reached after the fifth stage completes.
     */
    interface RewardCallback {
        fun onReceiveClick()
    }
}
