/*
 * Serializable record of the last opened magic product's index and image URL.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks

import java.io.Serializable

class MagicBooksViewData(var lastOpenedMagicProductIndex: Int, var lastOpenedMagicProductImageUrl : String) : Serializable
