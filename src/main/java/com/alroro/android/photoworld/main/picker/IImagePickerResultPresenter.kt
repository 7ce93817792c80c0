/*
 * Declares the presenter that receives the picker's result, with disposable handling;
 * onDonePicking gets the picked images, a book flag and an optional done-button action.
 */
package com.alroro.android.photoworld.main.picker

import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.PickedImage

import com.alroro.android.photoworld.presentation.IPresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler

interface IImagePickerResultPresenter : IPresenter, IDisposableHandler {
    fun onDonePicking(
        pickedImages: List<PickedImage>,
        addPhotosToBook: Boolean,
        selectedDoneAction: DoneButtonAction?
    )
}
