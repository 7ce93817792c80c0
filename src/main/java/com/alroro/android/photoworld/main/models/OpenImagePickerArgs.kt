/*
 * Immutable set of settings for opening the image picker: earlier selections, selection limits and
 * minimum, book and navigation flags, duplicate-warning title and question, and the product
 * category.
 */
package com.alroro.android.photoworld.main.models

import android.mibedex.com.imagepicker.models.PreviouslySelectedImage

import com.alroro.android.photoworld.domain.enums.ProductCategory

import java.util.ArrayList

class OpenImagePickerArgs(
    val previouslySelectedImages: ArrayList<PreviouslySelectedImage>,
    val maxSelectablePhotos: Int,
    val totalSelectablePhotos: Int,
    val addImagesToBook: Boolean,
    val isNewBook: Boolean,
    val minImagesToSelect: Int,
    val showMessageForDuplicate: Boolean,
    val duplicateMessageTitle: String,
    val duplicateMessageQuestion: String,
    val goToLastSelectedImage: Boolean,
    val productCategory: ProductCategory,
    val maxImagesTotalQuantity: Int
)
