/*
 * Runs a per-second countdown on a TheaterFragment's views as a suspend function that takes a
 * CoroutineScope. A cold flow produces the values, collect writes each formatted value into
 * tvCountDown, and onCompletion hides groupTenRed, which also happens if the collecting coroutine
 * is cancelled.
 */
package com.branevan.game.commongamenew.drama.fragment

import android.view.View
import com.branevan.game.utils.util.DateTimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Counts down from second to 0 once per second, showing the remaining time and hiding the group when done
class TheaterFragmentStartCountdownClosure(
    private val second: Long,
    private val fragment: TheaterFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timeFlow = flow {
            // The range includes 0, so second = 3 emits 3, 2, 1, 0. That is four ticks, the first
            // one second after start and the last after four seconds.
            for (seconds in second downTo 0L) {
                delay(1000)
                emit(seconds)
            }
        }.onStart {

        }.onCompletion {
            fragment.binding.groupTenRed.visibility = View.GONE
        }
        // collect suspends until the last value is emitted, so invoke returns only after the
        // countdown ends.
        timeFlow.collect {
            fragment.binding.tvCountDown.text = DateTimeUtil.formatSeconds(it).toString()
        }
    }
}
