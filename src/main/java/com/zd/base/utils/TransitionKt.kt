/*
 * Builds the shared-element pairs for an activity transition: the status bar background (only if
 * requested) and the navigation bar background, each tagged with its own transition name, then the
 * caller's pairs.
 */
package com.zd.base.utils

import android.app.Activity
import android.transition.Visibility
import android.view.View
import androidx.core.util.Pair

fun createSafeTransitionParticipants(
    activity: Activity,
    includeStatusBar: Boolean,
    otherParticipants: Array<Pair<View, String>> = arrayOf()
): Array<Pair<View, String>> {
    // Include the system bar backgrounds as shared transition participants
    val decor: View = activity.window.decorView
    val statusBar: View? = if (includeStatusBar) decor.findViewById(android.R.id.statusBarBackground) else null
    val navBar: View? = decor.findViewById(android.R.id.navigationBarBackground)
    // Create pair list for transition
    val participants = ArrayList<Pair<View, String>>(3)
    addNonNullViewToTransitionParticipants(statusBar, participants)
    addNonNullViewToTransitionParticipants(navBar, participants)
    // Caller pairs come last; for example, no status bar plus one caller pair gives [navBar,
    // pair], or just [pair] if the decor has no nav bar view.
    participants.addAll(listOf(*otherParticipants))

    return participants.toTypedArray()
}

fun addNonNullViewToTransitionParticipants(view: View?, participants: MutableList<Pair<View, String>>) {
    // Views missing from the decor are skipped rather than added.
    view?.run {
        participants.add(Pair(this, this.transitionName))
    }
}

fun buildVisibility(build: () -> Visibility): Visibility {
    return build()
}
