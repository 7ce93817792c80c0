/*
 * Extends the dialog base for list screens by storing the recycler adapter and a saved recycler
 * state in private fields, which the IBasePresentableListFragment accessors read and write.
 * initView adds recycler setup after the shared view setup. Both fields are null until their
 * setters are called.
 */
package com.alroro.android.photoworld.presentation.base.dialogfragment

import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import app.limits.ViewContract

import com.alroro.android.photoworld.presentation.base.IBasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewAdapter
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

abstract class BasePresentableListDialogFragment<IView : ViewContract, IPresenter : IBasePresenter<IView>, ViewModelType : IRecyclerViewModel>
    : BasePresentableDialogFragment<IView, IPresenter>(), IBasePresentableListFragment<IView, IPresenter, ViewModelType> {
    private var adapter: IBaseRecyclerViewAdapter<ViewModelType>? = null
    private var recyclerState: Parcelable? = null
    override fun getRecyclerAdapter() = adapter
    override fun setRecyclerAdapter(adapter: IBaseRecyclerViewAdapter<ViewModelType>?) { this.adapter = adapter }
    override fun getRecyclerViewState() = recyclerState
    override fun setRecyclerViewState(state: Parcelable?) { recyclerState = state }

    override fun initView() {
        // The interface's initView runs before setupRecyclerView, so recycler setup always follows
        // the shared setup.
        super<IBasePresentableListFragment>.initView()
        setupRecyclerView()
    }

    override fun onBeforeCreateView() {
        // The action bar is hidden only when shouldManageStatusBar is true; the safe calls skip
        // the step when there is no host or no support action bar.
        if (shouldManageStatusBar()) {
            (activity as AppCompatActivity?)?.supportActionBar?.hide()
        }
    }

}
