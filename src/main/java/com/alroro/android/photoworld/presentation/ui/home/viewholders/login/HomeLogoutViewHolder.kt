/*
 * Shows the signed-in user's email and a button to switch accounts, and a tap posts a LogoutEvent
 * through the injected main-thread poster. init injects the login manager, string provider and
 * poster, then wires the click listener. After the base margin step, the applyTopMargin override
 * fills in the email line, configures the button and sets its height. The click waits 100 ms on
 * the main handler before the event is posted.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.login

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.LogoutEvent
import com.alroro.android.photoworld.presentation.ui.home.HomeAdapter
import com.alroro.android.photoworld.presentation.ui.home.HomeItem
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.managers.UserLoginManager
import com.alroro.android.photoworld.widgets.IconButtonWithTextAndArrowView
import javax.inject.Inject
import mibedex.snaps23.com.imagelibrary.ImageLoader

class HomeLogoutViewHolder(itemView: View, libraryProvider: ImageLoader?,
                          private val bigTablet: Boolean) : HomeAdapter.HomeGroupedSaleItemViewHolder(itemView, libraryProvider), View.OnClickListener {
    @Inject
    lateinit var userLoginManager: UserLoginManager

    @Inject
    lateinit var stringProvider: IStringProvider

    @Inject
    protected lateinit var mainThreadPoster: IMainThreadPoster

    /**
     * Both views are looked up once in init, after injection, and are reused on every bind.
     */
    private val emailTextView : AppCompatTextView
    private val logoutButton: IconButtonWithTextAndArrowView

    init {
        ApplicationContext.getInstance().applicationComponent.inject(this)
        emailTextView = itemView.findViewById(R.id.loginEmailTextView)
        logoutButton = itemView.findViewById(R.id.homeLogout)
        logoutButton.setOnClickListener(this)
    }

    /**
     * Uses the same rule as the other home buttons: half the default content height over 10 on big
     * tablets, otherwise over 5. For example, 800 px gives 80 or 160.
     */
    private fun computeButtonHeight() : Int {
        val divider = if (bigTablet) 10 else 5
        return Utils.getDefaultHalfContentHeight() / divider
    }

    private fun bindViews() {
        // Rebuilt on every bind, so the text shows whatever email the login manager returns at
        // that moment. It is the localised prefix, one space, then the email.
        emailTextView.text = "${stringProvider.getString(R.string.logged_in_as)} ${userLoginManager.getUserEmail()}"
        logoutButton.setupWithColor(R.drawable.logout, R.string.switch_the_account, R.dimen.dimen_15dp, R.color.colorPrimary, true)
        applyButtonHeight()
    }

    private fun applyButtonHeight() {
        val computedHeight = computeButtonHeight()
        logoutButton.layoutParams.height = computedHeight
    }

    /**
     * Rebinding through the margin hook keeps the email line current each time the base class
     * applies the margin.
     */
    override fun applyTopMargin(homeItem: HomeItem, position: Int) {
        super.applyTopMargin(homeItem, position)
        bindViews()
    }

    /**
     * Only the logout button is registered with this listener, so every click means logout. The
     * event is posted through mainThreadPoster rather than directly, after the 100 ms delay.
     */
    override fun onClick(v: View) {
        Utils.getMainHandler().postDelayed({
            mainThreadPoster.postEvent(LogoutEvent())
        }, 100)
    }
}
