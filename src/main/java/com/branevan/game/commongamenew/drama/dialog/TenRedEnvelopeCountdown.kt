package com.branevan.game.commongamenew.drama.dialog

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 倒计时：按秒数发出计时流，挂上开始与结束回调后交给 [TenRedEnvelopeDialog] 收集。
 */
internal suspend fun TenRedEnvelopeDialog.collectCountdown(second: Long) {
    countdownTicks(second)
        .onStart(countdownOnStart())
        .onCompletion(countdownOnCompletion(this))
        .collect(countdownCollector(this))
}
