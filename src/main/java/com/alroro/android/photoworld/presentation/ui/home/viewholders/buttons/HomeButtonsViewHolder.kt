/*
 * Shows a fixed row of five home-screen navigation buttons and turns each tap into an EventBus
 * event. The constructor injects the event bus from the application component and makes the holder
 * the one click listener for all five buttons. Binding runs from the applyTopMargin override:
 * after the base margin step, each button gets its icon, label and text size, and then all of them
 * get the same height. A click is handled 100 ms later on the main looper, where the tapped view
 * is matched against the button fields to choose which event to post.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.buttons

import org.greenrobot.eventbus.EventBus
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportEvent
import com.alroro.android.photoworld.infrastructure.app.com.OpenAppSettings
import com.alroro.android.photoworld.infrastructure.app.com.ShowPastOrdersEvent
import com.alroro.android.photoworld.infrastructure.app.com.ShowTellMeMoreScreenEvent
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreSectionType
import com.alroro.android.photoworld.presentation.ui.home.HomeAdapter
import com.alroro.android.photoworld.presentation.ui.home.HomeItem
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.widgets.IconButtonWithTextAndArrowView
import javax.inject.Inject
import mibedex.snaps23.com.imagelibrary.ImageLoader

class HomeButtonsViewHolder(itemView: View, libraryProvider: ImageLoader?,
                            private val bigTablet: Boolean) : HomeAdapter.HomeGroupedSaleItemViewHolder(itemView, libraryProvider), View.OnClickListener {
    /**
     * Filled by the inject call in init. Reading an unset lateinit throws, so injection must
     * finish before any delayed click runs.
     */
    @Inject
    lateinit var eventBus: EventBus

    private val pastOrdersButton = itemView.findViewById<IconButtonWithTextAndArrowView>(R.id.homeButtonsyourPastOrdersButton)
    private val tellMeMoreButton = itemView.findViewById<IconButtonWithTextAndArrowView>(R.id.homeButtonstellMeMoreButton)
    private val seeHowItWorksButton = itemView.findViewById<IconButtonWithTextAndArrowView>(R.id.homeButtonsSeeHowItWorksButton)
    private val contactUsButton: IconButtonWithTextAndArrowView = itemView.findViewById(R.id.homeButtonsContactUsButton)
    private val settingsButton: IconButtonWithTextAndArrowView = itemView.findViewById(R.id.homeButtonsSettingsButton)

    init {
        ApplicationContext.getInstance().applicationComponent.inject(this)
        pastOrdersButton.setOnClickListener(this)
        tellMeMoreButton.setOnClickListener(this)
        seeHowItWorksButton.setOnClickListener(this)
        contactUsButton.setOnClickListener(this)
        settingsButton.setOnClickListener(this)
    }

    /**
     * The height is an integer share of half the default content height. With 1000 px, a big
     * tablet gets 1000 / 10 = 100 and any other device gets 1000 / 5 = 200. Integer division drops
     * any remainder.
     */
    private fun computeButtonHeight() : Int {
        val divider = if (bigTablet) 10 else 5
        return Utils.getDefaultHalfContentHeight() / divider
    }

    /**
     * Runs on every bind, so a reused holder is set up again. Heights are applied after the icon,
     * label and text size.
     */
    private fun bindButtons() {
        pastOrdersButton.setup(R.drawable.orders, R.string.past_orders, R.dimen.dimen_15dp)
        tellMeMoreButton.setup(R.drawable.faq, R.string.help_and_faq, R.dimen.dimen_15dp)
        seeHowItWorksButton.setup(R.drawable.video, R.string.how_to_use_mibedex, R.dimen.dimen_15dp)
        contactUsButton.setup(R.drawable.contact, R.string.contact_support, R.dimen.dimen_15dp)
        settingsButton.setup(R.drawable.ic_settings, R.string.settings, R.dimen.dimen_15dp)
        applyButtonHeights()
    }

    /**
     * Writes one computed height into each button's existing layout params so the five rows match.
     */
    private fun applyButtonHeights() {
        val computedHeight = computeButtonHeight()
        pastOrdersButton.layoutParams.height = computedHeight
        tellMeMoreButton.layoutParams.height = computedHeight
        seeHowItWorksButton.layoutParams.height = computedHeight
        contactUsButton.layoutParams.height = computedHeight
        settingsButton.layoutParams.height = computedHeight
    }

    /**
     * Binding hangs off the base class's margin hook. The base margin logic runs first, then the
     * buttons are configured and sized.
     */
    override fun applyTopMargin(homeItem: HomeItem, position: Int) {
        super.applyTopMargin(homeItem, position)
        bindButtons()
    }

    /**
     * Nothing is posted right away; the event goes out 100 ms later on the main looper. The when
     * compares the clicked view with each button field through equals, and a view that matches
     * none posts nothing.
     */
    override fun onClick(v: View) {
        Handler(Looper.getMainLooper()).postDelayed({
            when (v) {
                pastOrdersButton -> {
                    eventBus.post(ShowPastOrdersEvent())
                }
                tellMeMoreButton -> {
                    // Passes TellMeMoreSectionType.None, so no particular section is requested.
                    eventBus.post(ShowTellMeMoreScreenEvent(true, TellMeMoreSectionType.None))
                }
                seeHowItWorksButton -> {
                    eventBus.post(VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.HomeScreenHelp))
                }
                contactUsButton -> {
                    eventBus.post(ContactSupportEvent())
                }
                settingsButton -> {
                    eventBus.post(OpenAppSettings())
                }
            }
        }, 100)
    }
}
