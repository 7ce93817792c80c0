/*
 * Shows a single login button on the home screen. When tapped, it records that the login started
 * from the home fragment and then asks the main router to show its loading indicator. The router
 * and data holder are injected in init. The applyTopMargin override sets the button's icon, label,
 * colour and height after the base margin step. The click work runs 100 ms later through the main
 * handler from Utils.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.login

import android.view.View
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.models.UserLoggedInActionData
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.home.HomeAdapter
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment
import com.alroro.android.photoworld.presentation.ui.home.HomeItem
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.widgets.IconButtonWithTextAndArrowView
import javax.inject.Inject
import mibedex.snaps23.com.imagelibrary.ImageLoader

class HomeLoginViewHolder(itemView: View, libraryProvider: ImageLoader?,
                          private val bigTablet: Boolean) : HomeAdapter.HomeGroupedSaleItemViewHolder(itemView, libraryProvider), View.OnClickListener {
    @Inject
    lateinit var mainRouter: IMainScreenRouter

    @Inject
    lateinit var dataHolder: IDataHolder

    /**
     * Assigned once in init, after injection, and registered there as the only view this listener
     * serves.
     */
    private val loginButton: IconButtonWithTextAndArrowView

    init {
        ApplicationContext.getInstance().applicationComponent.inject(this)
        loginButton = itemView.findViewById(R.id.homeLogin)
        loginButton.setOnClickListener(this)
    }

    /**
     * Uses the same sizing as the other home buttons: half the default content height divided by
     * 10 on big tablets, or by 5 otherwise. For example, 1000 px gives 100 or 200.
     */
    private fun computeButtonHeight() : Int {
        val divider = if (bigTablet) 10 else 5
        return Utils.getDefaultHalfContentHeight() / divider
    }

    private fun bindButton() {
        loginButton.setupWithColor(R.drawable.login, R.string.login, R.dimen.dimen_15dp, R.color.colorPrimary, true)
        applyButtonHeight()
    }

    private fun applyButtonHeight() {
        val computedHeight = computeButtonHeight()
        loginButton.layoutParams.height = computedHeight
    }

    override fun applyTopMargin(homeItem: HomeItem, position: Int) {
        super.applyTopMargin(homeItem, position)
        bindButton()
    }

    /**
     * The view argument is never checked, because the login button is the only view wired to this
     * listener. The action data tagged with HomeFragment.TAG is stored before the loading
     * indicator is shown.
     */
    override fun onClick(v: View) {
        Utils.getMainHandler().postDelayed({
            dataHolder.setUserLoggedInActionData(UserLoggedInActionData(HomeFragment.TAG))
            mainRouter.showLoadingIndicator()
        }, 100)
    }
}
