/*
 * Data-binding adapters that pass an ImageView's bound source to the loader returned by
 * imageLoader(). A String source goes to the overload that also takes the placeholder, the error
 * drawable and the corner radius. An Int source goes to the two-argument overload. The thumbnail
 * adapter needs all three attributes and loads only String sources, at the bound width and height.
 */
package com.zd.common.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * android:layout_width="100dp"
 * android:layout_height="100dp"
 * android:src="@{url}"
 * android:placeholder="@{R.drawable.xxx}"
 * android:error="@{R.drawable.xxx}"
 *
 */
@BindingAdapter(value = ["src", "placeholder", "error", "radius"], requireAll = false)
fun ImageSrc(
    view: ImageView,
    src: Any?,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    radius: Int = 0
) {
    // A null source leaves the view as it is.
    if (src == null) return
    // A source that is neither String nor Int is ignored.
    if (src is String) imageLoader().load(
        src,
        placeholder,
        error,
        view,
        radius
    ) else if (src is Int) imageLoader().load(src, view)
}

/**
 * ImageView提供缩略图
 * @param imageView ImageView
 * @param any 图片地址
 * @param thumbnailWidth Int
 * @param thumbnailHeight Int
 */
@BindingAdapter(
    value = ["thumbnail", "thumbnailWidth", "thumbnailHeight"],
    requireAll = true
)
fun setImageThumbnail(imageView: ImageView, any: Any?, thumbnailWidth: Int, thumbnailHeight: Int) {
    if (any == null) return
    // A non-String thumbnail source does nothing.
    if (any is String) imageLoader().loadThumbnail(any, imageView, thumbnailWidth, thumbnailHeight)
}
