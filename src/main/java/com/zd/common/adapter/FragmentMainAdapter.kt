package com.zd.common.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** Pages over the given fragment list; changes to the list show after notifyDataSetChanged. */
class FragmentMainAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * Returns the list's own instance; a position past the end of the list throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The count follows the list as it stands, so the pager must be told of changes through
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = fragments.size

    // A page is made the shown one once it is added: the pages load from setUserVisibleHint(true), which needs their activity.
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        if ((item as Fragment).isAdded) super.setPrimaryItem(container, position, item)
    }
}
