package com.branevan.game.commongamenew.drama

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.activity.GameWebActivity
import com.branevan.game.commongamenew.drama.activity.DramaDetailsActivity
import com.branevan.game.commongamenew.drama.activity.DramaHistoryActivity
import com.branevan.game.commongamenew.drama.activity.NewUserActivity
import com.branevan.game.commongamenew.drama.activity.VipPageActivity
import com.branevan.game.commongamenew.drama.activity.WithdrawActivity
import com.branevan.game.commongamenew.drama.bean.DramaBean
import unnamed.StringDecoder

object PageHelper {

    private val TAG = StringDecoder.huren("Fw8AJDkXFgMdGA==")
    fun jumpToAutoRenewalPage(context: Context) {
        context.startActivity(
            Intent(
                context,
                GameWebActivity::class.java
            ).also {
                it.putExtra(
                    StringDecoder.huren("MhwL"),
                    BaseUrl.AUTO_RENEWAL_PAGE
                )
            })
    }

    fun jumpToCustomerServicePage(context: Context) {
        context.startActivity(
            Intent(
                context,
                GameWebActivity::class.java
            ).also {
                it.putExtra(
                    StringDecoder.huren("MhwL"),
                    BaseUrl.CUSTOMER_SERVICE_PAGE
                )
            })
    }

    fun jumpToDramaDetail(
        context: Context,
        scene: String,
        dramaBean: DramaBean
    ) {
        context.startActivity(
            Intent(
                context,
                DramaDetailsActivity::class.java
            ).also {
                it.putExtra(StringDecoder.huren("NA0CLxQ="), scene)
                it.putExtra(StringDecoder.huren("IxwGLBA="), dramaBean)
            })
    }

    fun jumpToDramaDetailForResult(
        fragment: Fragment,
        requestCode: Int,
        scene: String,
        dramaBean: DramaBean? = null,
        extras: Intent? = null
    ) {
        fragment.startActivityForResult(
            Intent(
                fragment.requireContext(),
                DramaDetailsActivity::class.java
            ).also {
                it.putExtra(StringDecoder.huren("NA0CLxQ="), scene)
                if (dramaBean != null) it.putExtra(StringDecoder.huren("IxwGLBA="), dramaBean)
                if (extras != null) it.putExtras(extras)
            },
            requestCode
        )
    }

    fun jumpToHistoryPage(
        context: Context,
        scene: String
    ) {
        DramaHistoryActivity()
        context.startActivity(
            Intent(
                context,
                DramaHistoryActivity::class.java
            )
        )
    }

    fun jumpToNewUserDramaPageForResult(
        fragment: Fragment,
        requestCode: Int
    ) {
        fragment.startActivityForResult(
            Intent(
                fragment.requireContext(),
                NewUserActivity::class.java
            ),
            requestCode
        )
    }

    fun jumpToNextDramaDetailForResult(
        fragment: Fragment,
        requestCode: Int,
        scene: String,
        nextIndex: Int,
        dramaBean: DramaBean
    ) {
        fragment.startActivityForResult(
            Intent(
                fragment.requireContext(),
                DramaDetailsActivity::class.java
            ).also {
                it.putExtra(StringDecoder.huren("NA0CLxQ="), scene)
                it.putExtra(StringDecoder.huren("IxwGLBA="), dramaBean)
                it.putExtra(StringDecoder.huren("NwIGOC4CGwEM"), nextIndex)
            },
            requestCode
        )
    }

