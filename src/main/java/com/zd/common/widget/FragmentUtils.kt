/*
 * Looks up the fragment registered at route /app/main again on every access.
 */
package com.zd.common.widget

import androidx.fragment.app.Fragment
import com.zd.base.router.arouterBuild

class FragmentUtils {
    val homeFragment: Fragment
        get() = arouterBuild("/app/main").navigation() as Fragment

    fun Fragment(function: () -> Unit): Fragment {
        return homeFragment
    }
}
