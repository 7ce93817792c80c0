/*
 * Shows a multi-page welcome walkthrough: a ViewPager of pages, a row of dots marking the current
 * page, a caption and a button that either advances or finishes. onCreateView builds the views and
 * adapters around the shared items list. onStart then fills that list from the presenter, and
 * showPage keeps the pager, dots, texts and page tracking in line with currentPageIndex. On a
 * first start an intro logo animation runs after a short timer and reveals the pager, text, dots
 * and button through a constraint transition; otherwise they are shown at once. The page index and
 * the pending-intro flag survive saved instance state, and finishing posts WalkThroughFinished on
 * the event bus.
 */
package com.alroro.android.photoworld.presentation.ui.home

import android.aleks.com.eventtracker.EventProperty
import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.WalkThroughFinished
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.utils.DeviceUtils
import com.alroro.android.photoworld.utils.PreferencesUtil
import com.alroro.android.photoworld.utils.tracker.EventLogger
import com.alroro.android.photoworld.widgets.SnappyLayout.DotsAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import mibedex.snaps23.com.imagelibrary.ImageLoader

/**
 * Registers itself as its pager's listener, so user swipes reach onPageSelected and then the same
 * showPage path that button taps use.
 */
class WalkthroughFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    companion object {
        val tag: String = WalkthroughFragment::class.java.simpleName
        fun newInstance(): WalkthroughFragment {
            return WalkthroughFragment()
        }

