package com.branevan.game.commongamenew.drama.activity

import android.content.Intent
import android.os.Bundle
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityNewUserBinding
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.dialog.NewUserDialog
import com.branevan.relaxbaseui.base.BaseActivity
import unnamed.StringDecoder

/**
 * 新手短剧页：请求新用户推荐短剧，以轮播弹窗展示；关闭时把当前展示的短剧返回给调用方
 */
class NewUserActivity : BaseActivity<ActivityNewUserBinding>(R.layout.activity_new_user) {

    private val viewModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    private var mShowIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        // A null or empty recommendation list closes the page without setting a result.
        viewModel.mRecommendResult.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                finish()
                return@observe
            }
            // The dialog reports which item it is showing, and the close button returns that item.
            val dialog = NewUserDialog(this, list, object : NewUserDialog.ShowDataIndexListener {
                override fun callBack(index: Int) {
                    mShowIndex = index
                }
            })
            dialog.show()
            dialog.binding.btnDialogClose.setOnClickListener {
                dialog.dismiss()
                // mShowIndex starts at 0, so closing before any index callback returns the first
                // item.
                setResult(RESULT_OK, Intent().putExtra(StringDecoder.huren("IxwGLBA="), list[mShowIndex]))
                finish()
            }
        }
        // The result arrives through the mRecommendResult observer above.
        viewModel.requestRecommendData()
    }
}
