/*
 * Previews the page groups of a Creation in a list and lets the user load another set by typing a
 * uuid. The Creation comes from the arguments or the saved state in onCreate. onStart then pushes
 * the items from pageGroupInteractor.createItems into PageGroupsRecyclerViewAdapter. The adapter
 * calls back onPageGroupItemSelected for each bound item that has no local image. That callback
 * renders the item on the io scheduler and asks the adapter, on the main thread, to rebind its
 * row. Render subscriptions are held in a CompositeDisposable that onStart creates and onStop
 * clears.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.persistance.local.preferences.Creation
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.StringUtils
import com.alroro.android.photoworld.utils.Utils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.Callable
import javax.inject.Inject
import io.reactivex.rxjava3.functions.Consumer
import mibedex.snaps23.com.imagelibrary.ImageLoader

/**
 * A fragment representing a list of Items.
 * Use the [PageGroupPreviewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PageGroupPreviewFragment : BaseFragment(), PageGroupItemListener {

  /**
   * Number of grid columns; a value of 1 or less selects a single-column linear list in
   * onCreateView.
   */
  private var spanCount = 1
  /**
   * Current creation; the load button can replace its uuid, and onSaveInstanceState writes this
   * object out.
   */
  private var creation: Creation? = null

  private var imageLoader: ImageLoader? = null

  private var adapter: PageGroupsRecyclerViewAdapter? = null

  @Inject
  lateinit var pageGroupInteractor: IPageGroupInteractor

  @Inject
  lateinit var schedulerProvider: ISchedulerProvider

  /**
   * Created anew in each onStart and cleared in onStop; while it is null, add calls on it are
   * skipped.
   */
  private var compositeDisposable: CompositeDisposable? = null

  var uuidEditText: EditText? = null
    private set
  private var loadButton: Button? = null

  /**
   * Called by the adapter for an item without a local image. renderItem runs on the io scheduler,
   * then updateItem rebinds the row whose position equals the item's index. Errors go to
   * ErrorLogConsumer, and the subscription is cleared with the others in onStop.
   */
  override fun onPageGroupItemSelected(pageGroupItem: PageGroupItem) {
    val disposable: Disposable =
        Single.fromCallable(Callable { return@Callable pageGroupInteractor.renderItem(pageGroupItem) })
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(Consumer<PageGroupItem> { result: PageGroupItem? ->
              adapter?.updateItem(result!!)
            }, ErrorLogConsumer)
    compositeDisposable?.add(disposable)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      creation = it.getSerializable(ARG_CREATION) as Creation?
    }
    // Read after the arguments, so a restored creation, including a uuid changed by the load
    // button, replaces the one passed to newInstance.
    savedInstanceState?.let {
      creation = it.getSerializable(ARG_CREATION) as Creation?
    }
    // Must be set before onCreateView, which hands it to the adapter.
    imageLoader = ApplicationContext.getImageLibraryFromFragment(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val globalActivity = activity
    if (globalActivity != null) {
      if ((globalActivity as AppCompatActivity).supportActionBar != null) {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        StringUtils.setTitleWithFont(actionBar, activity, "Creation Preview",
            "fonts/Roboto-Regular.ttf")
      }
    }

    val view = inflater.inflate(R.layout.fragment_pagegrouppreview_list, container, false)

    // findViewById yields null when the layout lacks this id, so the is-check skips the list setup
    // in that case.
    if (view.findViewById<RecyclerView>(R.id.list) is RecyclerView) {
      view.findViewById<RecyclerView>(R.id.list)!!.layoutManager = when {
        spanCount <= 1 -> LinearLayoutManager(context)
        else -> GridLayoutManager(context, spanCount)
      }
      adapter = PageGroupsRecyclerViewAdapter(imageLoader, this)
      view.findViewById<RecyclerView>(R.id.list)!!.adapter = adapter
    }

    uuidEditText = view.findViewById(R.id.creationIdEditText)
    loadButton = view.findViewById(R.id.loadBtn)

    return view
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putSerializable(ARG_CREATION, creation)
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    uuidEditText?.setText(creation?.uuid)
    // Pressing load with a non-empty uuid stores it on the creation and reloads the list with that
    // uuid's items; the keyboard is hidden either way.
    loadButton?.setOnClickListener {
      val uuid = uuidEditText?.text.toString()
      if (uuid.isNotEmpty() && uuid.equals(uuid, true)) {
        creation?.uuid = uuid
        adapter?.setItems(pageGroupInteractor.createItems(uuid))
      }
      // Requires the fragment to be attached, since activity is force-unwrapped.
      Utils.hideKeyboard(activity!!, activity!!.currentFocus)
    }
    compositeDisposable = CompositeDisposable()
    // Runs after compositeDisposable exists, so the renders triggered by binding these items are
    // tracked; an empty or missing uuid leaves the list unchanged.
    if (creation?.uuid?.isNotEmpty() == true) {
      adapter?.setItems(pageGroupInteractor.createItems(creation?.uuid!!))
    }
  }

  override fun onStop() {
    super.onStop()
    // clear disposes pending renders but keeps the container usable; the next onStart replaces it
    // anyway.
    compositeDisposable?.clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    const val TAG = "PageGroupPreviewFragment"

    /**
     * Bundle key shared by newInstance, onCreate and onSaveInstanceState, built as the tag
     * followed by ".creation".
     */
    const val ARG_CREATION = "$TAG.creation"

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PageGroupPreviewFragment.
     */
    @JvmStatic
    fun newInstance(creation: Creation): PageGroupPreviewFragment =
        PageGroupPreviewFragment().apply {
          arguments = Bundle().apply {
            putSerializable(ARG_CREATION, creation)
          }
        }
  }

}