        /**
         * Bundle keys under which onSaveInstanceState stores the page index and the pending-intro
         * flag; onCreate reads them back.
         */
        private const val pageIndexKey = "WalkthroughFragment.mCurrentPageIndex"
        private const val playAnimationKey = "WalkthroughFragment.mPlayAnimation"
    }

    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var mPushProviderManager: IPushProviderManager
    @Inject lateinit var presenter:IWalkthroughPresenter

    private var logoAnimation: LottieAnimationView? = null

    private var viewPager: ViewPager? = null
    private var pagerAdapter: WalkthroughPagerAdapter? = null

    private var dotsRecyclerView: RecyclerView? = null
    private var dotsAdapter: DotsAdapter? = null

    private var nextButton: Button? = null

    private var textView: AppCompatTextView? = null

    private var rootLayout: ConstraintLayout? = null

    /**
     * Index of the page shown; restored from the bundle and otherwise changed only by showPage,
     * which accepts only indexes inside items.
     */
    private var currentPageIndex: Int = 0

    /**
     * Set while showPage moves the pager itself, so the onPageSelected that this move triggers
     * does not re-enter showPage.
     */
    private var pageSelectionIgnored = false

    private var imageLoader: ImageLoader? = null

    // Whether the intro animation still has to be played; kept across saved instance state
    private var animationPending = true

    private val disposables = CompositeDisposable()
    /**
     * The pager adapter receives this same list instance, so loadItems refills it in place and
     * notifies the adapters instead of replacing it.
     */
    private val items: MutableList<WalkthroughItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let { DeviceUtils.applyStatusBarColor(it, R.color.colorPrimary) }
        imageLoader = ApplicationContext.getImageLibraryFromFragment(this)
        // Runs only on recreation; the defaults keep the intro pending, and getInt falls back to
        // page 0.
        savedInstanceState?.let { bundle ->
            animationPending = bundle.getBoolean(playAnimationKey, true)
            currentPageIndex = bundle.getInt(pageIndexKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // setup UI

        if (activity != null) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        }
        // Inflated without attaching; the fragment framework attaches the returned view. It is
        // kept because playAnimation clones and animates its constraints.
        rootLayout = inflater.inflate(R.layout.fragment_walkthrough, container, false) as ConstraintLayout
        viewPager = rootLayout!!.findViewById(R.id.walkthroughViewPager)
        dotsRecyclerView = rootLayout!!.findViewById(R.id.walkthroughDotsRecyclerView)
        nextButton = rootLayout!!.findViewById(R.id.walkthroughNextButton)
        logoAnimation = rootLayout!!.findViewById(R.id.walkthroughLogoAnimation)
        textView = rootLayout!!.findViewById(R.id.walkthroughText)

        // These run before loadItems, so on a first creation the adapters start from an empty list
        // and the dots from a count of 0 until onStart fills them.
        setupPager()
        setupDots()
        setupNextButton()
        adjustTextHeight()

        return rootLayout
    }

    override fun onStart() {
        // Prepare models here
        super.onStart()

        // Rebuilds the list from the presenter on every start and shows currentPageIndex again,
        // which also logs the page tracking event on each start.
        loadItems()
        pageSelectionIgnored = false

        setupAnimation()

        mPushProviderManager.scheduleScreenReminder(AppScreen.Welcome)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putInt(pageIndexKey, currentPageIndex)
            putBoolean(playAnimationKey, animationPending)
        }
    }

    override fun onStop() {
        super.onStop()

        // clear disposes the pending intro timer but leaves the container usable for the next
        // setupAnimation. If the fragment stops before the timer fires, neither playAnimation nor
        // showElements runs; animationPending is already false, so the next start shows the
        // elements directly.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Pager moves made by showPage have already updated the state, so they are skipped here.
        if (pageSelectionIgnored) {
            return
        }
        // Stops the outgoing page's animation first; showPage then gets movePager false because
        // the pager already sits on position.
        pagerAdapter?.clearAnimationAt(currentPageIndex)
        showPage(position, false)
        pauseAnimation()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun pauseAnimation() {
        logoAnimation?.pauseAnimation()
    }

    // Reveals layout components
    private fun showElements() {
        viewPager?.visibility = View.VISIBLE
        nextButton?.visibility = View.VISIBLE
        textView?.visibility = View.VISIBLE
        dotsRecyclerView?.visibility = View.VISIBLE
        Logger.logInfo("ANIM", "visualizeElements")
    }

    private fun setupNextButton() {
        nextButton?.setOnClickListener {
            // Each tap is handled 100 ms later on the main thread, so the last-page check uses the
            // index at that moment, not at tap time.
            Handler(Looper.getMainLooper()).postDelayed({
                // With the presenter's three items, index 2 finishes and indexes 0 and 1 advance
                // by one. With an empty list the bound is -1, so every index counts as last.
                if (currentPageIndex >= items.size - 1) {
                    // A second tap before the first was handled finds the listener gone and does nothing.
                    if (nextButton?.hasOnClickListeners() != true) return@postDelayed
                    val prefs = PreferencesUtil(ApplicationContext.getInstance())
                    prefs.setWalkThroughPassed(true)
                    activity?.let { activity -> DeviceUtils.applyStatusBarColor(activity, R.color.white) }
                    eventBus.post(WalkThroughFinished(logoAnimation as View))
                    // Removing the listener makes further taps do nothing, so the finish event
                    // fires only once (also for taps made before it was removed).
                    nextButton?.setOnClickListener(null)
                } else {
                    showPage(currentPageIndex + 1, true)
                }
            }, 100)
        }
    }

    private fun setupDots() {
        dotsRecyclerView?.layoutManager = LinearLayoutManager(activity,
                RecyclerView.HORIZONTAL, false)
        // Created with the current item count and page 0 selected; loadItems later sets the real
        // count and showPage the selection.
        dotsAdapter = DotsAdapter(items.size, 0)
        dotsAdapter?.setSelectedDrawable(R.drawable.black_circle_oval)
        dotsRecyclerView?.adapter = dotsAdapter
    }

    private fun adjustTextHeight() {
        // Only tablets get a fixed caption height; phones keep the height from the layout.
        if (!DeviceUtils.isTablet(activity)) {
            return
        }
        // Falls back to a height of 0 when the fragment has no activity.
        val height = activity?.resources?.getDimensionPixelSize(R.dimen.dimen_50dp) ?: 0
        textView?.height  = height
    }

    private fun setupAnimation() {
        // On tablets the logo's top margin is replaced; on phones the layout margin stays.
        if (DeviceUtils.isTablet(activity)) {
            with(logoAnimation?.layoutParams as? ConstraintLayout.LayoutParams) {
                val r = activity?.resources
                r?.run {
                    this@with?.topMargin = r.getDimensionPixelSize(R.dimen.dimen_20dp)
                }
            }
        }

        // When the intro is no longer pending, the logo gets the bouncy asset without being
        // started, and the elements appear at once.
        if (!animationPending) {
            Logger.logInfo("ANIM", "!mPlayAnimation")
            logoAnimation?.setAnimation("welcome_bouncy_animation.json")
            showElements()
            return
        }
        // Cleared before the timer is created, so a later start or a saved state never plays the
        // intro again, even if the timer is cancelled.
        animationPending = false

        // Waits the platform medium animation time. Results are delivered on the main thread
        // because playAnimation touches views, and an error reveals the elements instead.
        val sub = Single.timer(resources.
                getInteger(android.R.integer.config_mediumAnimTime).toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ playAnimation() }, { showElements() })
        disposables.add(sub)
    }

    private fun setupPager() {
        viewPager?.addOnPageChangeListener(this)
        pagerAdapter = WalkthroughPagerAdapter(context, imageLoader, items)
        viewPager?.adapter = pagerAdapter
        // Restores the saved page before any items are loaded; showPage in loadItems sets it again
        // once they exist.
        viewPager?.currentItem = currentPageIndex
    }

    private fun loadItems() {
        val viewData = presenter.getWalkthroughData()
        items.clear()
        items.addAll(viewData.items)
        pagerAdapter?.notifyDataSetChanged()
        dotsAdapter?.run {
            setItemCount(items.size)
            notifyDataSetChanged()
        }
        // movePager is true because the pager may not yet show the restored index.
        showPage(currentPageIndex, true)
    }


    private fun showPage(pageIndex: Int, movePager: Boolean) {
        // Out-of-range indexes, and every index when items is empty, return without changing any
        // state.
        if (pageIndex < 0 || pageIndex >= items.size) {
            return
        }

        // Also returns when setupDots has not yet created the dots adapter.
        if (dotsAdapter == null) return

        if (movePager) {
            // The flag brackets the pager move, so the onPageSelected it triggers is ignored
            // instead of recursing into showPage.
            pageSelectionIgnored = true
            viewPager?.currentItem = pageIndex
            pageSelectionIgnored = false
        }
        pagerAdapter?.checkViewHolderAt(pageIndex)
        currentPageIndex = pageIndex
        updateItemText()

        dotsAdapter?.run {
            setSelectedIndex(pageIndex)
            notifyDataSetChanged()
        }

        // Tracked one-based: index 0 is logged as page number 1.
        EventLogger.trackWithProperties("Sheet: Welcome", EventProperty("Page Number", currentPageIndex + 1))
    }


    private fun updateItemText() {
        if (currentPageIndex < 0 || currentPageIndex >= items.size) {
            return
        }
        val itemData = items[currentPageIndex]
        nextButton?.setText(itemData.buttonTextRes)
        textView?.setText(itemData.textRes)
    }

    private fun playAnimation() {
        // The same platform medium animation time as the intro timer, used here as the transition
        // length.
        val duration = resources.getInteger(android.R.integer.config_mediumAnimTime)
        val endConstraints = ConstraintSet()
        endConstraints.clone(rootLayout!!)
        // Visibility 0 is View.VISIBLE, so these end constraints reveal the pager, text, dots and
        // button.
        endConstraints.setVisibility(R.id.walkthroughViewPager, 0)
        endConstraints.setVisibility(R.id.walkthroughText, 0)
        endConstraints.setVisibility(R.id.walkthroughDotsRecyclerView, 0)
        endConstraints.setVisibility(R.id.walkthroughNextButton, 0)

        // The start delay is the logo's duration read before the splash asset is set below, so the
        // elements appear only after that much time.
        with(AutoTransition()) {
            setInterpolator(AnticipateInterpolator())
            setDuration(duration.toLong())
            setStartDelay(logoAnimation?.duration ?: 0L)
            TransitionManager.beginDelayedTransition(rootLayout!!, this)
        }
        logoAnimation?.run {
            setAnimation("spash_icon_welcome_animation.json")
            loop(false)
        }
        Logger.logInfo("ANIM", "playAnimation()")
        logoAnimation?.playAnimation()

        // Applied after beginDelayedTransition has recorded the starting state, so the visibility
        // change is animated rather than instant.
        endConstraints.applyTo(rootLayout!!)

        // After the one-shot intro ends, the logo swaps to the bouncy asset and resumes; the other
        // callbacks only log.
        logoAnimation?.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                Logger.logInfo("ANIM", "onAnimationRepeat")
            }

            override fun onAnimationEnd(animation: Animator) {
                Logger.logInfo("ANIM", "onAnimationEnd")
                logoAnimation?.run {
                    setAnimation("welcome_bouncy_animation.json")
                    resumeAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                Logger.logInfo("ANIM", "onAnimationCancel")
            }

            override fun onAnimationStart(animation: Animator) {
                Logger.logInfo("ANIM", "onAnimationStart")
            }

        })
    }
}
