package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDataModelTest {
    private val model = HomeDataModel()

    @Before
    fun setUp() = startApi()

    /** J1: the home config lands in UserConfig and DataManger; the sign-in status comes back. */
    @Test
    fun homeConfigAndSignStatus() {
        assertEquals(true, nextValue(model.mHomeDataResult) { model.requestHomeData() })
        assertEquals(ApiServer.VIDEO_RED_KEY, UserConfig.videoRedRewardKey)
        assertEquals(ApiServer.GOLD_KEY, UserConfig.goldRewardKey)
        assertEquals(4, UserConfig.videoPageAdInterval)
        assertEquals(3000L, UserConfig.durationPerCircle)
        assertTrue(UserConfig.newUserProcess)
        assertEquals("20", UserConfig.bigWithdrawItem?.amount)
        assertEquals("0.3", UserConfig.newUserGoldWithdrawItem?.amount)
        assertNotNull(DataManger.csjDramaConfig)

        val sign = nextValue(model.mSignInfoResult) { model.requestSignInfo() }!!
        assertFalse(sign.signFlag)
        assertEquals(0, sign.signDays)
    }

    /** J3: the recommend ids come back as dramas from the DJX stand-in, one page at a time. */
    @Test
    fun recommendIdsBecomeDramas() {
        val page = nextValue(model.mFineRecommendResult) { model.requestFineRecommendData(0, 5) }!!
        assertEquals(listOf(1001L, 1002L, 1004L, 1005L, 1007L), page.map { it.id })
        assertEquals("城中灯火", page[0].title)
        assertEquals("CSJ", page[0].source)
        assertEquals(60, page[0].total)
        assertEquals(false, model.mShowLoadingResult.value)
        val next = nextValue(model.mFineRecommendResult) { model.loadMoreFineRecommendData(1, 5) }!!
        assertEquals(listOf(1008L, 1010L, 1011L, 1012L), next.map { it.id })
        assertTrue(nextValue(model.mFineRecommendResult) { model.loadMoreFineRecommendData(2, 5) }!!.isEmpty())
    }

    /** J11: search finds a drama by part of its title (cover from DJX) and nothing for a title that isn't there. */
    @Test
    fun searchByPartOfTitle() {
        val found = nextValue(model.mSearchResult) { model.requestSearchTheater("逆转") }!!
        assertEquals(listOf("外卖小哥的逆转人生"), found.map { it.title })
        assertNotNull(found[0].coverImage)
        assertTrue(nextValue(model.mSearchResult) { model.requestSearchTheater("不存在的剧") }!!.isEmpty())
    }

    /** J14: a drama's detail by id and source; the VIP mark of the caller's bean is kept. */
    @Test
    fun dramaDetailById() {
        val detail = nextValue(model.mDramaDetailsResult) {
            model.requestDramaDetails(DramaBean(id = 1010, source = "CSJ", vipVideo = 1))
        }!!
        assertEquals("重回十八岁", detail.title)
        assertEquals(85, detail.total)
        assertEquals(1, detail.vipVideo)
    }

    /** J13, J15: the VIP list holds the VIP dramas; user info says not VIP until the test's own call makes it so. */
    @Test
    fun vipListAndUserNotVip() {
        val vipList = nextValue(model.mVipDramaResult) { model.requestVipDrama() }!!
        assertEquals(listOf(1003L, 1006L, 1009L), vipList.map { it.id })
        assertTrue(vipList.all { it.vipVideo == 1 })

        assertEquals(false, nextValue(model.mUserInfoResult) { model.requestUserInfo() }!!.vip?.vip)
        assertFalse(UserConfig.isVip)
        ApiServer.setVip(true)
        nextValue(model.mUserInfoResult) { model.requestUserInfo() }
        assertTrue(UserConfig.isVip)
        UserConfig.isVip = false
    }

    /** A failed HTTP status, an error result.status and an unreachable server all post null / false. */
    @Test
    fun failuresPostNothingUsable() {
        val history = HistoryDataModel()
        ApiServer.failRequests(500)
        assertNull(nextValue(model.mSearchResult) { model.requestSearchTheater("城") })
        assertNull(nextValue(model.mFineRecommendResult) { model.requestFineRecommendData() })
        assertNull(nextValue(model.mUserInfoResult) { model.requestUserInfo() })
        assertEquals(false, nextValue(history.mHistoryDateResult) { history.requestHistoryData() })
        ApiServer.failRequests(0)

        // result.status 0: no such drama
        assertNull(nextValue(model.mDramaDetailsResult) { model.requestDramaDetails(DramaBean(id = 999, source = "CSJ")) })
        assertNull(nextValue(history.mWatchResult) { history.postLookDrama(999, 1, "CSJ", 0, 0) })

        System.setProperty("app.host", "http://127.0.0.1:1")
        assertNull(nextValue(model.mVipDramaResult) { model.requestVipDrama() })
    }
}
