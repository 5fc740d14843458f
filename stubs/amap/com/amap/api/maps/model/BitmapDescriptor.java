// Stand-in for AMap's BitmapDescriptor (the real map is a renderer with native code), written from the app's callers: a
// marker's icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
