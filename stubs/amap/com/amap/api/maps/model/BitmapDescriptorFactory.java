// Stand-in for AMap's BitmapDescriptorFactory (the real map is a renderer with native code), written from the app's
// callers.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
