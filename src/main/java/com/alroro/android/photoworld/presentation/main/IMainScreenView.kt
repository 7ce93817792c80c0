package com.alroro.android.photoworld.presentation.main

import android.transition.TransitionSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.transition.TransitionTarget

/**
 * Basic view interface structure required and implemented
 * by any screen responsible to manage subject(screen) interface navigation
 *
 */
interface IMainScreenView {

  /**
   * @return Screen interface manager implementation instance of [AppCompatActivity]
   */
  val appCompatActivity: AppCompatActivity

  /**
   * @return Interface fragment manager implementation defined by [FragmentManager]
   */
  val supportFragmentManager: FragmentManager

  /**
   * Clears fragment back stack.
   */
  fun clearBackStack()

  /**
   * Navigates "back" in the screens history.
   */
  fun navigateBack()

  /**
   * Navigates back in the screens history.
   *
   */
  fun onBackPressed()

  /**
   * Sets required interface orientation structure.
   *
   * @param orientation Defines layout orientation, see possible values in [android.content.pm.ActivityInfo].
   */
  var requestedOrientation: Int

  /**
   * Shows new screen fragment.
   *
   * @param navbar Fragment used in app screen to manage navigation panel for displaying content.
   * @param content Fragment to be shown on content container region without navigation element.
   * @param contentTag Tag of the shown content fragment.
   * @param addToBackStack Defines whatever this action should be added to the
   * internal history of displayed screens. If true the action can be reverted through back navigation.
   * @param transitionNavBar Defines whatever the navigation panel change is animated.
   * @param transitionContent Defines whatever the content change is animated.
   */
  fun showScreen(
    navbar: Fragment, content: Fragment, contentTag: String, addToBackStack: Boolean,
    transitionNavBar: Boolean, transitionContent: Boolean,
  )

  /**
   * Shows new screen fragment with shared view element.
   *
   * @param navbar Fragment used in app screen to manage navigation panel for displaying content.
   * @param destination Fragment to be shown on content container region without navigation element.
   * @param contentTag Tag of the shown content fragment.
   * @param addToBackStack Defines whatever this action should be added to the
   * internal history of displayed screens. If true the action can be reverted through back navigation.
   * @param sharedElement Element used for transition animation between fragments and require in screen shared view
   * reference declared through custom [View.setTransitionName].
   */
  fun showScreenWithSharedTransition(
    navbar: Fragment, destination: Fragment, sharedElement: View?, sharedElementTransitionName: String?,
    sharedElementEnterAnimation: TransitionSet?, sharedElementReturnAnimation: TransitionSet?,
    contentTag: String, addToBackStack: Boolean,
  )

  /**
   * Shows new screen fragment with shared view elements.
   *
   * @param navbar Fragment used in app screen to manage navigation panel for displaying content.
   * @param destination Fragment to be shown on content container region without navigation element.
   * @param contentTag Tag of the shown content fragment.
   * @param addToBackStack Defines whatever this action should be added to the
   * internal history of displayed screens. If true the action can be reverted through back navigation.
   * @param sharedElements Elements used for transition animation between fragments and require in screen shared view
   * reference declared through custom [View.setTransitionName].
   */
  fun showScreenWithSharedTransition(
    navbar: Fragment, destination: Fragment, sharedElements: List<TransitionTarget?>?,
    sharedElementEnterAnimation: TransitionSet?, sharedElementReturnAnimation: TransitionSet?,
    contentTag: String, addToBackStack: Boolean,
  )
}
