/*
 * Shows the user's past orders as a paged, pull-to-refresh list. Every row lives in the pastOrders
 * list the adapter reads. Loads build their rows on the IO scheduler, then edit pastOrders and
 * notify the adapter on the main thread. loadFirstPage runs on start when only loading rows are
 * held, and again on retry or refresh. Later pages come through onLoadNextPage, and isLoading lets
 * only one run at a time. All subscriptions sit in disposables, which onStop and retries clear,
 * and the rows are carried across recreation through the saved-state bundle.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.order.IPastOrderLogic
import com.alroro.android.photoworld.domain.render.IRenderLogic
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.ImageFileFormat
import com.alroro.android.photoworld.utils.StringUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.tracker.EventLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.bridge.BridgeManager
import kotlin.math.max

/**
 * Acts as presenter for the rows shown by PastOrdersAdapter and as the swipe layout's refresh
 * listener; both routes end in the same loaders.
 */
class HomePastOrdersFragment : BaseFragment(), IPastOrdersPresenter,
    SwipeRefreshLayout.OnRefreshListener {

    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PastOrdersAdapter? = null

    @Inject
    internal lateinit var pushProviderManager: IPushProviderManager

    @Inject
    internal lateinit var pastOrderLogic: IPastOrderLogic

    @Inject
    internal lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    internal lateinit var renderLogic: IRenderLogic

    @Inject
    internal lateinit var mainScreenRouter: IMainScreenRouter

    @Inject
    internal lateinit var mainThreadPoster: IMainThreadPoster

    /**
     * Order rows mixed with marker rows (loading, next-page spinner, nothing yet, error). Edit it
     * only on the main thread and follow each edit with a notify call, since the adapter is built
     * over it.
     */
    private val pastOrders = ArrayList<PastOrderViewModel>()
    /**
     * Set while a next-page load runs so repeated onLoadNextPage calls start only one;
     * loadFirstPage neither reads nor sets it.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Pixel size asked for when rendering a missing cover preview; 200 holds until onCreateView
     * reads dimen_150dp.
     */
    private var itemSize = 200
    /**
     * Holds every load and preview subscription; clearing it in onStop or onRetryLoading drops
     * their pending callbacks.
     */
    private val disposables = CompositeDisposable()

    private fun setupAdapter() {
        adapter = PastOrdersAdapter(pastOrders, this)
        recyclerView?.adapter = adapter
    }

    private fun loadNextPage() {
        if (isLoading.get()) {
            return
        }

        isLoading.set(true)
        // The index passed on is the count of order rows already held, e.g. 10 after one full
        // first page, and it goes to listPastOrders as is.
        val page = pastOrders.count { it is PastOrderPastOrder }
        // The page's rows are collected off the main thread and join the adapter's list on it.
        val rows = ArrayList<PastOrderViewModel>()

        val loadPageDisposable = Completable.fromCallable(Callable<Int> {
            try {
                var loadedCount = 0

                val pastOrdersList = pastOrderSource().listPastOrders(page, 10)

                pastOrdersList.forEach {
                    rows.add(PastOrderPastOrder(it))
                    loadedCount++
                }

                // Exactly 10 rows means the page was full; e.g. 7 rows end the list with no
                // spinner row appended.
                if (loadedCount == 10) {
                    // There could be more items, add spinner
                    rows.add(PastOrderLoadingNextPage())
                }
            } catch (e: Exception) {
                // Logged here and rethrown so fromCallable fails the Completable and the error
                // consumer below runs as well.
                Logger.logThrowable(HomePastOrdersFragment.getTag(), e)
                throw e
            }
            // Completable.fromCallable ignores this value; only a normal return versus a throw
            // matters.
            return@Callable 0

        }).subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(Action {
                // remove spinners
                for (index in max(pastOrders.size - 1, 0) downTo 0) {
                    if (pastOrders[index] is PastOrderLoadingNextPage) {
                        pastOrders.removeAt(index)
                    }
                }
                // New rows, with their own spinner when the page was full, go at the end; with no
                // rows at all the nothing-yet row is shown instead.
                pastOrders.addAll(rows)
                if (pastOrders.size <= 0) {
                    pastOrders.add(PastOrderNothingYet())
                }
                adapter?.notifyDataSetChanged()
                // Cleared last, on the main thread, so another next page can be requested only
                // after these rows are in place.
                isLoading.set(false)
            }, Consumer<Throwable> {

                // Reset first so a later onLoadNextPage can try again after a failure.
                isLoading.set(false)

                Logger.logThrowable(HomePastOrdersFragment.getTag(), it)

                // While connected, the list stays as it was, spinner row included; only when
                // deviceRepo reports no connection are all rows replaced by one error row.
                if (!deviceRepo.isConnected()) {
                    pastOrders.clear()
                    pastOrders.add(
                        PastOrderErrorLoading(
                            ApplicationContext.getInstance().getString(R.string.something_went_wrong),
                            ApplicationContext.getInstance().getString(R.string.oops)
                        )
                    )
                    // Only a changed list is rebound: a rebound next-page row would retry at once.
                    adapter?.notifyDataSetChanged()
                }
            })

        disposables.add(loadPageDisposable)
    }

    private fun loadFirstPage() {
        // A single loading row shows at once, and the swipe layout's own indicator is hidden
        // because that row stands in for it.
        pastOrders.clear()
        pastOrders.add(PastOrderLoading())
        refreshLayout?.setRefreshing(false)
        adapter?.notifyDataSetChanged()

        // Filled off the main thread; replaces the loading row there, so a layout never sees the list change.
        val rows = ArrayList<PastOrderViewModel>()
        // Unlike loadNextPage this neither checks nor sets isLoading, so it can run while a
        // next-page load is still pending.
        val loadPageDisposable = Completable.fromCallable(Callable<Int> {
            var loadedCount = 0
            val pastOrdersList = pastOrderSource().listPastOrders(0, 10)

            pastOrdersList.forEach {
                rows.add(PastOrderPastOrder(it))
                loadedCount++
            }

            if (loadedCount == 10) {
                // There could be more items, add spinner
                rows.add(PastOrderLoadingNextPage())
            }
            // With zero orders the result is a single nothing-yet row; an exception from
            // listPastOrders goes straight to the error consumer.
            if (rows.size <= 0) {
                rows.add(PastOrderNothingYet())
            }
            return@Callable 0

        }).subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(Action {
                // Replaces everything present, including the loading row, in one main-thread step.
                pastOrders.clear()
                pastOrders.addAll(rows)
                adapter?.notifyDataSetChanged()
                refreshLayout?.setRefreshing(false)
            }, Consumer<Throwable> {
                // Any failure, connected or not, leaves only an error row, unlike loadNextPage,
                // which keeps its rows while connected.
                Logger.logThrowable(HomePastOrdersFragment.getTag(), it)
                pastOrders.clear()
                pastOrders.add(
                    PastOrderErrorLoading(
                        ApplicationContext.getInstance().getString(R.string.something_went_wrong),
                        ApplicationContext.getInstance().getString(R.string.oops)
                    )
                )
                adapter?.notifyDataSetChanged()
                refreshLayout?.setRefreshing(false)
            })

        disposables.add(loadPageDisposable)
    }

    // IPastOrdersPresenter
    override fun onLoadNextPage() {
        loadNextPage()
    }

    override fun onRetryLoading() {
        // Runs after 200 ms through mainThreadPoster. Clearing disposables first cancels any load
        // still in flight so its callback can't overwrite the fresh list. isLoading is reset
        // because a cancelled next-page load never reaches its own reset.
        mainThreadPoster.postRunnableDelayed({
            disposables.clear()
            isLoading.set(false)
            pastOrders.clear()
            pastOrders.add(PastOrderLoading())
            adapter?.notifyDataSetChanged()
            loadFirstPage()
        }, 200)
    }

    /**
     * A click only fetches a missing cover preview; when coverPreviewUrl is already set, nothing
     * happens here.
     */
    override fun onPastOrderClicked(itemIndex: Int, pastOrder: PastOrderPastOrder) {
        val pastOrderData = pastOrder.pastOrderData

        if (pastOrderData.coverPreviewUrl.isNullOrEmpty()) {
            // The preview comes from the first creation of the first cart item; getOrNull makes an
            // empty cart or creation list skip the fetch.
            val creationUuid = pastOrderData.cartItems.getOrNull(0)?.creationUuids?.getOrNull(0)
            if (!creationUuid.isNullOrEmpty()) {
                val loadPreviewDisposable = Completable.fromCallable {
                    // The [0] lookups hold because creationUuid was just found at those same
                    // indexes.
                    val preview = renderSource().getCreationPreviewPath(
                        pastOrderData.cartItems[0].creationUuids[0],
                        pastOrderData.productCategory,
                        ImageFileFormat.JPG,
                        itemSize
                    )

                    // The path is written into the row's data on the IO scheduler; the row is
                    // rebound only after observeOn returns to the main thread.
                    pastOrder.pastOrderData.coverPreviewUrl = preview
                    0
                }.subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(Action {
                       // itemIndex is the position passed with the click, so only that row is
                       // rebound, and only if a path came back.
                       if (!pastOrder.pastOrderData.coverPreviewUrl.isNullOrEmpty()) {
                           adapter?.notifyItemChanged(itemIndex)
                       }
                    }, Consumer<Throwable> {
                        Logger.logThrowable(HomePastOrdersFragment.getTag(), it)
                    })

                disposables.add(loadPreviewDisposable)
            }
        }
    }

    override fun onBrowseAllClicked() {
        mainThreadPoster.postRunnableDelayed({
            // Leaves this screen through the router after the same 200 ms delay used for retries.
            router().onBackPressed()
        }, 200)
    }

    // fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // The rows are read from the bundle BridgeManager.saveState returns, keeping only
            // PastOrderViewModel elements. A missing bundle or key, or a value that is not an
            // ArrayList, leaves pastOrders empty, so onStart loads afresh.
            val viewModel = BridgeManager.saveState(this, savedInstanceState)
            val pastOrdersArray = viewModel?.getSerializable(savedPastOrdersKey)
            if (pastOrdersArray is java.util.ArrayList<*>) {
                pastOrders.addAll(pastOrdersArray.filterIsInstance<PastOrderViewModel>())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu before the default, which adds none, so this screen
        // shows no menu items.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val baseActivity = activity
        // Title, up indicator and options menu are set only when the host is an AppCompatActivity
        // with a support action bar; the list is built either way.
        if (baseActivity is AppCompatActivity) {
            if (baseActivity.getSupportActionBar() != null) {
                StringUtils.setTitleFromResource(
                    baseActivity.getSupportActionBar(),
                    ApplicationContext.getInstance(),
                    R.string.past_orders,
                    "fonts/Roboto-Regular.ttf"
                )

                baseActivity.getSupportActionBar()?.show()
                baseActivity.getSupportActionBar()?.setHomeAsUpIndicator(Utils.getDrawableCompat(R.drawable.action_bar_background))

                baseActivity.getSupportActionBar()?.setDisplayShowTitleEnabled(true)
                baseActivity.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
                setHasOptionsMenu(true)
            }
        }

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_home_past_orders, container, false)

        recyclerView = view.findViewById(R.id.recyclerViewPastOrders) as RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        // Falls back to 0, meaning no spacing between cards, when the fragment has no context.
        val spacingInPixels = context?.resources?.getDimension(R.dimen.mtrl_card_spacing)?.toInt() ?: 0
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // space between the cards
                outRect.bottom = spacingInPixels
            }
        })

        // set up the SwipeRefreshLayout
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.pastOrdersRefreshLayout)
        // Pull-to-refresh goes to onRefresh, which reuses the delayed retry path in
        // onRetryLoading.
        refreshLayout?.setOnRefreshListener(this)
        refreshLayout?.setColorSchemeResources(R.color.colorPrimary)

        // Kept at 200 when there is no context.
        itemSize = context?.resources?.getDimensionPixelSize(R.dimen.dimen_150dp) ?: itemSize
        // A new adapter is made with each view over the same pastOrders, so it binds whatever rows
        // were kept or restored.
        setupAdapter()

        return view
    }

    override fun onRefresh() {
        onRetryLoading()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val viewModel = Bundle()
        // The whole list, marker rows included, is stored by Java serialization, so every element
        // must be Serializable.
        viewModel.putSerializable(savedPastOrdersKey, pastOrders)

        // Passed to BridgeManager.restoreState together with outState before the superclass saves
        // its own state.
        BridgeManager.restoreState(this, outState, viewModel)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Loads only when nothing but the loading row is shown yet. Rows restored from saved state
        // or kept from before stay as they are.
        if (pastOrders.size <= 0 || pastOrders.all { it is PastOrderLoading }) {
            // show loading spinner until the first page is loaded
            refreshLayout?.setRefreshing(false)
            pastOrders.add(PastOrderLoading())
            adapter?.notifyDataSetChanged()
            loadFirstPage() // immediately attempt to populate data
        }
        // Logged, and the reminder scheduled, on every start, whether or not a load begins.
        EventLogger.logEvent("Sheet: Past Orders")
        pushProviderManager.scheduleScreenReminder(AppScreen.PastOrdersList)
    }

    override fun onStop() {
        super.onStop()
        // Cancels running loads and preview fetches so no callback edits the list while stopped.
        // isLoading is reset because a cancelled load never clears it. A list left with only a
        // loading row makes onStart reload.
        disposables.clear()
        isLoading.set(false)
    }

    companion object {
        fun getTag() = HomePastOrdersFragment::class.java.simpleName

        fun newInstance(): HomePastOrdersFragment {
            return HomePastOrdersFragment()
        }

        /**
         * Key under which the row list is saved and read back, built from the class's simple name.
         */
        private var savedPastOrdersKey = "${getTag()}.pastOrdersArray"
    }

    // accessors
    fun router(): IMainScreenRouter {
        // Returns the lateinit field, so a call before injection throws
        // UninitializedPropertyAccessException.
        return mainScreenRouter
    }

    fun pastOrderSource(): IPastOrderLogic {
        // Both loaders reach pastOrderLogic only through this accessor.
        return pastOrderLogic
    }

    fun renderSource(): IRenderLogic {
        // Used only by the preview fetch in onPastOrderClicked.
        return renderLogic
    }
}
