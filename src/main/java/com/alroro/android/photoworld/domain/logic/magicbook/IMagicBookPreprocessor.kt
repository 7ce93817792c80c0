/*
 * Contract for preprocessing a single book page selected by its index.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

interface IMagicBookPreprocessor {

    // preprocess page
    fun preprocessPage(index: Int)

}
