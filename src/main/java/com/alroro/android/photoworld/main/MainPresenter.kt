/*
 * Per-activity presenter for the main screen that mostly hands work on to helpers. It passes
 * EventBus events asking for photos to openImagePickerPresenter, and picker results to
 * imagePickerResultPresenter. Instagram access codes and credentials go to
 * instagramLoginInteractor, and login changes go to the view. registerView both stores the view
 * and subscribes to the bus. detachView only drops the view, so unsubscribeFromEvents must be
 * called separately to stop receiving events. Every view call is null-safe, so events that arrive
 * after detach are not passed to any view.
 */
package com.alroro.android.photoworld.main

import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.ImageProviderKind
import android.mibedex.com.imagepicker.models.PickedImage
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.BookBuilderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent
import com.alroro.android.photoworld.infrastructure.app.com.events.CreateCustomizableOrderEvent
import com.alroro.android.photoworld.infrastructure.di.annotations.PerActivity
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter
import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@PerActivity
class MainPresenter @Inject constructor(
  private val disposablePresenter: IDisposableHandler,
  private val eventBus: EventBus,
  private val openImagePickerPresenter: IOpenImagePickerPresenter,
  private val imagePickerResultPresenter: IImagePickerResultPresenter,
  private val instagramLoginInteractor: IInstagramLoginInteractor
) : IMainPresenter, IDisposableHandler by disposablePresenter {
  companion object {
    val TAG: String = MainPresenter::class.java.simpleName
  }

  private var view: MainView? = null

  /**
   * Tracks bus registration so that repeated subscribe calls register only once and unsubscribe
   * calls are harmless when not subscribed.
   */
  private var registered = false
  private fun registerEventBus() {
    if (!registered) {
      eventBus.register(this)
      registered = true
    }
  }

  private fun unregisterEventBus() {
    if (registered) {
      eventBus.unregister(this)
    }

    // Reset on every path, so the next registerEventBus always registers again.
    registered = false
  }

  override fun unsubscribeFromEvents() {
    unregisterEventBus()
  }

  override fun subscribeToEvents() {
    registerEventBus()
  }

  override fun detachView() {
    view = null
  }

  override fun accessCodeReceived(accessCode: String, imageProviderKind: ImageProviderKind?) {
    // Only the Instagram kind is acted on; null and any other kind ignore the code.
    imageProviderKind?.also {
      when (it) {
        ImageProviderKind.Instagram -> {
          instagramLoginInteractor.loginWithAccessCode(accessCode)
        }
        else -> {
        }
      }
    }
  }

  /**
   * Does the same as navigateBack: both ask the view to close itself.
   */
  override fun dismissView() {
    view?.dismissView()
  }

  override fun getInstagramAuthUrl(): String {
    return instagramLoginInteractor.instagramAuthUrl
  }

  override fun registerView(view: MainView?) {
    // A null view is stored as given, and the bus subscription still happens.
    this.view = view
    registerEventBus()
  }

  override fun invalidateInstagramCredentials() {
    instagramLoginInteractor.invalidateInstagramCredentials()
  }

  override fun navigateBack() {
    view?.dismissView()
  }

  @Subscribe
  override fun onBookAddPhotosEvent(event: BookBuilderPhotosEvent?) {
    openImagePickerPresenter.onBookAddPhotosEvent(event)
  }

  @Subscribe
  fun onPageElementNeedImageEvent(pageElementNeedImageEvent: PageElementNeedImageEvent?) {
    openImagePickerPresenter.onPageElementNeedImageEvent(pageElementNeedImageEvent)
  }

  @Subscribe
  fun onCreateOrderPhotosEvent(event: CreateOrderPhotosEvent?) {
    openImagePickerPresenter.onCreateOrderPhotosEvent(event)
  }

  @Subscribe
  fun onCreateCustomizableOrderEvent(event: CreateCustomizableOrderEvent?) {
    openImagePickerPresenter.onCustomizableOrderEvent(event)
  }

  override fun onDonePicking(pickedImages: List<PickedImage>, addPhotosToBook: Boolean, selectedDoneAction: DoneButtonAction?) {
    // Picked images go to the result presenter unchanged.
    imagePickerResultPresenter.onDonePicking(pickedImages, addPhotosToBook, selectedDoneAction)
  }
  
  override fun onUserLoggedIn() {
    view?.onUserLoggedIn()
  }

  override fun onUserLoggedOut() {
    view?.onUserLoggedOut()
  }

}
