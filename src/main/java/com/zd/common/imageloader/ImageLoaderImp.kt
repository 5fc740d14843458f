/*
 * Resource ids and Uris are set on the ImageView on the calling thread. Strings go through show,
 * which puts up the placeholder, records the string in requests, decodes it on a two-thread pool
 * and posts the result back. Each path shapes the bitmap with a Bitmap-to-Drawable function built
 * for that view: plain, rounded, circular or thumbnail. Resource and Uri loads remove the view's
 * entry, so a late string decode for that view is dropped.
 */
package com.zd.common.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.zd.base.imageloader.ImageLoader
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Loads with plain Android APIs: resource ids at once, file paths and http(s) URLs decoded off the
 * main thread. A view shows only the last image asked for it.
 */
object ImageLoaderImp : ImageLoader {
    /**
     * Two worker threads decode all string requests; extra requests wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(2)
    /**
     * Weak keys let a discarded ImageView drop out. Each value is the newest request's string,
     * read and written only inside synchronized(requests).
     */
    private val requests = WeakHashMap<ImageView, Any?>()

    private fun decode(url: String): Bitmap? =
        if (url.startsWith("http")) URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        else BitmapFactory.decodeFile(url.removePrefix("file://"))

    /** Shows [holder] now and the decoded [url] (shaped by [shape]) or [error] when it is ready; no [url] leaves [holder]. */
    private fun show(url: String?, imageView: ImageView, holder: Drawable?, error: Drawable?, shape: (Bitmap) -> Drawable?) {
        // Recorded before the decode is queued, so any older decode for this view finds a
        // different string when it posts back.
        synchronized(requests) { requests[imageView] = url }
        imageView.setImageDrawable(holder)
        if (url == null) return
        executor.execute {
            // Network and file errors become null, which leads to the error drawable.
            val bitmap = try { decode(url) } catch (e: Exception) { null }
            imageView.post {
                // Compared by identity, so an equal string from a newer call still makes this
                // result stale, as does a removed entry.
                if (synchronized(requests) { requests[imageView] } !== url) return@post
                // With no error drawable, a failed decode leaves the placeholder showing.
                if (bitmap != null) imageView.setImageDrawable(shape(bitmap)) else if (error != null) imageView.setImageDrawable(error)
            }
        }
    }

    private fun showRes(resId: Int, imageView: ImageView, shape: (Bitmap) -> Drawable?) {
        synchronized(requests) { requests.remove(imageView) }
        val bitmap = BitmapFactory.decodeResource(imageView.resources, resId)
        // A resource BitmapFactory can't decode, such as a vector drawable, is set unshaped.
        if (bitmap != null) imageView.setImageDrawable(shape(bitmap)) else imageView.setImageResource(resId)
    }

    private fun rounded(imageView: ImageView, radius: Int): (Bitmap) -> Drawable? = {
        RoundedBitmapDrawableFactory.create(imageView.resources, it).apply { cornerRadius = radius.toFloat() }
    }

    private fun circle(imageView: ImageView): (Bitmap) -> Drawable? = {
        RoundedBitmapDrawableFactory.create(imageView.resources, it).apply { isCircular = true }
    }

    private fun plain(imageView: ImageView): (Bitmap) -> Drawable? = {
        RoundedBitmapDrawableFactory.create(imageView.resources, it)
    }

    override fun load(url: String, holderDrawable: Drawable?, errorDrawable: Drawable?, imageView: ImageView, radius: Int) =
        show(url, imageView, holderDrawable, errorDrawable, rounded(imageView, radius))

    override fun load(url: String, holderDrawable: Drawable, errorDrawable: Drawable, imageView: ImageView) =
        show(url, imageView, holderDrawable, errorDrawable, plain(imageView))

    override fun load(url: String, imageView: ImageView) = show(url, imageView, null, null, plain(imageView))

    override fun load(uri: Uri, imageView: ImageView) {
        synchronized(requests) { requests.remove(imageView) }
        imageView.setImageURI(uri)
    }

    override fun load(resId: Int, imageView: ImageView) {
        synchronized(requests) { requests.remove(imageView) }
        imageView.setImageResource(resId)
    }

    override fun loadThumbnail(url: String, imageView: ImageView, width: Int, height: Int) =
        show(url, imageView, null, null, thumbnail(imageView, width, height))

    override fun load(url: String, holderResourceId: Int, errorResourceId: Int, imageView: ImageView) =
        show(url, imageView, imageView.context.getDrawable(holderResourceId), imageView.context.getDrawable(errorResourceId), plain(imageView))

    override fun loadThumbnail(url: String, holderResourceId: Int, errorResourceId: Int, imageView: ImageView, width: Int, height: Int) =
        show(url, imageView, imageView.context.getDrawable(holderResourceId), imageView.context.getDrawable(errorResourceId), thumbnail(imageView, width, height))

    private fun thumbnail(imageView: ImageView, width: Int, height: Int): (Bitmap) -> Drawable? = {
        plain(imageView)(if (width > 0 && height > 0) ThumbnailUtils.extractThumbnail(it, width, height) else it)
    }

    /** 圆形图片 */
    fun loadCrop(url: String?, imageView: ImageView) = show(url, imageView, null, null, circle(imageView))

    fun loadCrop(resId: Int, imageView: ImageView) = showRes(resId, imageView, circle(imageView))

    /** 圆角图片, [radius] in px */
    fun loadRound(url: String?, imageView: ImageView, radius: Int) = show(url, imageView, null, null, rounded(imageView, radius))

    fun loadRound(resId: Int, imageView: ImageView, radius: Int) = showRes(resId, imageView, rounded(imageView, radius))

    /** Shows the animation [resId]; a still image here, so [loopCount] changes nothing. */
    fun loadNumber(resId: Int, imageView: ImageView, loopCount: Int) = load(resId, imageView)
}
