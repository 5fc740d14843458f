/*
 * Returns ImageLoaderImp as the ImageLoader that every binding adapter calls.
 */
package com.zd.common.imageloader

import com.zd.base.imageloader.ImageLoader

fun imageLoader(): ImageLoader {
    return ImageLoaderImp
}
