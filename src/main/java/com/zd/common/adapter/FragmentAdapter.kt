package com.zd.common.adapter

import androidx.fragment.app.FragmentManager
import com.zd.common.widget.BaseFragment

class FragmentAdapter(fm: FragmentManager, behavior: Int, string: String, like: String) :
    FragmentPagerAdapter<BaseFragment<*>>(fm, behavior, string) {

    override fun getPageTitle(position: Int): CharSequence? {
        // The title comes from each fragment rather than being stored here.
        return getItem(position).title
    }
}
