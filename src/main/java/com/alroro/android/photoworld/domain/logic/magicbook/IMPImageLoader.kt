package com.alroro.android.photoworld.domain.logic.magicbook

import de.obberix.maic.image.d

interface IMPImageLoader : d {
    /**
     * Takes the whole batch of string pairs in one call.
     */
    fun loadImages(mpImages: List<Pair<String, String>>)
}
