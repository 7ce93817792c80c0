/*
 * Binds the inner-cover page of a book builder list, whose only control is an add-page button
 * shown when the list is navigable. A tap removes the button's listener and asks the presenter for
 * a new page; the next bind with navigable set to true attaches the listener again. The holder
 * shows no image, so both image accessors return null.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

public class BookBuilderCoverInnerPageViewHolder extends BuilderAdapter.ViewHolder {

	public RectangleRelativeLayout itemContainer;
	
	public RelativeLayout addPageIconRelativeLayout;

	public BookBuilderCoverInnerPageViewHolder(final View itemView, final ListProductBuilderPresenterInput pPresenter) {
		super(itemView, pPresenter);
		
		itemContainer = (RectangleRelativeLayout) itemView.findViewById(R.id.itemContainer);
		contentView = itemView.findViewById(R.id.coverInnerClickOverlay);

		itemView.findViewById(R.id.blankPageContainerBackground);
		addPageIconRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.addPageIconRelativeLayout);
		final ImageView addPageIconImageView = (ImageView) itemView.findViewById(R.id.addPageIconImageView);
	}

	/**
	 * Clearing the listener before the presenter call stops repeated taps from requesting several
	 * pages before the next bind.
	 */
	private void onAddPageClicked(final View view){
		addPageIconRelativeLayout.setOnClickListener(null);
		getPresenter().onNewPageClicked();
	}

	/**
	 * The container ratio is applied on every bind; the listener is attached only in the visible
	 * case, and the button is hidden when navigable is false.
	 */
	public void bind(final BookBuilderItem item, final boolean navigable) {
		itemContainer.setRatio(item.getPageRatio());

		if(navigable){
			addPageIconRelativeLayout.setVisibility(View.VISIBLE);
			addPageIconRelativeLayout.setOnClickListener(view -> onAddPageClicked(view));
		}else{
			addPageIconRelativeLayout.setVisibility(View.GONE);
		}
	}

	protected ListProductBuilderPresenterInput getPresenter() {
		return this.presenter;
	}

	/**
	 * This method and getItemView both return null, so callers get no photo view for this page
	 * type.
	 */
	@Override
	public ImageView getImageView() {
		return null;
	}

	@Override
	protected View getItemView() {
		return null;
	}

}
