/*
 * Loads images into an ImageView from a URL string, a Uri or a resource id. It optionally takes
 * placeholder and error images, as drawables or resource ids, plus a corner radius and a thumbnail
 * size.
 */
package com.zd.base.imageloader

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageLoader {
    fun load(url: String, holderDrawable: Drawable?, errorDrawable:Drawable?, imageView: ImageView,radius : Int)
    fun load(url: String, holderDrawable: Drawable, errorDrawable:Drawable, imageView: ImageView)
    fun load(url: String, imageView: ImageView)
    fun load(uri: Uri, imageView: ImageView)
    fun load(resId: Int, imageView: ImageView)
    /**
     * Width and height default to 0; how 0 is treated depends on the implementation.
     */
    fun loadThumbnail(url: String, imageView: ImageView, width: Int = 0, height: Int = 0)
    fun load(url: String, holderResourceId:Int, errorResourceId:Int, imageView: ImageView)
    fun loadThumbnail(url: String, holderResourceId:Int, errorResourceId:Int ,imageView: ImageView, width: Int = 0, height: Int = 0)
}
