/*
 * Shows a news feed as a vertical staggered grid, binding each row's image, headline, shortened
 * body, read-status icon and relative date. Once scrolling settles, it reports the visible item
 * range to the presenter. The column count chosen in onViewReady drives both the layout manager
 * and the image height. A click disables itself and waits 200 ms before acting. If the body was
 * shortened, it opens the detail screen with a shared-element transition; otherwise it opens the
 * item. Transition source names are kept on one row at a time by first clearing them from every
 * attached row.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.utils.DeviceUtils
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.ViewUtils
import com.alroro.android.photoworld.utils.extensions.daysBetween
import com.alroro.android.photoworld.utils.extensions.isToday
import com.alroro.android.photoworld.utils.extensions.isYesterday

import app.ui.transition.TransitionTarget

import mibedex.snaps23.com.imagelibrary.ImageLoader

import java.util.Date

import javax.inject.Inject

class NewsFeedFragment : BasePresentableListFragment<INewsFeedView, INewsFeedPresenter, NewsFeedData>(), INewsFeedView {

    /**
     * Assigned in onViewReady. Binding a row before that throws
     * UninitializedPropertyAccessException, because every bind loads the status icon through it.
     */
    private lateinit var libraryProvider: ImageLoader
    @Inject
    protected lateinit var colorHelper: IColorHelper
    @Inject
    protected lateinit var mainThreadPoster: IMainThreadPoster

    private var isTablet = false

    // on big tablets we use 2 columns, otherwise just one
    private var columnCount = 1

    /**
     * Sets columnCount to 2 on a big tablet and 1 otherwise. createLayoutManager and
     * computeImageHeight both read it.
     */
    override fun onViewReady() {
        libraryProvider = ApplicationContext.getImageLibraryProvider(this)
        isTablet = DeviceUtils.isBigTablet(context)
        columnCount = if (isTablet) 2 else 1
    }

    override fun getLayoutIdForType(itemType: Int): Int = R.layout.newsfeed_list_item

    /**
     * Walks only the children currently attached to the RecyclerView and removes the transition
     * names from each one's image and headline. This leaves a single row holding the
     * shared-element source names. Any exception is logged rather than thrown.
     */
    private fun clearTransitionNames() {
        try {
            val n = getRecyclerView()?.childCount ?: 0
            for (i in 0 until n) {
                val child = getRecyclerView()?.getChildAt(i)
                val viewHolder = child?.let { getRecyclerView()?.getChildViewHolder(it) }
                if (viewHolder != null) {
                    val newsfeedImageView = viewHolder.itemView.findViewById<ImageView>(R.id.newsfeedImage)
                    newsfeedImageView.clearTransitionName()
                    val newsfeedHeadlineTextView = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.newsfeedHeadlineTextView)
                    newsfeedHeadlineTextView.clearTransitionName()
                }
            }
        } catch (ex: Exception) {
            Logger.logThrowable(logTag, ex)
        }
    }

    /**
     * Passing null to ViewUtils.setTransitionName is how a name is removed here.
     */
    private fun View.clearTransitionName() = ViewUtils.setTransitionName(this, null)

    override fun getLayoutResId(): Int = R.layout.fragment_newsfeed

    override fun getStatePrefix(): String = logTag

    override fun getActionBarTitle(): String? = context?.getString(R.string.alroro_news)

    override fun getRecyclerView(): RecyclerView? = view?.findViewById(R.id.newsfeedRecyclerView)

    /**
     * Turning off change animations stops a rebound row from cross-fading. A new scroll listener
     * is added on every resume; onStopped removes all of them, so they do not pile up across
     * resume cycles.
     */
    override fun onAfterResume() {
        (getRecyclerView()?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            // Fires on every state change, but reportVisibleItems ignores all states except idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                reportVisibleItems()
            }
        })
    }

    /**
     * A staggered grid reports one first and one last position per span. The range sent is the
     * smallest first and the largest last. For example, with two columns, firsts [4, 5] and lasts
     * [9, 8] give loadItemRange(4, 9). A negative first position (an empty span) or an inverted
     * range sends nothing. Any other layout manager type is ignored.
     */
    private fun reportVisibleItems() {
        if (getRecyclerView()?.scrollState != RecyclerView.SCROLL_STATE_IDLE)
            return

        val lm = getRecyclerView()?.layoutManager
        when (lm) {
            is StaggeredGridLayoutManager -> {
                val firstPositions = lm.findFirstVisibleItemPositions(null)
                val lastPositions = lm.findLastVisibleItemPositions(null)
                if (firstPositions.isNotEmpty() && lastPositions.isNotEmpty()) {
                    val firstVisible = firstPositions.min() // Get the min seen position
                    val lastVisible = lastPositions.max() // Get the max seen position
                    if (firstVisible != null && lastVisible != null && firstVisible >= 0 && firstVisible <= lastVisible) {
                        presenter.loadItemRange(firstVisible, lastVisible)
                    }
                }
            }
        }
    }

    /**
     * The message container is hidden so an earlier empty or error message does not stay on screen
     * under the spinner.
     */
    override fun showLoading() {
        requireView().findViewById<ConstraintLayout>(R.id.newsfeedMessageContainer).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.newsfeedProgressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.newsfeedProgressBar).visibility = View.GONE
    }

    /**
     * Every message other than EmptyNewsfeed falls back to the generic error text. The text is
     * null if the fragment has no activity.
     */
    override fun showMessage(newsFeedMessage: NewsFeedMessage) {
        val message = when (newsFeedMessage) {
            NewsFeedMessage.EmptyNewsfeed -> activity?.getString(R.string.there_are_no_alroro_news)
            else -> activity?.getString(R.string.oops_went_wrong_sometimes)
        }

        requireView().findViewById<TextView>(R.id.newsfeedMessageTextView).text = message
        requireView().findViewById<ConstraintLayout>(R.id.newsfeedMessageContainer).visibility = View.VISIBLE
    }

    /**
     * Returns a binding closure rather than binding directly. The selected flag is consumed on the
     * first rebind: the flag is cleared and this row gets the shared-element source names back
     * after all other rows are cleared.
     */
    override fun dataPresentationHandler(holder: BaseViewHolder, item: NewsFeedData): (() -> Unit)? {
        return {
            if (item.selected) {
                item.selected = false
                clearTransitionNames()

                ViewUtils.setTransitionName(holder.itemView.findViewById<ImageView>(R.id.newsfeedImage), ApplicationContext.ApplicationContext().resources.getString(R.string.news_feed_image_shared_trans_source))
                ViewUtils.setTransitionName(holder.itemView.findViewById<AppCompatTextView>(R.id.newsfeedHeadlineTextView), ApplicationContext.ApplicationContext().resources.getString(R.string.news_feed_title_shared_trans_source))
            }

            // The inner if is the whole body of this one. The foreground is cleared only for items
            // with no action type, and only on API 23 and up, where View.foreground exists.
            if (item.newsFeedActionType == NewsFeedActionType.None)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.itemView.foreground = null
                }

            // need to set size accordingly
            val imageUrl = item.imageUrl
            // A null or empty URL hides the image, so the row collapses to text only.
            if (imageUrl.isNullOrEmpty()) {
                holder.itemView.findViewById<ImageView>(R.id.newsfeedImage).visibility = View.GONE
            } else {
                computeImageHeight(holder)

                holder.itemView.findViewById<ImageView>(R.id.newsfeedImage).visibility = View.VISIBLE
                // load may return null, in which case the safe calls skip both centerCrop and the
                // load into the view.
                val imageLoad = libraryProvider.load(item.imageUrl)
                imageLoad?.apply { centerCrop() }?.into(holder.itemView.findViewById<ImageView>(R.id.newsfeedImage))
            }

            holder.itemView.findViewById<TextView>(R.id.newsfeedHeadlineTextView).text = item.title

            val newsfeedBodyTextView = holder.itemView.findViewById<AppCompatTextView>(R.id.newsfeedBodyTextView)
            setBodyText(newsfeedBodyTextView, item)

            // Grey marks a read item; orange marks an unread one.
            val drawableId = if (item.isRead) R.drawable.newsfeed_status_grey else R.drawable.newsfeed_status_orange
            libraryProvider.loadResource(drawableId).apply {
                fitCenter()
                dontTransition()
                into(holder.itemView.findViewById<ImageView>(R.id.newsfeedStatusImage))
            }

            val daysAgo = formatNewsDate(item.newsFeedDate)
            holder.itemView.findViewById<TextView>(R.id.newsfeedDaysTextView).text = daysAgo

            setItemClickListener(holder, item)
        }
    }

    /**
     * The height is the default content height divided by twice the column count, minus the card
     * spacing times that same factor, using integer division. For example, with a content height
     * of 2000 and spacing of 8: one column gives 2000/2 - 16 = 984, and two columns give 2000/4 -
     * 32 = 468.
     */
    private fun computeImageHeight(holder: BaseViewHolder) {
        val defaultMarginHeightForContainer = (holder.itemView.resources.getDimension(R.dimen.mtrl_card_spacing)).toInt()
        val scale = columnCount * 2
        val imageHeight = (Utils.getDefaultContentHeight() / scale) - (defaultMarginHeightForContainer * scale)
        val iv = holder.itemView.findViewById<ImageView>(R.id.newsfeedImage)
        iv.layoutParams.height = imageHeight
    }

    /**
     * The work is posted so that it runs after the TextView has laid out the text; lineCount and
     * layout depend on that. isMoreInfo is reset before measuring and set only when the text is
     * actually shortened, and the click handler reads it.
     */
    private fun setBodyText(c: AppCompatTextView, b: NewsFeedData) {
        try {
            val more = getString(R.string.newsfeed_more_info)
            c.post {
                var trimmed = b.body.trim()

                // collapse any run of line breaks into a single \n
                trimmed = trimmed.replace(Regex("[\n\r]+"), "\n")
                c.text = trimmed

                b.isMoreInfo = false

                // we have more than 3 lines
                if (c.lineCount > 3) {
                    // Cuts at the visible end of the third line, leaving room for the suffix plus
                    // a space. For example, if the third line ends at 120 and the suffix is 9
                    // characters long, charPos is 120 - 9 - 3 = 108. A charPos of zero or less
                    // keeps the full text and leaves isMoreInfo false.
                    val end = c.layout.getLineVisibleEnd(2)
                    val charPos = end - more.length - 3
                    if (charPos > 0) {
                        val subBody = trimmed.substring(0, charPos)
                        val text = "$subBody $more"

                        // figure out the index of more
                        val moreStartIndex = text.indexOf(more)
                        val sb = SpannableStringBuilder(text)

                        // set ...More to primary color
                        val primaryColor = colorHelper.getColorFromResource(ApplicationContext.ApplicationContext(), R.color.colorPrimary)
                        sb.setSpan(ForegroundColorSpan(primaryColor), moreStartIndex, moreStartIndex + more.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        c.text = sb
                        b.isMoreInfo = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses one span per column, with columnCount taken from onViewReady.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL)

    /**
     * A first load produces no scroll event, so the visible range is reported after a 1000 ms
     * delay, giving the list time to lay out.
     */
    override fun setItems(data: List<NewsFeedData>) {
        super.setItems(data)
        mainThreadPoster.postRunnableDelayed({
            reportVisibleItems()
        }, 1000L)
    }

    /**
     * Removes every scroll listener, which pairs with the one added in onAfterResume.
     */
    override fun onStopped() {
        getRecyclerView()?.clearOnScrollListeners()
    }

    /**
     * The listener removes itself on the first tap. The action runs 200 ms later. The listener is
     * re-armed after 1000 ms, but only if the holder still sits at the adapter position it was
     * clicked at.
     */
    private fun setItemClickListener(holder: BaseViewHolder, item: NewsFeedData) {
        holder.itemView.setOnClickListener {
            holder.itemView.setOnClickListener(null) // prevent double clicks
            val clickedPosition = holder.adapterPosition
            mainThreadPoster.postRunnableDelayed({
                // Shortened bodies open the detail screen. This row takes the source transition
                // names, and the image and headline are paired with the destination names. The
                // selected flag lets a later rebind restore those names.
                if (item.isMoreInfo) {
                    item.selected = true
                    clearTransitionNames()
                    ViewUtils.setTransitionName(holder.itemView.findViewById<ImageView>(R.id.newsfeedImage), ApplicationContext.ApplicationContext().resources.getString(R.string.news_feed_image_shared_trans_source))
                    ViewUtils.setTransitionName(holder.itemView.findViewById<AppCompatTextView>(R.id.newsfeedHeadlineTextView), ApplicationContext.ApplicationContext().resources.getString(R.string.news_feed_title_shared_trans_source))

                    val transitionImageInfo = ArrayList<TransitionTarget>()
                    transitionImageInfo.add(TransitionTarget(getString(R.string.news_feed_image_shared_trans_destination), holder.itemView.findViewById<ImageView>(R.id.newsfeedImage)))
                    transitionImageInfo.add(TransitionTarget(getString(R.string.news_feed_title_shared_trans_destination), holder.itemView.findViewById<AppCompatTextView>(R.id.newsfeedHeadlineTextView)))
                    presenter.openDetail(item, transitionImageInfo, this)
                } else {
                    presenter.openItem(item)
                }
            }, 200)
            // re-enable clicking after a second
            mainThreadPoster.postRunnableDelayed({
                // If the holder has moved to another position in the meantime, it is not re-armed
                // with this item's listener.
                if (holder.adapterPosition == clickedPosition) {
                    setItemClickListener(holder, item)
                }
            }, 1000L)
        }
    }

    /**
     * Returns null for the today and yesterday cases when the fragment has no activity.
     */
    private fun formatNewsDate(date: Date): String? =
            when {
                // Older dates fill the days_ago format with date.daysBetween(Date()). Unlike the
                // two branches above, getString there needs the fragment to be attached.
                date.isToday() -> activity?.getString(R.string.today)
                date.isYesterday() -> activity?.getString(R.string.yesterday)
                else -> getString(R.string.days_ago).format(date.daysBetween(Date()))
            }

    companion object {
        /**
         * Serves as both the logging tag and the saved-state prefix.
         */
        val logTag: String = NewsFeedFragment::class.java.simpleName

        fun newInstance(): NewsFeedFragment = NewsFeedFragment()
    }
}
