// Stand-in for Umeng share's UMImage (served by no registry), written from the app's callers: an
// image to share, given as a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final Context context;
    final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
