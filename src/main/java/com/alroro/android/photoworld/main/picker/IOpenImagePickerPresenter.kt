/*
 * Declares a presenter with one callback for each kind of event that can ask for photos: a page
 * element needing an image, book builder photos, order photos and a customizable order. Every
 * parameter is nullable, so implementations must accept a null event.
 */
package com.alroro.android.photoworld.main.picker

import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.BookBuilderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent
import com.alroro.android.photoworld.infrastructure.app.com.events.CreateCustomizableOrderEvent
import com.alroro.android.photoworld.presentation.IPresenter

interface IOpenImagePickerPresenter : IPresenter {

    fun onPageElementNeedImageEvent(pageElementNeedImageEvent: PageElementNeedImageEvent?)

    fun onBookAddPhotosEvent(event: BookBuilderPhotosEvent?)

    fun onCreateOrderPhotosEvent(event: CreateOrderPhotosEvent?)

    fun onCustomizableOrderEvent(event: CreateCustomizableOrderEvent?)
}
