/*
 * Feeds a ViewPager2 from a fixed list of fragments, returning the list entry for each page index
 * so that the page count equals the list size.
 */
package com.branevan.game.commongamenew.drama.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Fragment1PageAdapter(fragment: FragmentActivity, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int = fragmentList.size

}
