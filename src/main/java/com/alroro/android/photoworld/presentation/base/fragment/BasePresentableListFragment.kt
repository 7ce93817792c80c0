/*
 * Extends the presentable fragment with list support. It keeps the recycler adapter and a saved
 * Parcelable recycler state in fields that the interface reads and writes through its accessors.
 * View initialisation runs the interface default and then sets up the recycler view.
 */
package com.alroro.android.photoworld.presentation.base.fragment

import android.os.Parcelable

import app.limits.ViewContract

import com.alroro.android.photoworld.presentation.base.IBasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewAdapter
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel

abstract class BasePresentableListFragment<IView : ViewContract,
        IPresenter : IBaseRecyclerViewPresenter<IView, ViewModelType>, ViewModelType : IRecyclerViewModel
        > : BasePresentableFragment<IView, IPresenter>(), IBasePresentableListFragment<IView, IPresenter, ViewModelType> {

    // Null until an adapter is set.
    private var recyclerAdapter: IBaseRecyclerViewAdapter<ViewModelType>? = null

    // Null until a state is stored.
    private var recyclerViewState: Parcelable? = null

    override fun getRecyclerAdapter() = recyclerAdapter

    override fun setRecyclerAdapter(adapter: IBaseRecyclerViewAdapter<ViewModelType>?) { recyclerAdapter = adapter }

    override fun getRecyclerViewState() = recyclerViewState

    override fun setRecyclerViewState(state: Parcelable?) { recyclerViewState = state }

    @Override
    override fun initView() {
        // The interface's default initialisation runs first, so setupRecyclerView sees a view that
        // is already initialised.
        super<IBasePresentableListFragment>.initView()
        setupRecyclerView()
    }
}
