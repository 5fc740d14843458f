/*
 * Backs a state-saving pager with an in-memory fragment list: submit appends fragments and signals
 * a data change, and getItem and getCount then read that list by index.
 */
package com.zd.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class FragmentPagerAdapter<T : Fragment>(fm: FragmentManager, behavior: Int, string: String) : FragmentStatePagerAdapter(fm, behavior) {

    private val fragmentList = ArrayList<T>()

    override fun getItem(position: Int): T {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun submit(fragments: Collection<T>) {
        // Nothing is cleared first, so repeated submits accumulate fragments.
        fragmentList.addAll(fragments)
        notifyDataSetChanged()
    }
}
