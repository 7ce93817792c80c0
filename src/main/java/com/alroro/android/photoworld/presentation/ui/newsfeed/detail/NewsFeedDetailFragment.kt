/*
 * Fragment that shows one news feed item: a title, an optional image, a headline, a scrollable
 * body and an action button. newInstance serializes the item under VIEW_DATA_KEY, the same key
 * that the presenter's onSaveState and onRestoreState use, and the presenter later passes the item
 * to showNewsFeedDetail. onViewReady must run before an image is loaded, because the image loader
 * is a lateinit field set there. Tapping the button hands the item to presenter.handleAction, and
 * an item with no action also closes the screen.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedData
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenFragment
import com.alroro.android.photoworld.utils.Utils
import javax.inject.Inject
import mibedex.snaps23.com.imagelibrary.ImageLoader

class NewsFeedDetailFragment @Inject constructor() : BasePresentableFragment<INewsFeedDetailView, INewsFeedDetailPresenter>(), INewsFeedDetailView {
    override fun getLayoutResId() = R.layout.fragment_newsfeed_detail

    @Inject protected lateinit var mainThreadPoster: IMainThreadPoster
    /**
     * Set in onViewReady; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var libraryProvider: ImageLoader

    override fun getStatePrefix() = SplashScreenFragment.TAG
    override fun onViewReady() {
        libraryProvider = ApplicationContext.getImageLibraryProvider(this)
    }

    override fun useBridgeForInstanceState() = true

    override fun showNewsFeedDetail(viewData: NewsFeedData) {
        setActionBarTitle(viewData.title)
        // A null or empty URL sets the image view to GONE, so it takes no layout space.
        if (viewData.imageUrl.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.newsFeedDetailImage).visibility = View.GONE
        } else {
            resizeDetailImage()

            requireView().findViewById<ImageView>(R.id.newsFeedDetailImage).visibility = View.VISIBLE
            libraryProvider.load(viewData.imageUrl)?.prepare()?.into(requireView().findViewById<ImageView>(R.id.newsFeedDetailImage))
        }

        requireView().findViewById<AppCompatTextView>(R.id.newsFeedDetailHeadlineTextView).text = viewData.title
        requireView().findViewById<AppCompatTextView>(R.id.newsFeedDetailBodyTextView).text = viewData.body
        requireView().findViewById<AppCompatTextView>(R.id.newsFeedDetailBodyTextView).movementMethod = ScrollingMovementMethod()

        // Items of type None get the got_it label; every other type gets lets_go.
        requireView().findViewById<AppCompatButton>(R.id.newsFeedDetailActionButton)
                                                    .setText(if (viewData.newsFeedActionType == NewsFeedActionType.None) R.string.got_it
                                                                                                            else R.string.lets_go)

        requireView().findViewById<AppCompatButton>(R.id.newsFeedDetailActionButton).setOnClickListener {
            // The listener removes itself first, so repeated taps cannot call handleAction twice;
            // a later showNewsFeedDetail call, such as the presenter's delayed re-render after a
            // promo code, installs it again.
            requireView().findViewById<AppCompatButton>(R.id.newsFeedDetailActionButton).setOnClickListener(null)
            presenter.handleAction(viewData)

            // Only None items close the screen here; other types leave it open.
            if (viewData.newsFeedActionType == NewsFeedActionType.None) {
                navigateBackDelayed()
            }
        }
    }

    /**
     * Back navigation runs 200 ms later; if the fragment is detached by then, activity is null and
     * nothing happens.
     */
    private fun navigateBackDelayed() {
        mainThreadPoster.postRunnableDelayed({
                                                    activity?.onBackPressed()
                                                }, 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The height is half of the default content height minus the card spacing on both sides, in
     * pixels; e.g. content height 1200 and spacing 16 give 1200 / 2 - 32 = 568.
     */
    private fun resizeDetailImage() {
        val padding = requireView().findViewById<ImageView>(R.id.newsFeedDetailImage).resources.getDimension(R.dimen.mtrl_card_spacing).toInt()
        val height = Utils.getDefaultContentHeight() / 2 - padding * 2

        requireView().findViewById<ImageView>(R.id.newsFeedDetailImage).layoutParams.height = height
    }

    companion object {
        private val CLASS_NAME: String = NewsFeedDetailFragment::class.java.simpleName
        fun getClassName() = CLASS_NAME

        /**
         * putSerializable accepts the item because NewsFeedData is Serializable; the bundle goes
         * to bridgeArguments and is not set as the fragment's arguments.
         */
        fun newInstance(viewData: NewsFeedData): NewsFeedDetailFragment {
            val fragment = NewsFeedDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(NewsFeedDetailConstants.VIEW_DATA_KEY, viewData)
            fragment.bridgeArguments(bundle)
            return fragment
        }
    }
}
