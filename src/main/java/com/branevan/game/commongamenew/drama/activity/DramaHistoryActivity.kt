package com.branevan.game.commongamenew.drama.activity

import android.os.Bundle
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityDramaHistoryBinding
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.fragment.HistoryDramaFragment
import com.branevan.relaxbaseui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 观看记录/追剧页：承载 HistoryDramaFragment，并请求其观察的追剧列表
 */
class DramaHistoryActivity : BaseActivity<ActivityDramaHistoryBinding>(R.layout.activity_drama_history) {

    /**
     * Activity-scoped, so HistoryDramaFragment sees the same model and the list requested in
     * onResume.
     */
    private val viewModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, HistoryDramaFragment())
                .commitAllowingStateLoss()
        }
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so returning from another page reloads the list.
        viewModel.requestFavoriteRecordsData()
    }

    /**
     * 记录为空时点击空页上的按钮：回到首页推荐继续看剧
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(eventData: BaseEvent) {
        // Only event 10002 closes this page. Other codes are ignored.
        if (eventData.what == 10002) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initView.
        EventBus.getDefault().unregister(this)
    }
}
