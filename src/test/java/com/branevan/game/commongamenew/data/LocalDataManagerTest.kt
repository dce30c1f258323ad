package com.branevan.game.commongamenew.data

import com.branevan.game.commongamenew.GameApplication
import com.branevan.game.utils.util.KVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataManagerTest {

    /** J20: the local settings start at their defaults and keep what was set, in the app's KV store. */
    @Test
    fun settingsRoundTripThroughKVUtil() {
        assertTrue(LocalDataManager.isFirstStart())
        assertTrue(LocalDataManager.needNewUserWithdrawGuide())
        assertEquals(15_000L, LocalDataManager.getSplashTimeOut())
        assertTrue(LocalDataManager.getTenRedEnvelopeReceiveList().isEmpty())

        LocalDataManager.setFirstStart(false)
        LocalDataManager.setNewUserWithdrawGuide(false)
        LocalDataManager.setSplashTimeOut(3_000L)
        LocalDataManager.addTenRedEnvelopeReceive(listOf(0, 1))
        LocalDataManager.addTenRedEnvelopeReceive(4)

        assertFalse(LocalDataManager.isFirstStart())
        assertFalse(LocalDataManager.needNewUserWithdrawGuide())
        assertTrue(LocalDataManager.needSlideGuide())
        assertEquals(3_000L, LocalDataManager.getSplashTimeOut())
        assertEquals(listOf(0, 1, 4), LocalDataManager.getTenRedEnvelopeReceiveList())
        val kv = KVUtil.getInstance(GameApplication.application)
        assertFalse(kv.getBoolean(LocalDataManager.IS_FIRST_START, true))
        assertEquals("[0,1,4]", kv.getString(LocalDataManager.TEN_REDENVELOPE_RECEIVE, ""))

        LocalDataManager.clearTenRedEnvelopeReceive()
        assertTrue(LocalDataManager.getTenRedEnvelopeReceiveList().isEmpty())
    }
}
