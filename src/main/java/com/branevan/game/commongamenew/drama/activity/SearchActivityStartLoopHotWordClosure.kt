package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.commongamenew.drama.DataManger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

//轮番热词
class SearchActivityStartLoopHotWordClosure(
    private val index: AtomicReference<Int?>,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if ((index.get() ?: 0) >= DataManger.mHotWordList.size) {
                index.set(0)
            }
            activity.binding.searchEt.hint = DataManger.mHotWordList[index.get() ?: 0]
            index.set((index.get() ?: 0) + 1)
            delay(5000)
        }
    }
}
