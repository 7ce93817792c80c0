/*
 * Holds back the home-screen navigation until the splash logo's Lottie animation has played to its
 * end. A show-home event arriving early is parked in pendingShowScreenHomeEvent; the animator
 * listener attached in onAfterResume sets isLottieAnimationComplete and then flushes the parked
 * event through the presenter. Both fields are written to the saved-state bundle, so a recreated
 * fragment keeps the parked event and the completion flag. The presenter drives the message, retry
 * button and progress spinner through the ISplashScreenView methods, and the spinner is only
 * revealed there once the animation has finished.
 */
package com.alroro.android.photoworld.presentation.ui.splash

import android.animation.Animator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.enums.RetryButtonMode
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.ViewUtils
import javax.inject.Inject

/**
 * Fragment for the splashscreen.
 *
 * Plays the logo animation and shows the home screen once the animation has finished.
 *
 * Other parts of this MVP are: [ISplashScreenPresenter], [ISplashScreenView] and [SplashScreenPresenter].
 */
open class SplashScreenFragment @Inject constructor() :
    BasePresentableFragment<ISplashScreenView, ISplashScreenPresenter>(),
    ISplashScreenView {
    /**
     * Holds at most one event; a newer early event replaces an older one, so only the latest is
     * posted.
     */
    private var pendingShowScreenHomeEvent: ShowScreenHomeScreen? = null
    /**
     * Set to true only by the animation-end listener or by restoreViewState; nothing shown here
     * sets it back to false.
     */
    private var isLottieAnimationComplete = false

    private val isAnimationFinished: Boolean
        get() {
            return this.isLottieAnimationCompleteState()
        }


    /**
     * Posts only when both conditions hold, and clears the field afterwards so the same event
     * cannot be posted twice, for instance by a second animation end.
     */
    private fun showPendingHomeScreen() {
        if (pendingShowScreenHomeEvent == null) {
            return
        }
        if (!isLottieAnimationCompleteState()) {
            return
        }
        presenter.showHomeScreen(pendingShowScreenHomeEvent)
        pendingShowScreenHomeEvent = null
    }

    /**
     * Posts at once if the animation is already done, otherwise parks the event for
     * showPendingHomeScreen to post when the animation ends.
     */
    fun onShowHomeScreenEvent(showHomeScreenEvent: ShowScreenHomeScreen) {
        if (isLottieAnimationCompleteState()) {
            presenter.showHomeScreen(showHomeScreenEvent)
        } else {
            pendingShowScreenHomeEvent = showHomeScreenEvent
        }
    }

    /**
     * Used as the prefix for this fragment's saved-state entries.
     */
    override fun getStatePrefix(): String {
            return TAG
        }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_splash
    }

    override fun hasActionBar(): Boolean {
        return false
    }

    /**
     * The transition name lets the logo act as a shared element on the way to the destination
     * screen.
     */
    override fun onViewCreated(savedInstanceState: Bundle?, inflatedView: View?) {
        val lottieAnimationView =
            inflatedView?.findViewById<LottieAnimationView?>(R.id.splashLogoImage)
        val app = ApplicationContext.getInstance()
        ViewUtils.setTransitionName(
            lottieAnimationView,
            app.getResources().getString(R.string.destination_shared_element_transition)
        )
        var progressDrawable: Drawable? = null
        if (inflatedView != null) {
            val progressBar = inflatedView.findViewById<ProgressBar?>(R.id.splashScreenProgress)
            if (progressBar != null) {
                progressDrawable = progressBar.indeterminateDrawable
            }
        }
        // The spinner is tinted with the primary colour only below Lollipop; newer versions keep
        // the drawable's own colour.
        if (progressDrawable != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressDrawable.colorFilter = PorterDuffColorFilter(
                Utils.getColorCompat(R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    override fun showProgress() {
        val progressBar =
            this@SplashScreenFragment.view?.findViewById<ProgressBar?>(R.id.splashScreenProgress)
        if (progressBar != null) {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onAfterResume() {
        super.onAfterResume()
        val lottieAnimationView =
            this@SplashScreenFragment.view
                ?.findViewById<LottieAnimationView?>(R.id.splashLogoImage)
        if (lottieAnimationView != null) {
            // Clears earlier listeners first, because this runs on every resume and would
            // otherwise stack listeners that each flush the pending event.
            lottieAnimationView.removeAllAnimatorListeners()
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The flag must be set before the flush, since showPendingHomeScreen returns early
                // while the animation is not complete.
                public override fun onAnimationEnd(animation: Animator) {
                    SplashScreenFragment.Companion
                        .setLottieAnimationComplete(this@SplashScreenFragment, true)
                    SplashScreenFragment.Companion
                        .onLottieAnimationEnd(this@SplashScreenFragment)
                }

                public override fun onAnimationCancel(animation: Animator) {
                }

                public override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        val lottieAnimationView1 =
            this@SplashScreenFragment.view
                ?.findViewById<LottieAnimationView?>(R.id.splashLogoImage)
        if (lottieAnimationView1 != null) {
            // The animation is started again on every resume.
            lottieAnimationView1.playAnimation()
        }
    }

    /**
     * A bundle without the flag restores it as true, so home-screen events are then posted
     * immediately rather than waiting for an animation end.
     */
    override fun restoreViewState(savedState: Bundle) {
        pendingShowScreenHomeEvent =
            savedState.getSerializable(showScreenHomeEventKey) as ShowScreenHomeScreen?
        val animationComplete = savedState.getSerializable(lottieAnimationCompleteKey) as Boolean?
        isLottieAnimationComplete = if (animationComplete != null) animationComplete else true
    }

    override fun saveViewState(state: Bundle) {
        state.putSerializable(showScreenHomeEventKey, pendingShowScreenHomeEvent)
        state.putSerializable(lottieAnimationCompleteKey, isLottieAnimationComplete)
    }

    /**
     * Null or empty text falls back to the loading string followed by three spaces, so the view
     * never shows a blank message.
     */
    override fun showSplashState(retryButtonMode: RetryButtonMode?, splashMessageText: String?) {
        showRetryButton(retryButtonMode)
        if (!TextUtils.isEmpty(splashMessageText)) {
            val splashMessageView = view?.findViewById<TextView?>(R.id.splashMessageTextView)
            if (splashMessageView != null) {
                splashMessageView.setText(splashMessageText)
            }
        } else {
            val splashMessageView = view?.findViewById<TextView?>(R.id.splashMessageTextView)
            if (splashMessageView != null) {
                splashMessageView.setText(resources.getText(R.string.loading).toString() + "   ")
            }
        }
    }

    /**
     * A null mode means no retry is offered. A non-null mode hides the spinner and shows a button
     * that passes that mode to the presenter, which posts a retry event.
     */
    fun showRetryButton(retryButtonMode: RetryButtonMode?) {
        val retryTextView = view?.findViewById<TextView?>(R.id.splashRetryTextView)
        if (retryTextView != null) {
            if (retryButtonMode == null) {
                retryTextView.visibility = View.GONE
                // once the animation has finished, show the progress
                if (this@SplashScreenFragment.isAnimationFinished) {
                    val progressBar = view
                        ?.findViewById<ProgressBar?>(R.id.splashScreenProgress)
                    if (progressBar != null) {
                        progressBar.visibility = View.VISIBLE
                    }
                }
            } else {
                val progressBar =
                    this@SplashScreenFragment.view
                        ?.findViewById<ProgressBar?>(R.id.splashScreenProgress)
                if (progressBar != null) {
                    // INVISIBLE rather than GONE keeps the spinner's space in the layout while the
                    // retry button is shown.
                    progressBar.visibility = View.INVISIBLE
                }
                retryTextView.visibility = View.VISIBLE
                retryTextView.setOnClickListener { v: View ->
                    presenter.retry(retryButtonMode)
                    // Hides the button after one tap, so a single click sends a single retry.
                    v.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same spinner rule as showRetryButton: the spinner appears only after the logo animation has
     * finished, then the text is replaced.
     */
    fun showMessage(message: String?) {
        val splashMessageView: TextView? = view?.findViewById<TextView?>(R.id.splashMessageTextView)
        if (splashMessageView != null) {
            // once the animation has finished, show the progress
            if (this@SplashScreenFragment.isAnimationFinished) {
                val progressBar =
                    this@SplashScreenFragment.view
                        ?.findViewById<ProgressBar?>(R.id.splashScreenProgress)
                if (progressBar != null) {
                    progressBar.visibility = View.VISIBLE
                }
            }
            splashMessageView.setText(message)
        }
    }

    /**
     * Returns true if Lottie animation has been completed. Otherwise, return false.
     */
    private fun isLottieAnimationCompleteState(): Boolean {
        // Reads the field directly, so isAnimationFinished and this method always agree.
        if (isLottieAnimationComplete == false) {
            return false
        }
        return true
    }

    companion object {
        @JvmField
        val TAG: String = SplashScreenFragment::class.java.getSimpleName()
        /**
         * Both keys are prefixed with the class's simple name, so they are distinct from other
         * fragments' entries in a shared bundle.
         */
        private val showScreenHomeEventKey = TAG + ".showScreenHomeEvent"
        private val lottieAnimationCompleteKey = TAG + ".lottieAnimationComplete"

        /**
         * Creates an instance of the class.
         *
         * @return The created instance.
         */
        @JvmStatic
        fun newInstance(): SplashScreenFragment {
            return SplashScreenFragment()
        }

        /**
         * Sets whether the Lottie animation has completed.
         *
         * @param value True once the Lottie animation has ended.
         */
        private fun setLottieAnimationComplete(fragment: SplashScreenFragment, value: Boolean) {
            // Reached only from the animator listener in onAfterResume.
            fragment.isLottieAnimationComplete = value
        }

        /**
         * Shows the pending home screen, if any, on Lottie animation end.
         */
        private fun onLottieAnimationEnd(fragment: SplashScreenFragment) {
            // Delegates to showPendingHomeScreen, which does nothing when no event is parked.
            fragment.showPendingHomeScreen()
        }
    }
}
