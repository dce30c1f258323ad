/*
 * Base fragment that inflates its layout through data binding in onCreateView and stores the
 * binding. Once the view exists, it calls initView, then initData. It also offers view models
 * scoped to the host activity, shared by that activity's fragments, or to this fragment.
 */
package com.branevan.relaxbaseui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 数据绑定页面基类：创建视图时绑定 [layoutId]，视图建好后先 [initView] 再 [initData]
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Using viewLifecycleOwner, not the fragment, stops bound LiveData updating once the view
        // is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data loading can rely on views already set up.
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    /**
     * 所在页面范围的 ViewModel（同一页面的各 Fragment 共用）
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity()).get(modelClass)

    /**
     * 本 Fragment 范围的 ViewModel
     */
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this).get(modelClass)
}
