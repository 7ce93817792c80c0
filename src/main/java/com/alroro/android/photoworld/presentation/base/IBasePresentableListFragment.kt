/*
 * Gives list fragments default wiring for a RecyclerView. setupRecyclerView installs a layout
 * manager, at most one item decoration and an adapter: a preset one, a swipe adapter or a plain
 * one. Both built adapters receive the fragment's presenter and call back into this interface for
 * layouts, view holders, binding and swipe views. List operations such as setItems, addItem and
 * removeItem forward to getRecyclerAdapter and do nothing while it is null. Layout manager state
 * passes through get/setRecyclerViewState and goes into the bundle only when
 * shouldSaveRecyclerState returns true.
 */
package com.alroro.android.photoworld.presentation.base

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseRecyclerSwipeAdapter
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseRecyclerViewAdapter
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewAdapter
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter
import com.alroro.android.photoworld.utils.ViewUtils
import app.limits.ViewContract

/**
 * Base interface for MVP fragments that display a list of items.
 */
interface IBasePresentableListFragment<IView: ViewContract,
        IPresenter: IBasePresenter<IView>, ViewModelType: IRecyclerViewModel>
    : IBasePresentableFragment<IView, IPresenter>, IBaseListView<ViewModelType> {

    /**
     * Called with the recycler view's layout manager once it is set.
     */
    fun onLayoutManagerReady(layoutManager: RecyclerView.LayoutManager?) {
    }

    /**
     * Action run when the adapter binds the item to the holder.
     */
    fun dataPresentationHandler(holder: BaseViewHolder, item: ViewModelType): (() -> Unit)?

    fun getRecyclerView(): RecyclerView?

    fun getRecyclerAdapter(): IBaseRecyclerViewAdapter<ViewModelType>?

    fun setRecyclerAdapter(adapter: IBaseRecyclerViewAdapter<ViewModelType>?)

    /**
     * Holds the layout manager snapshot. saveLayoutManagerState fills it and saveRecyclerState
     * copies it into the bundle, so the bundle gets the current scroll position only if
     * saveLayoutManagerState ran first.
     */
    fun getRecyclerViewState(): Parcelable?

    fun setRecyclerViewState(state: Parcelable?)

    /**
     * Return the layout resource id for ViewHolders of the specified type.
     */
    fun getLayoutIdForType(itemType: Int): Int

    /**
     * The swipe adapter's getSwipeLayoutResId returns this value, so override it whenever
     * isSwipeEnabled returns true.
     */
    fun getSwipeLayoutIdForPosition(position: Int): Int {
        return 0
    }

    /**
     * With the default null, setupRecyclerView adds no decoration.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Called after a ViewHolder of the given type has been created.
     */
    fun onViewHolderCreated(viewType: Int, viewHolder: BaseViewHolder) {
    }

    /**
     * Passes a null transition name, so the view stops carrying the name a shared element
     * transition matched on.
     */
    fun releaseSharedElement(sharedElement: View) {
        ViewUtils.setTransitionName(sharedElement, null)
    }

    /**
     * Return true to build an adapter that supports swipe layouts.
     */
    fun isSwipeEnabled(): Boolean {
        return false
    }

    /**
     * Return true to save and restore the recycler view state.
     */
    fun shouldSaveRecyclerState(): Boolean {
        return false
    }

    /**
     * Get the adapter's right-side swipeable area.
     */
    fun getSwipeRightView(holder: BaseViewHolder): View? {
        return null
    }

    /**
     * Get the adapter's left-side swipeable area.
     */
    fun getSwipeLeftView(holder: BaseViewHolder): View? {
        return null
    }

    fun getSwipeLayout(holder: BaseViewHolder): SwipeLayout? {
        return null
    }

    override fun setItems(list: List<ViewModelType>) {
        getRecyclerAdapter()?.replaceItems(list)
    }

    override fun addItem(model: ViewModelType) {
        getRecyclerAdapter()?.addItem(model)
    }

    /**
     * Restore the recycler view state saved under the state prefix.
     */
    override fun restoreRecyclerState(bundle: Bundle) {
        // The parent's restore runs before this key is read.
        super<IBasePresentableFragment>.restoreRecyclerState(bundle)
        if (shouldSaveRecyclerState()) {
            // With prefix "gallery" the key is "gallery.recyclerViewState". This only stores the
            // state; restoreLayoutManagerState applies it to the layout manager later.
            setRecyclerViewState(bundle.getParcelable(getStatePrefix() + ".recyclerViewState"))
        }
    }

    /**
     * Uses the same prefixed key that restoreRecyclerState reads back.
     */
    override fun saveRecyclerState(bundle: Bundle) {
        super<IBasePresentableFragment>.saveRecyclerState(bundle)
        if (shouldSaveRecyclerState()) {
            bundle.putParcelable(getStatePrefix() + ".recyclerViewState", getRecyclerViewState())
        }
    }

    override fun releaseSharedElements() {
        try {
            // childCount counts only attached child views, so only holders currently laid out are
            // released. Any exception is logged with the state prefix as its tag and is not
            // rethrown.
            for (i in 0 until (getRecyclerView()?.childCount ?: 0)) {
                getRecyclerView()?.getChildAt(i)?.let {
                    getRecyclerView()?.getChildViewHolder(it)?.let {
                        for (element in getSharedElements(it)) {
                            releaseSharedElement(element)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logThrowable(getStatePrefix(), e)
        }
    }

    /**
     * The default empty list makes releaseSharedElements a no-op until this is overridden.
     */
    fun getSharedElements(viewHolder: RecyclerView.ViewHolder): List<View> {
        return emptyList()
    }

    override fun reloadAdapter() {
        // Reloading only calls onAttached on the existing adapter; nothing is created here.
        getRecyclerAdapter()?.onAttached()
    }

    fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    /**
     * The presenter must implement IBaseRecyclerViewPresenter, otherwise the cast throws when the
     * adapter is built.
     */
    private fun createDefaultAdapter(): BaseRecyclerViewAdapter<IView, ViewModelType> {

        return object: BaseRecyclerViewAdapter<IView, ViewModelType>(
            presenter as IBaseRecyclerViewPresenter<IView, ViewModelType>
        ) {
            override fun bindItem(holder: BaseViewHolder, item: ViewModelType) {
                // A null handler means binding does nothing for that item.
                dataPresentationHandler(holder, item)?.invoke()
            }

            override fun getLayoutResId(itemType: Int): Int {
                return getLayoutIdForType(itemType)
            }

            override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
                // Calling through the interface keeps overrides of createViewHolder in effect,
                // then onViewHolderCreated sees every new holder before it is returned.
                return this@IBasePresentableListFragment
                        .createViewHolder(viewType, view).apply {
                            onViewHolderCreated(viewType, this)
                        }
            }
        }
    }

    /**
     * Has the same presenter requirement as the default adapter. Swipe layout, swipe layout id and
     * left and right views are all taken from this interface's hooks.
     */
    private fun createSwipeAdapter(): BaseRecyclerSwipeAdapter<IView, ViewModelType> {

        return object: BaseRecyclerSwipeAdapter<IView, ViewModelType>(
            presenter as IBaseRecyclerViewPresenter<IView, ViewModelType>
        ) {
            override fun getSwipeLayout(holder: BaseViewHolder): SwipeLayout? {
                return this@IBasePresentableListFragment.getSwipeLayout(holder)
            }

            override fun bindItem(holder: BaseViewHolder, item: ViewModelType) {
                dataPresentationHandler(holder, item)?.invoke()
            }

            override fun getSwipeLayoutResId(position: Int): Int {
                return getSwipeLayoutIdForPosition(position)
            }

            override fun getLayoutResId(itemType: Int): Int {
                return getLayoutIdForType(itemType)
            }

            override fun getSwipeLeftView(holder: BaseViewHolder): View? {
                return this@IBasePresentableListFragment.getSwipeLeftView(holder)
            }

            override fun getSwipeRightView(holder: BaseViewHolder): View? {
                return this@IBasePresentableListFragment.getSwipeRightView(holder)
            }
        }
    }

    /**
     * Return the layout manager that will be set for the recycler view.
     */
    fun createLayoutManager(): RecyclerView.LayoutManager {
        // Uses the host activity as the context for a vertical linear list.
        return LinearLayoutManager(getHostActivity())
    }

    override fun setupRecyclerView() {
        getRecyclerView()?.let {
            // A manager that is already set, for example from XML or an earlier call, is kept.
            // onLayoutManagerReady still runs on every setup.
            if (it.layoutManager == null) {
                it.layoutManager = createLayoutManager()
            }
            onLayoutManagerReady(it.layoutManager)

            val itemDecoration = getItemDecoration()
            // Adding only when the view has no decorations stops repeated setup calls from
            // stacking copies.
            if (it.itemDecorationCount <= 0 && itemDecoration != null) {
                it.addItemDecoration(itemDecoration)
            }

            // setup the adapter
            if (getRecyclerAdapter() == null) {
                // prefer an adapter supplied by the implementing fragment
                val presetAdapter = getPresetAdapter()
                // Order of choice is preset, then swipe, then default. The whole block is skipped
                // when an adapter already exists, so an adapter kept by the fragment is reused on
                // view recreation.
                if (presetAdapter != null) {
                    setRecyclerAdapter(presetAdapter)
                } else if (isSwipeEnabled()) {
                    // build an adapter that supports swipe layouts
                    setRecyclerAdapter(createSwipeAdapter())
                } else {
                    // default adapter using this fragment's view holder and layout factories
                    setRecyclerAdapter(createDefaultAdapter())
                }
            }

            if (it.adapter == null) {
                // If the adapter is not a RecyclerView.Adapter, the safe cast gives null and the
                // view stays without one.
                it.adapter = getRecyclerAdapter() as? RecyclerView.Adapter<*>
            }
        }
    }

    /**
     * This no-argument overload only defers to the parent and is separate from the one-argument
     * hook above.
     */
    override fun onLayoutManagerReady() {
        super<IBasePresentableFragment>.onLayoutManagerReady()
    }

    override fun updateItem(model: ViewModelType) {
        getRecyclerAdapter()?.updateItem(model)
    }

    override fun removeItemAt(position: Int) {
        // Looks up the model at the position and removes it by model. If getItem returns null,
        // nothing is removed.
        getRecyclerAdapter()?.run { getItem(position)?.let { removeItem(it) } }
    }

    override fun removeItem(model: ViewModelType) {
        getRecyclerAdapter()?.removeItem(model)
    }

    override fun restoreLayoutManagerState() {
        super<IBasePresentableFragment>.restoreLayoutManagerState()
        // Only a LinearLayoutManager or a subclass of it is restored, and only when a saved state
        // exists; other managers are left alone.
        if (shouldSaveRecyclerState()) {
            (getRecyclerView()?.layoutManager as? LinearLayoutManager)?.let {
                getRecyclerViewState()?.let(it::onRestoreInstanceState)
            }
        }
    }

    override fun saveLayoutManagerState() {
        super<IBasePresentableFragment>.saveLayoutManagerState()
        // Snapshots only a LinearLayoutManager or a subclass into the stored state; other managers
        // leave it unchanged.
        if (shouldSaveRecyclerState()) {
            (getRecyclerView()?.layoutManager as? LinearLayoutManager)?.let {
                setRecyclerViewState(it.onSaveInstanceState())
            }
        }
    }

    /**
     * Adapter to use instead of the generated one, or null.
     */
    fun getPresetAdapter(): IBaseRecyclerViewAdapter<ViewModelType>? {
        // Returning a non-null adapter here bypasses both generated adapters in setupRecyclerView.
        return null
    }

    override fun initView() {
    }

    /**
     * This is 0 when no adapter is set.
     */
    override fun getItemCount(): Int = getAdapterItemCount()

    override fun clearItems() {
        // Clearing goes through replaceItems with an empty list rather than through a separate
        // removal path.
        getRecyclerAdapter()?.replaceItems(emptyList())
    }

    override fun getAdapterItemCount(): Int {
        return getRecyclerAdapter()?.getItemCount() ?: 0
    }

}
