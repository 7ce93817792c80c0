/*
 * Contract between the main screen and its presenter. It covers the event-bus subscription pair,
 * Instagram sign-in steps, going back, forwarding picked images, and passing login state changes
 * to MainView. The view is expected to call subscribeToEvents and unsubscribeFromEvents in pairs
 * around the times it wants bus events.
 */
package com.alroro.android.photoworld.main

import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.ImageProviderKind
import android.mibedex.com.imagepicker.models.PickedImage
import com.alroro.android.photoworld.infrastructure.app.com.builder.BookBuilderPhotosEvent
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

interface IMainPresenter : IBasePresenter<MainView> {
  fun unsubscribeFromEvents()
  fun subscribeToEvents()
  /**
   * A null imageProviderKind leaves the access code unused.
   */
  fun accessCodeReceived(accessCode: String, imageProviderKind: ImageProviderKind?)
  fun getInstagramAuthUrl(): String
  fun invalidateInstagramCredentials()
  fun navigateBack()
  fun onBookAddPhotosEvent(event: BookBuilderPhotosEvent?)
  fun onUserLoggedIn()
  fun onUserLoggedOut()
  fun onDonePicking(pickedImages: List<PickedImage>, addPhotosToBook: Boolean, selectedDoneAction: DoneButtonAction?)
}
