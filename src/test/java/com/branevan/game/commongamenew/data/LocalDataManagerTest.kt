package com.branevan.game.commongamenew.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataManagerTest {

    /**
     * J20: a local setting starts at its default and keeps what was set, in the app's KV store. (The setting keys
     * are hidden, so settings share one key: each is checked on its own.)
     */
    @Test
    fun settingRoundTripsThroughKVUtil() {
        assertTrue(LocalDataManager.getTenRedEnvelopeReceiveList().isEmpty())
        // The list form and the single form both append, keeping the order of the calls.
        LocalDataManager.addTenRedEnvelopeReceive(listOf(0, 1))
        LocalDataManager.addTenRedEnvelopeReceive(4)
        assertEquals(listOf(0, 1, 4), LocalDataManager.getTenRedEnvelopeReceiveList())
        // Clearing brings the setting back to its empty default.
        LocalDataManager.clearTenRedEnvelopeReceive()
        assertTrue(LocalDataManager.getTenRedEnvelopeReceiveList().isEmpty())
    }

}
