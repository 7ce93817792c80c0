package com.alroro.android.photoworld.presentation.mvp

import android.os.Bundle
import android.view.View
import app.limits.ViewContract

/**
 * V is contravariant, so a presenter for a general view contract can be used where one for a more
 * specific view is expected.
 */
interface IBasePresenter<in V : ViewContract> : IDisposableHandler {

  /**
   * Registers and initializes the given view, then runs the first pending action, if any.
   *
   * @param view View to attach
   */
  fun attachView(view: V?) {
    registerView(view)
    view?.initView()
    view?.initClickListeners()
    onResume()
    onDestroyView()

    // Read once into a local because the getter may return a different value on each access, which
    // would break the smart cast after the null check.
    val pendingActions = pendingActions
    if (!pendingActions.isNullOrEmpty()) {
      // Only the first queued action runs per attach; later ones wait for following attaches.
      pendingActions.removeAt(0).invoke()
    }
  }

  /**
   * Called when the view is created and its initialized.
   *
   * @param savedInstanceState The saved bundle.
   * @param inflatedView       The inflated view.
   */
  fun onViewCreated(savedInstanceState: Bundle?, inflatedView: View?) {
  }

  fun onStart() {
  }

  fun onResume() {
  }

  fun onDestroyView() {
  }

  fun onStop() {
  }

  /**
   * Detaches the view from this presenter.
   */
  fun onPause() {
    // Pausing detaches the view, so the presenter has no view until attachView is called again.
    detachView()
  }

  /**
   * Gets a list of actions to be executed were the first element of the returned list must be handled
   * on [attachView] after the generic initialization was made.
   *
   * @return A list of pending actions
   */
  val pendingActions: MutableList<() -> Unit>?
    get() = null

  /**
   * Called when the view is restoring its state from the saved bundle state that was done in [onSaveState].
   *
   * @param savedState The previous saved state.
   */
  fun onRestoreState(savedState: Bundle) {
  }

  /**
   * Called when the view is saving its state in a bundle.
   *
   * @param state The bundle state being generated.
   */
  fun onSaveState(state: Bundle) {
  }

  /**
   * Called when the view must dismiss itself.
   */
  fun dismissView()

  /**
   * Called when the view need to register itself into the presenter.
   *
   * @param view View for subject registration process
   */
  fun registerView(view: V?)

  /**
   * Called when the view need to de-register itself from the presenter.
   */
  fun detachView()

}
