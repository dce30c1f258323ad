/*
 * Provides the pieces of a dialog countdown: a flow of remaining seconds, an empty start action, a
 * completion action that dismisses the dialog, and a per-tick collector.
 */
package com.branevan.game.commongamenew.drama.dialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** [TenRedEnvelopeDialog.collectCountdown] 的各段：秒数流、开始、结束关闭弹窗、逐秒显示 */
internal fun countdownTicks(second: Long): Flow<Long> = flow {
    // downTo is inclusive, so second = 3 emits 3, 2, 1, 0 with a one-second delay after each,
    // including after 0. A negative second emits nothing.
    for (i in second downTo 0) {
        emit(i)
        delay(1000)
    }
}

internal fun countdownOnStart(): suspend FlowCollector<Long>.() -> Unit = {}

/**
 * The Throwable is ignored, so the dialog is dismissed whether the cause argument is null or not.
 */
internal fun countdownOnCompletion(d: TenRedEnvelopeDialog): suspend FlowCollector<Long>.(Throwable?) -> Unit = { d.dismiss() }

internal fun countdownCollector(d: TenRedEnvelopeDialog): FlowCollector<Long> = CountdownCollector(d)
