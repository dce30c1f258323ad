package com.branevan.game.commongamenew.drama.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentDramaPartBinding
import com.branevan.game.commongamenew.drama.adapter.PartListAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.PartBean
import com.branevan.relaxbaseui.base.BaseFragment
import unnamed.StringDecoder

class DramaPartFragment : BaseFragment<FragmentDramaPartBinding> {

    private val classifyPart: String?
    private val listener: PartChangeListener?

    private var mPartList: MutableList<PartBean>
    private lateinit var mShowData: DramaBean
    private var partAdapter: PartListAdapter? = null

    constructor() : this(null, null)

    constructor(classifyPart: String?, listener: PartChangeListener?) : super(R.layout.fragment_drama_part){
        this.classifyPart = classifyPart
        this.listener = listener
        mPartList = ArrayList<PartBean>()
    }

    override fun initView() {
        binding.partList.layoutManager = GridLayoutManager(requireContext(), 4)
        partAdapter = PartListAdapter(mPartList)
        binding.partList.adapter = partAdapter
        partAdapter?.setOnItemClickListener { adapter, view, position ->
           if (mPartList[position].isUnLock){
               partAdapter?.setPlayingPart(mPartList[position].num)
               partAdapter?.notifyDataSetChanged()
               listener?.clickPart(mPartList[position].num, false)
           }else{
               listener?.clickPart(mPartList[position].num, true)
           }
        }
    }

    override fun initData() {
        updatePlayData()
    }
    fun updatePlayData(){
        if (classifyPart != null && listener != null) {
            mShowData = listener!!.getPlayingData()
            if (mShowData != null) {
                mPartList.clear()
                val split = classifyPart!!.split(StringDecoder.decode("ag=="))
                val startPart = split[0].toInt()
                val endPart = split[1].toInt() + 1
                for (i in startPart..<endPart) {
                    mPartList.add(PartBean(i, mShowData.unlockSerialList.contains(i)))
                }
                partAdapter?.setPlayingPart(mShowData.currentSerial)
                partAdapter?.notifyDataSetChanged()
            }
        }
    }
    interface PartChangeListener {
        fun getPlayingData(): DramaBean
        fun clickPart(part: Int, isShowDialog: Boolean)
    }
}