    fun jumpToVipPage(
        context: Context,
        from: String,
        dramaBean: DramaBean? = null
    ) {
        val vipUrl = StringBuilder(BaseUrl.VIP_PAGE + StringDecoder.huren("YR4GJhQtHx0MDytuQRUmRCQLWg==") + from)
        if (dramaBean != null) {
            vipUrl.append(StringDecoder.huren("YR4LIAgtDhoMBjwM") + dramaBean.title)
        }
        UserConfig.vipAbTest.run {
            if (this.isNotBlank()) {
                vipUrl.append(StringDecoder.huren("YRsUJAMmAwMdVw==") + this)
            }
        }
        LogUtil.logI(TAG, StringDecoder.huren("MQcXHgETHRZYV3k=") + vipUrl.toString())
        context.startActivity(
            Intent(
                context,
                VipPageActivity::class.java
            ).also {
                it.putExtra(
                    StringDecoder.huren("MhwL"),
                    vipUrl.toString()
                )
            })
    }

    fun jumpToVipServicePage(
        context: Context
    ) {
        context.startActivity(
            Intent(
                context,
                GameWebActivity::class.java
            ).also {
                it.putExtra(
                    StringDecoder.huren("MhwL"),
                    BaseUrl.VIP_SERVICE_PAGE
                )
            })
    }

    fun jumpToWithdrawPageForResult(
        activity: Activity,
        requestCode: Int,
        type: Int,
        scene: String
    ) {
        activity.startActivityForResult(
            Intent(
                activity,
                WithdrawActivity::class.java
            ).also {
                it.putExtra(StringDecoder.huren("MxcXJA=="), type)
                it.putExtra(StringDecoder.huren("NA0CLxQ="), scene)
            },
            requestCode
        )
    }

    fun jumpToWithdrawPageForResult(
        fragment: Fragment,
        requestCode: Int,
        type: Int,
        scene: String
    ) {
        fragment.startActivityForResult(
            Intent(
                fragment.requireContext(),
                WithdrawActivity::class.java
            ).also {
                it.putExtra(StringDecoder.huren("MxcXJA=="), type)
                it.putExtra(StringDecoder.huren("NA0CLxQ="), scene)
            },
            requestCode
        )
    }

    fun jumpToVipPageForResult(
        fragment: Fragment,
        requestCode: Int,
        from: String,
        dramaBean: DramaBean? = null
    ) {
        val vipUrl = StringBuilder(BaseUrl.VIP_PAGE + StringDecoder.huren("YR4GJhQtHx0MDytuQRUmRCQLWg==") + from)
        if (dramaBean != null) {
            vipUrl.append(StringDecoder.huren("YR4LIAgtDhoMBjwM") + dramaBean.title)
        }
        UserConfig.vipAbTest.run {
            if (this.isNotBlank()) {
                vipUrl.append(StringDecoder.huren("YRsUJAMmAwMdVw==") + this)
            }
        }
        LogUtil.logI(TAG, StringDecoder.huren("MQcXHgETHRZYV3k=") + vipUrl.toString())
        fragment.startActivityForResult(
            Intent(
                fragment.requireContext(),
                VipPageActivity::class.java
            ).also {
                it.putExtra(
                    StringDecoder.huren("MhwL"),
                    vipUrl.toString()
                )
            }, requestCode
        )
    }

    fun jumpToVipPageForResult(
        activity: Activity,
        requestCode: Int,
        from: String,
        dramaBean: DramaBean? = null
    ) {
        val vipUrl = StringBuilder(BaseUrl.VIP_PAGE + StringDecoder.huren("YR4GJhQtHx0MDytuQRUmRCQLWg==") + from)
        if (dramaBean != null) {
            vipUrl.append(StringDecoder.huren("YR4LIAgtDhoMBjwM") + dramaBean.title)
        }
        UserConfig.vipAbTest.run {
            if (this.isNotBlank()) {
                vipUrl.append(StringDecoder.huren("YRsUJAMmAwMdVw==") + this)
            }
        }
        LogUtil.logI(TAG, StringDecoder.huren("MQcXHgETHRZYV3k=") + vipUrl.toString())
        activity.startActivityForResult(
            Intent(
                activity,
                VipPageActivity::class.java
            ).also {
                it.putExtra(
                    StringDecoder.huren("MhwL"),
                    vipUrl.toString()
                )
            }, requestCode
        )
    }
}
