package com.branevan.game.commongamenew.drama.dialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Emits the remaining seconds down to zero, one per second, then dismisses the dialog.
 */
fun TenRedEnvelopeDialog.countdownFlow(second: Long, dialog: TenRedEnvelopeDialog): Flow<Long> = flow {
    for (i in second downTo 0) {
        emit(i)
        delay(1000)
    }
}.onStart { }
    .onCompletion { dialog.dismiss() }
