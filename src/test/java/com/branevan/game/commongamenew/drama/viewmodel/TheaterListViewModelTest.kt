package com.branevan.game.commongamenew.drama.viewmodel

import com.branevan.game.base.event.BaseEvent
import com.branevan.game.commongamenew.drama.idleUntil
import com.branevan.game.commongamenew.drama.nextValue
import com.branevan.game.commongamenew.drama.startApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class TheaterListViewModelTest {

    class Events {
        val received = CopyOnWriteArrayList<BaseEvent>()

        @Subscribe
        fun onEvent(event: BaseEvent) {
            received.add(event)
        }
    }

    /** J7: each page holds the dramas of the tab's categories; an empty first page is announced as event 10005. */
    @Test
    fun categoriesPageThroughDjx() {
        startApi()
        val model = TheaterListViewModel()
        model.setDramaTypeList(listOf("古装", "甜宠"))
        val first = nextValue(model.dramaLiveData) { model.loadMore("剧场") }!!
        assertEquals(setOf(1004L, 1005L, 1006L, 1007L, 1008L, 1009L), first.map { it.id }.toSet())
        assertTrue(nextValue(model.dramaLiveData) { model.loadMore("剧场") }!!.isEmpty())

        val events = Events()
        EventBus.getDefault().register(events)
        val empty = TheaterListViewModel()
        empty.setDramaTypeList(listOf("无此分类"))
        empty.loadMore("热门")
        idleUntil { events.received.isNotEmpty() }
        EventBus.getDefault().unregister(events)
        assertEquals(10005, events.received[0].what)
        assertEquals("热门", events.received[0].data)
        assertEquals(null, empty.dramaLiveData.value)
    }
}
