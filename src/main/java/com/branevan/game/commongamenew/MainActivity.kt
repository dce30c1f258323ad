package com.branevan.game.commongamenew

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.branevan.game.base.consts.GlobalKey
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.databinding.ActivityMainBinding
import com.branevan.game.commongamenew.drama.BaseUrl
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.AdPositions
import com.branevan.game.commongamenew.drama.ad.LaunchBidAdLoader
import com.branevan.game.commongamenew.drama.ad.NewUserAdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.fragment.MainFragment
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.branevan.relaxbaseui.base.BaseActivity
import com.yao.guang.adcore.global.AdSourceType
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.EventBusManager
import unnamed.StringDecoder

/**
 * 启动页与首页：取 AB 实验值后放入首页 [MainFragment]；首次启动预加载新用户广告，之后每次启动竞价展示启动广告
 */
class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    override fun initView(savedInstanceState: Bundle?) {
        if (LocalDataManager.isFirstStart()) {
            LocalDataManager.setFirstStart(false)
            if (LocalDataManager.needNewUserPreloadAd()) {
                NewUserAdLoader.preload(this, binding.splashContainer)
                LocalDataManager.setNeedNewUserPreloadAd(false)
            }
        } else {
            showLaunchAd()
        }
        loadAbTests {
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, MainFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    //带启动来源再次进入（来源判断同首页推荐页的启动弹窗）：通知当前页弹窗
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val source = intent.getStringExtra(GlobalKey.LAUNCHER_FROM)
        if (source == SHORTCUT_DELETE || source == SHORTCUT_RED_ENVELOPE) {
            EventBusManager.getInstance().post(BaseEvent(10006, source))
        }
    }

    //启动广告：竞价出最高的广告位，超过开屏超时时间就不再展示
    private fun showLaunchAd() {
        val start = SystemClock.elapsedRealtime()
        lifecycleScope.launch {
            val position = LaunchBidAdLoader.getHighAd(this@MainActivity, binding.splashContainer) ?: return@launch
            if (SystemClock.elapsedRealtime() - start > LocalDataManager.getSplashTimeOut()) return@launch
            val type = LAUNCH_AD_TYPES[position] ?: AdSourceType.REWARD_VIDEO
            AdLoader.loadAd(AdBean(type.type, position), this@MainActivity, object : AdLoader.AdCallback {
                override fun onSuccess(ecpm: Int?) {}
                override fun onFail() {}
                override fun onShow(ecpm: Int?) {}
            })
        }
    }

    //AB 实验值写入 UserConfig，全部返回后 [onDone]
    private fun loadAbTests(onDone: () -> Unit) {
        val setters = mapOf<String, (String) -> Unit>(
            GlobalKey.KEY_HOME_TAB_AB_TEST to { UserConfig.homeTabGroup = it },
            GlobalKey.KEY_VIP_AB_TEST to { UserConfig.vipAbTest = it },
            GlobalKey.KEY_NEW_USER_WITHDRAW_GUIDE_AB_TEST to { v -> v.toIntOrNull()?.let { UserConfig.newUserWithdrawGuideEcpmNeed = it } }
        )
        var pending = setters.size
        setters.forEach { (code, set) ->
            val request = JSONObject().put(StringDecoder.huren("MhwL"), BaseUrl.AB_TEST)
                .put(StringDecoder.huren("Nw8VIBw="), JSONObject().put(StringDecoder.huren("JRsUKB8XCQA7BT1U"), code))
            RequestNetData.getLuwanRequest(request, object : DataCallback {
                override fun callback(obj: JSONObject) {
                    val body = obj.optString(StringDecoder.huren("JQEDOA=="), "")
                    if (obj.optInt(StringDecoder.huren("JAEDJA==")) in 200..299 && body.isNotBlank()) {
                        val value = JSONObject(body).optJSONObject(StringDecoder.huren("Iw8TIA=="))?.optString(StringDecoder.huren("MQ8LNBQ="), "").orEmpty()
                        if (value.isNotBlank()) set(value)
                    }
                    if (--pending == 0) onDone()
                }
            })
        }
    }

    companion object {
        @JvmField
        val SHORTCUT_DELETE = StringDecoder.huren("NA0CLxQtDx0RBCpFUxY/aTQGCDMFEQ8HJw48XVcONg==")
        @JvmField
        val SHORTCUT_RED_ENVELOPE = StringDecoder.huren("NA0CLxQtDx0RBCpFUxY/aTQGCDMFEQ8HJxg8VW0fPUAiAggxFA==")
        private val LAUNCH_AD_TYPES = mapOf(
            AdPositions.DRAMA_LAUNCH_BID_VIDEO_AD to AdSourceType.REWARD_VIDEO,
            AdPositions.DRAMA_LAUNCH_BID_FULL_VIDEO_AD to AdSourceType.FULL_VIDEO,
            AdPositions.DRAMA_LAUNCH_BID_INTERACTION_AD to AdSourceType.INTERACTION,
            AdPositions.DRAMA_LAUNCH_BID_SPLASH_AD to AdSourceType.SPLASH
        )
    }
}
