// Stand-in for com.liang.tabs.Tab (the library is served by no registry), written from the app's
// callers: a tab made by TabLayout.newTab(), titled with setTitle, knowing its position once added.
package com.liang.tabs;

import android.widget.TextView;

public class Tab {
    final TextView view;
    int position = -1;

    Tab(TextView view) {
        this.view = view;
    }

    public Tab setTitle(String title) {
        view.setText(title);
        return this;
    }

    /** Index in its TabLayout, in the order tabs were added; -1 before it is added. */
    public int getPosition() {
        return position;
    }
}
