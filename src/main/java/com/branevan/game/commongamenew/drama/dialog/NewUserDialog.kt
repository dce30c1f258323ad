/*
 * Shows a full-height, non-cancelable dialog for new users with a looping carousel of dramas, the
 * title of the centred item and a three-dot indicator. Opening it marks the user as no longer new
 * and tracks a page view. Each time the carousel settles, the real list position updates the
 * title, goes to showListener and drives setIndexLayout. The close button only appears after five
 * seconds.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogNewUserBinding
import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.adapter.NewUserRecommendListAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.relaxbaseui.base.BaseDialog
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.yarolegovich.discretescrollview.transform.ScaleTransformer as ScrollTransformers
import unnamed.StringDecoder

/**
 * list must hold at least one item, since list[0] is read when the view is built.
 */
class NewUserDialog(context: Context, private val list: List<DramaBean>, private val showListener:ShowDataIndexListener) : BaseDialog<DialogNewUserBinding>(context,  R.layout.dialog_new_user) {

    /**
     * Wraps the adapter so the carousel scrolls endlessly; getRealCurrentPosition maps its virtual
     * position back to an index into list.
     */
    private var infiniteAdapter: InfiniteScrollAdapter<*>? = null

    interface ShowDataIndexListener{
        fun callBack(index: Int)
    }
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        //设置非新用户
        DataManger.setIsNewUser(false)
        binding.apply {
            // Back press and outside taps cannot dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            var dialogWindow = window;
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            val indexs = mutableListOf<ImageView>(index1, index2, index3)
            infiniteAdapter =
                InfiniteScrollAdapter.wrap(NewUserRecommendListAdapter(list.toMutableList()))
            recommendDs.setAdapter(infiniteAdapter)
            recommendDs.setItemTransitionTimeMillis(200)
            recommendDs.setItemTransformer(
                ScrollTransformers.Builder()
                    .setMinScale(0.78f)
                    .build()
            )
            name.text = list[0].title

            recommendDs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs once the carousel has
                    // settled, not on every scroll frame.
                    if(newState==0){
                        val currentPosition = if (infiniteAdapter == null) {
                            0
                        } else {
                            (infiniteAdapter as InfiniteScrollAdapter<*>).getRealCurrentPosition()
                        }
                        name.text = list[currentPosition].title
                        showListener.callBack(currentPosition)
                        setIndexLayout(indexs,currentPosition)
                    }
                }
            })
            setIndexLayout(indexs, 0)

            CoroutineScope(Dispatchers.Main).launch {
                // 延迟5秒
                delay(5000)
                // 显示Close按钮
                btnDialogClose.visibility =View.VISIBLE
            }
        }
        SensorHelper.trackPageView(StringDecoder.decode("ofjXp/j5nsvxg9qZ1/P00/vXgOvm"))
    }
    /**
     * 设置indexLayout
     * @param indexViews 用来展示index
     * @param nowShowIndex 当前展示的index
     */
    private fun setIndexLayout(indexViews: List<ImageView>, nowShowIndex: Int) {
        // Maps the item position to one of the three indicator views: 0 highlights the second, 1
        // the third, and 2 or any later position the first.
        val index = when (nowShowIndex) {
            0 -> 1
            1 -> 2
            else -> 0
        }
        indexViews.forEachIndexed { key, value ->
            val params = value.layoutParams
            // Width is taken from height, so unselected indicators are as wide as they are tall
            // and the selected one is four times wider; a 10 px high view becomes 40 px wide.
            var width = params.height
            if (key == index) {
                width *= 4
            }
            params.width = width
            value.layoutParams = params

            if (key == index) {
                value.setBackgroundResource(R.drawable.white_rounded_corners14_bg)
            } else {
                value.setBackgroundResource(R.drawable.gray_rounded_corners14_bg)
            }
        }
    }
}
