/*
 * Binds one page item of a book or calendar builder list into a reusable row and sends taps on its
 * corner controls to the presenter. bind must run first: it stores the page that the click
 * handlers later read, picks which corner controls appear from the product category and page
 * orientation, and loads the preview image only when the tag stored on the photo view no longer
 * matches. onDragUpdate and onRecycle share the drag-shadow view: the first places it over a
 * source rectangle with a one-time grow animation and the second hides it again. Each click
 * handler removes its own listener before calling the presenter, so that control does nothing
 * until the next bind.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput;
import com.alroro.android.photoworld.utils.Enumerations;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.widgets.CalendarSpiralView;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class BookBuilderContentPageViewHolder extends BuilderAdapter.ViewHolder {
	
	public RectangleRelativeLayout itemContainer;
	public ImageView itemPhotoView;
	
	public ImageView imageSourceDragShadow;
	
	public ImageView itemPhotoViewAdd;
	public ImageView imageValidityNotification;
	
	/**
	 * Shown only for non-Book categories; bind hides it for Book pages.
	 */
	private final CalendarSpiralView calendarSpiralView;
	
	public RelativeLayout relativeLayoutLeftTop;
	public ImageView imageViewLeftTop;
	public RelativeLayout relativeLayoutLeftBottom;
	public ImageView imageViewLeftBottom;
	
	public RelativeLayout relativeLayoutRightTop;
	public ImageView imageViewRightTop;
	public RelativeLayout relativeLayoutRightBottom;
	public ImageView imageViewRightBottom;

	/**
	 * Set on each bind and read by the delete and add handlers; it is null until the first bind.
	 */
	private Page page;

	private final ImageLoader imageLoader;
	
	/**
	 * Filled by the application component's inject call in the constructor.
	 */
	@Inject
	protected EventBus injectedDependency;

	public BookBuilderContentPageViewHolder(final View itemView, final ListProductBuilderPresenterInput inPresenter, ImageLoader imageLoader) {
		super(itemView, inPresenter);
		this.imageLoader = imageLoader;
		// Injection runs before any view lookup, so the EventBus field is set by the time the
		// constructor returns.
		ApplicationContext.getInstance().getApplicationComponent().inject(this);

		itemContainer = (RectangleRelativeLayout) itemView.findViewById(R.id.itemContainer);
		itemPhotoView = (ImageView) itemView.findViewById(R.id.itemPhotoView);
		// contentView is the base class field; here it points at the click overlay rather than at
		// the photo.
		contentView = itemView.findViewById(R.id.contentPageImageClickOverlay);
		
		itemPhotoViewAdd = (ImageView) itemView.findViewById(R.id.itemPhotoViewAdd);
		imageValidityNotification = (ImageView) itemView.findViewById(R.id.imageValidityNotification);
		imageSourceDragShadow = (ImageView) itemView.findViewById(R.id.imageSourceDragShadow);
		
		relativeLayoutLeftTop = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutLeftTop);
		imageViewLeftTop = (ImageView) itemView.findViewById(R.id.imageViewLeftTop);
		relativeLayoutLeftBottom = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutLeftBottom);
		imageViewLeftBottom = (ImageView) itemView.findViewById(R.id.imageViewLeftBottom);
		
		relativeLayoutRightTop = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutRightTop);
		imageViewRightTop = (ImageView) itemView.findViewById(R.id.imageViewRightTop);
		relativeLayoutRightBottom = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutRightBottom);
		imageViewRightBottom = (ImageView) itemView.findViewById(R.id.imageViewRightBottom);
		
		calendarSpiralView = (CalendarSpiralView) itemView.findViewById(R.id.calendarSpiralView);
	}

	private void onRightDeleteClicked(int position, final View view){
		// Removing the listener first means a second tap cannot start another removal before the
		// next bind attaches a fresh listener.
		relativeLayoutRightTop.setOnClickListener(null);
		EventLogger.logFirebaseEvent(EventScreens.INSTANCE.getEditor(),
				new EventProperty(EventParams.INSTANCE.getActionKey(),
						"delete_page"));

		// The position passed here is the one captured when bind attached this listener.
		getPresenter().onRemovePageClicked(page, position);
	}

	private void onRightMoveClicked(final View view){
		playScaleAnimation();
	}

	private void loadImage(final String url, final boolean logLoading, final int pageIndex){

		Logger.INSTANCE.e("ContentPageViewHolder",
				String.format("Loading new image for page %s, %s. (LOADING)", pageIndex, url));

		// The request is built in order: it is created for the URL, configured with the
		// application context and the same URL, given default options, then pointed at the photo
		// view.
		ImageRequest request = imageLoader.load(url);
		request.configure(ApplicationContext.getInstance(), url);
		request.applyDefaultOptions();
		request.into(itemPhotoView);
	}

	private void playScaleAnimation(){
		// Grows the container to 120% about its center over 150 ms; fillAfter is not set, so the
		// container returns to normal size when the animation ends.
		Animation scaleAnimation = new ScaleAnimation(
			1f, 1.2f, // Start and end values for the X axis scaling
			1f, 1.2f, // Start and end values for the Y axis scaling
			Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
			Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling

		scaleAnimation.setDuration(150);
		AnimationSet animation = new AnimationSet(true);
		animation.setFillEnabled(true);
		animation.addAnimation(scaleAnimation);

		itemContainer.startAnimation(animation);
	}

	private void onLeftDeleteClicked(int position, final View view){
		// Same removal path as the right-hand delete control, used when the page sits on the left.
		relativeLayoutLeftTop.setOnClickListener(null);
		EventLogger.logFirebaseEvent(EventScreens.INSTANCE.getEditor(),
			new EventProperty(EventParams.INSTANCE.getActionKey(),
				"delete_page"));

		getPresenter().onRemovePageClicked(page, position);
	}

	private void onLeftMoveClicked(final View view){
		playScaleAnimation();
	}

	private void onAddPageClicked(final View view){
		relativeLayoutLeftBottom.setOnClickListener(null);
		EventLogger.logFirebaseEvent(EventScreens.INSTANCE.getEditor(),
			new EventProperty(EventParams.INSTANCE.getActionKey(),
					"add page"));

		// The presenter receives the index one below the page's own; for example, page index 5
		// gives 4.
		getPresenter().onNewPagePlusClicked((page.getIndex() - 1));
	}
	
	/**
	 * Both this method and getItemView return the photo view, so base-class logic that uses either
	 * one works on the same image.
	 */
	@Override
	public ImageView getImageView() {
		return itemPhotoView;
	}

	@Override
	protected View getItemView() {
		return itemPhotoView;
	}

	@Override
	public void onRecycle() {
		if(imageSourceDragShadow != null) {
			imageSourceDragShadow.setVisibility(View.GONE);
			imageSourceDragShadow.clearAnimation();
		}
	}
	
	@Override
	public void onDragUpdate(final RectT originalSourceRect, final float scaleFactor, final int duration) {
		// With no shadow view or no rectangle there is nothing to place, and the current state is
		// left as it is.
		if(imageSourceDragShadow == null || originalSourceRect == null) {
			return;
		}
		
		// A rectangle with no area or a negative origin hides the shadow instead, for example
		// width 0 or x = -4.
		if(originalSourceRect.size.width <= 0 || originalSourceRect.size.height <= 0 || originalSourceRect.origin.x < 0 || originalSourceRect.origin.y < 0) {
			onRecycle();
			return;
		}
		
		// The grow animation plays only when the shadow goes from hidden to shown, not on later
		// position updates.
		boolean playAppearAnimation = (imageSourceDragShadow.getVisibility() != View.VISIBLE);
		
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageSourceDragShadow.getLayoutParams();
		// Only the origin is compared, so a shadow that is already visible at the same left and
		// top margins is left untouched even if the size differs.
		if(layoutParams != null && layoutParams.leftMargin == originalSourceRect.origin.x && layoutParams.topMargin == originalSourceRect.origin.y && !playAppearAnimation) {
			return;
		}
		
		if(layoutParams == null) {
			// Placeholder size; the width and height are overwritten from the rectangle just
			// below.
			layoutParams = new RelativeLayout.LayoutParams(1, 1);
		}
		
		layoutParams.width = originalSourceRect.size.width;
		layoutParams.height = originalSourceRect.size.height;
		// The rectangle's origin becomes the margins: origin (10, 20) with size 100 by 150 gives
		// left margin 10, top margin 20, width 100 and height 150.
		layoutParams.leftMargin = originalSourceRect.origin.x;
		layoutParams.topMargin = originalSourceRect.origin.y;
		
		imageSourceDragShadow.setLayoutParams(layoutParams);
		
		imageSourceDragShadow.setVisibility(View.VISIBLE);
		if(!playAppearAnimation) {
			return;
		}
		
		imageSourceDragShadow.clearAnimation();
		ScaleAnimation sa = new ScaleAnimation(
			1.0f, scaleFactor, // Start and end values for the X axis scaling
			1.0f, scaleFactor, // Start and end values for the Y axis scaling
			Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
			Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling

		// Grows from 1.0 to scaleFactor about the center over the given duration; fillAfter keeps
		// the enlarged size after it ends until onRecycle clears it.
		sa.setDuration(duration);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setFillEnabled(true);
		animationSet.setFillAfter(true);
		animationSet.addAnimation(sa);
		imageSourceDragShadow.startAnimation(animationSet);

	}
	
	public void bind(final BookBuilderPageItem item, final int position, final boolean isPageDragged, View.OnLongClickListener onLongClickListener) {
		itemContainer.setRatio(item.getPageRatio());

		page = item.getPage();
		
		// With no drag source, the shadow left by an earlier bind is hidden, since this holder may
		// be reused.
		if(item.getDragSourceItemRect() == null) {
			onRecycle();
		}
		
		// Cleared here and set again by setPageStatusIndicator at the end of bind.
		imageValidityNotification.setImageDrawable(null);
		int drawableID = 0;

		Enumerations.PageOrientation pageOrientation;
		if (item.getProductCategory() == ProductCategory.Book) {
			calendarSpiralView.setVisibility(View.GONE);
			pageOrientation = item.getPageOrientation();
			// Left pages show delete at top left and move at bottom left, and the caller's
			// long-click listener goes on the move control.
			if (pageOrientation == Enumerations.PageOrientation.Left) {
				drawableID = R.drawable.delete_page_icon;
				imageViewLeftTop.setImageResource(drawableID);

				drawableID = R.drawable.move_page_icon;
				imageViewLeftBottom.setImageResource(drawableID);

				relativeLayoutRightTop.setVisibility(View.GONE);
				relativeLayoutRightBottom.setVisibility(View.GONE);

				relativeLayoutLeftTop.setVisibility(View.VISIBLE);
				relativeLayoutLeftBottom.setVisibility(View.VISIBLE);

				relativeLayoutLeftTop.setOnClickListener(view -> onLeftDeleteClicked(position, view));
				relativeLayoutLeftBottom.setOnClickListener(view -> onLeftMoveClicked(view));
				relativeLayoutLeftBottom.setOnLongClickListener(onLongClickListener);
			} else {
				// Other pages show add at bottom left, delete at top right and move at bottom
				// right; the long-click listener moves to the right-hand control and is removed
				// from the bottom-left one, which a Left bind may have set.
				drawableID = R.drawable.add_page_icon;
				imageViewLeftBottom.setImageResource(drawableID);

				drawableID = R.drawable.delete_page_icon;
				imageViewRightTop.setImageResource(drawableID);

				drawableID = R.drawable.move_page_icon;
				imageViewRightBottom.setImageResource(drawableID);

				relativeLayoutLeftTop.setVisibility(View.GONE);
				relativeLayoutLeftBottom.setVisibility(View.VISIBLE);
				relativeLayoutRightTop.setVisibility(View.VISIBLE);
				relativeLayoutRightBottom.setVisibility(View.VISIBLE);

				relativeLayoutLeftBottom.setOnClickListener(view -> onAddPageClicked(view));
				relativeLayoutLeftBottom.setOnLongClickListener(null);
				relativeLayoutRightTop.setOnClickListener(view -> onRightDeleteClicked(position, view));

				relativeLayoutRightBottom.setOnClickListener(view -> onRightMoveClicked(view));
				relativeLayoutRightBottom.setOnLongClickListener(onLongClickListener);
			}
		}else{
			// Non-Book products use the dimension in whole pixels, truncated from the float, with
			// half of it as the top margin; 16 px gives margins of 16, 8, 16 and 16.
			final int pageContainerMarginInPixel = (int)this.itemView.getResources().getDimension(R.dimen.book_builder_page_container_margin);
			((RelativeLayout.LayoutParams) itemContainer.getLayoutParams()).setMargins(
				pageContainerMarginInPixel, //left
				pageContainerMarginInPixel / 2, //top
				pageContainerMarginInPixel, //right
				pageContainerMarginInPixel); //bottom

			calendarSpiralView.setVisibility(View.VISIBLE);

			imageViewLeftTop.setVisibility(View.GONE);
			imageViewRightTop.setVisibility(View.GONE);
			imageViewLeftBottom.setVisibility(View.GONE);
			imageViewRightBottom.setVisibility(View.GONE);
		}

		// Reset the photo view only when its tag no longer matches this page's preview image.
		final boolean clearImage = !matchesTag(itemPhotoView, position, page.getPreviewImageUrl());
		// When the tag differs, any pending load is cancelled, the old bitmap is dropped and the
		// new tag is stored, so a later bind with the same position and URL keeps the image
		// without reloading it.
		if(clearImage){
			Logger.INSTANCE.e("ContentPageViewHolder",
				String.format("Loading new image for page %s. (CLEAR + SET NULL)", page.getIndex()));


			imageLoader.clear(itemPhotoView);
			itemPhotoView.setImageBitmap(null);
			setTagValue(itemPhotoView, position, page.getPreviewImageUrl());
		}

		if(!TextUtils.isEmpty(page.getPreviewImageUrl())){

			itemPhotoViewAdd.setVisibility(View.GONE);
			itemPhotoView.setVisibility(View.VISIBLE);

			// Loads only when the tag changed above, so rebinding the same page does not restart
			// the request.
			if(clearImage) {
				loadImage(page.getPreviewImageUrl(), true, page.getIndex());
			}

			if(item.getDragSourceItemRect() != null && item.getScaleFactorForAnimation() > 0) {
				// When the item carries a drag source and a positive scale, the shadow is drawn
				// again with a 10 ms appear animation.
				onDragUpdate(item.getDragSourceItemRect(), item.getScaleFactorForAnimation(), 10);
			}

		}else {

			Logger.INSTANCE.e("ContentPageViewHolder",
				String.format("Empty image for page %s. (CLEAR)", page.getIndex()));


			// With no preview URL the photo view is emptied and its tag cleared, so a URL set
			// later counts as a change and starts a load.
			imageLoader.clear(itemPhotoView);
			itemPhotoView.setImageBitmap(null);

			clearTag(itemPhotoView);

			itemPhotoViewAdd.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the photo view's space in the layout while the add
			// placeholder is showing.
			itemPhotoView.setVisibility(View.INVISIBLE);
		}

		// A dragged page is hidden but keeps its slot; visibility and invalidation change only
		// when the state actually differs.
		if(itemView.getVisibility() != (isPageDragged ? View.INVISIBLE : View.VISIBLE)) {
			itemView.setVisibility(isPageDragged ? View.INVISIBLE : View.VISIBLE);
			itemView.postInvalidate();
		}

		setPageStatusIndicator(imageValidityNotification, page);
	}

	/**
	 * Returns the presenter held by the base class, which is the one given to the constructor.
	 */
	protected ListProductBuilderPresenterInput getPresenter() {
		return presenter;
	}
}
