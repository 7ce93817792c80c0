/*
 * Presenter contract for the news feed list: it adds opening an item, opening its detail with
 * shared-element transition targets from a calling fragment, and loading an index range.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import androidx.fragment.app.Fragment
import app.ui.transition.TransitionTarget
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter

interface INewsFeedPresenter : IBaseRecyclerViewPresenter<INewsFeedView, NewsFeedData> {
	fun openItem(data: NewsFeedData)
	fun openDetail(data: NewsFeedData, sharedElements: List<TransitionTarget>, callingFragment: Fragment)
	fun loadItemRange(startIndex: Int, endIndex: Int)
}
