/*
 * Extends ImageLoader with a call that loads a list of string pairs.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

import de.obberix.maic.image.ImageLoader

interface IMPImageLoader : ImageLoader {
    fun loadImages(mpImages: List<Pair<String, String>>)
}
