/*
 * Draws the front cover page of a book in the builder list. It sizes the cover to the page ratio,
 * shows either the preview image or an add-photo placeholder, switches between the book border and
 * the calendar spiral, and shows a scaled drag shadow during drag and drop. Image loading needs a
 * measured photoView: bind loads at once if width and height are already positive, and otherwise
 * registers the holder as a layout-change listener so onLayoutChange loads the image and
 * unregisters once the size is known. page is set in bind and read by loadPreviewImage, so bind
 * has to run before any layout callback. onRecycle hides the drag shadow, and bind and
 * onDragUpdate also call it to reset that shadow.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.CalendarSpiralView;
import com.alroro.android.photoworld.widgets.FrontCoverBorderView;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class BookBuilderFrontCoverPageViewHolder extends BuilderAdapter.ViewHolder implements View.OnLayoutChangeListener
{
	/*
	 * Members
	 */

	private final ImageLoader imageLoader;
	/**
	 * Set on each bind and read later by loadPreviewImage, possibly from a layout callback.
	 */
	private Page page;

	// Views

	private RectangleRelativeLayout frontCoverContainer;
	public ImageView photoView;
	public ImageView validityView;
	public ImageView dragShadowView;
	private ImageView addPhotoView;
	private TextView tapAndHoldText;
	private FrontCoverBorderView borderView;
	private final CalendarSpiralView spiralView;



	/**
	 * The click overlay is stored in the inherited contentView; the holder takes its clicks, and
	 * the given listener takes long clicks, which start drags.
	 */
	public BookBuilderFrontCoverPageViewHolder(@NonNull View view, @NonNull ListProductBuilderPresenterInput presenter, ImageLoader imageLoader, View.OnLongClickListener onLongClickListener)
	{
		super(view, presenter);

		this.imageLoader = imageLoader;

		frontCoverContainer = (RectangleRelativeLayout)view.findViewById(R.id.headerFrontCoverImageViewContainer);
		photoView = (ImageView)view.findViewById(R.id.itemPhotoView);
		contentView = view.findViewById(R.id.headerPageImageClickOverlay);
		addPhotoView = (ImageView)view.findViewById(R.id.itemPhotoViewAdd);
		validityView = (ImageView)view.findViewById(R.id.imageValidityNotification);
		tapAndHoldText = (TextView) view.findViewById(R.id.front_cover_tap_and_hold_text);
		dragShadowView = (ImageView)view.findViewById(R.id.imageSourceDragShadow);
		borderView = (FrontCoverBorderView) view.findViewById(R.id.frontCoverBorderView);
		spiralView = (CalendarSpiralView) view.findViewById(R.id.calendarSpiralView);

		contentView.setOnClickListener(this);
		contentView.setOnLongClickListener(onLongClickListener);
	}

	@Override
	public ImageView getImageView() { return photoView; }

	/*
	 * Base overrides
	 */

	@Override
	protected View getItemView() { return photoView; }

	@Override
	public void onRecycle()
	{
		if (dragShadowView != null) { dragShadowView.setVisibility(View.GONE); dragShadowView.clearAnimation(); }
	}

	/*
	 * OnLayoutChangeListener interface
	 */

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
	{
		// Loads only after both dimensions are positive, and removes the listener first so later
		// layout passes do not load the image again.
		if (photoView.getWidth() > 0 && photoView.getHeight() > 0)
		{
			photoView.removeOnLayoutChangeListener(this);
			loadPreviewImage();
		}
	}

	/*
	 *  Misc
	 */

	@Override
	public void onDragUpdate(RectT fromRect, float scale, int duration)
	{
		// A rect with zero size or a negative origin is treated as no drag, and the shadow is
		// hidden through onRecycle.
		if (dragShadowView != null && fromRect != null)
		{
			if (fromRect.size.width > 0 && fromRect.size.height > 0 && fromRect.origin.x >= 0 && fromRect.origin.y >= 0)
			{
				RelativeLayout.LayoutParams dragShadowLayoutParams = (RelativeLayout.LayoutParams) dragShadowView.getLayoutParams();
				boolean isViewHidenBeforeUpdate = dragShadowView.getVisibility() != View.VISIBLE;

				// The shadow is repositioned only when it has no params, when its margins differ
				// from the rect origin, or when it is hidden; a change in size alone with the same
				// origin is not applied while it is visible.
				if (dragShadowLayoutParams == null || (dragShadowLayoutParams.leftMargin != fromRect.origin.x || dragShadowLayoutParams.topMargin != fromRect.origin.y) || isViewHidenBeforeUpdate)
				{
					// Update location and size
					if (dragShadowLayoutParams == null) { dragShadowLayoutParams = new RelativeLayout.LayoutParams(1, 1); }
					dragShadowLayoutParams.width = fromRect.size.width;
					dragShadowLayoutParams.height = fromRect.size.height;
					dragShadowLayoutParams.leftMargin = fromRect.origin.x;
					dragShadowLayoutParams.topMargin = fromRect.origin.y;

					dragShadowView.setLayoutParams(dragShadowLayoutParams);
					dragShadowView.setVisibility(View.VISIBLE);

					// The grow animation plays only on the first show. It scales around the centre
					// from 1 to scale, for example 1.1, and fillAfter keeps the final scale.
					if (isViewHidenBeforeUpdate)
					{
						dragShadowView.clearAnimation();
						Animation animation = new ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
						animation.setDuration(duration);
						AnimationSet animationSet = new AnimationSet(true);
						animationSet.setFillEnabled(true);
						animationSet.setFillAfter(true);
						animationSet.addAnimation(animation);
						dragShadowView.startAnimation(animationSet);
					}
				}
			}
			else
			{
				onRecycle();
			}
		}
	}

	private void loadPreviewImage()
	{
		// The request is resized to the measured view size and centre-cropped, which is why
		// loading waits for layout.
		ImageRequest imgRequest = imageLoader.load(page.getPreviewImageUrl());
		imgRequest.resize(photoView.getWidth(), photoView.getHeight());
		imgRequest.centerCrop();
		imgRequest.into(photoView);
	}

	public void bind(@NonNull BookBuilderPageItem pageModel, boolean showTapAndHold)
	{
		frontCoverContainer.setRatio(pageModel.getPageRatio());

		page = pageModel.getPage();
		tapAndHoldText.setVisibility(showTapAndHold ? View.VISIBLE : View.GONE);
    // Books get the book border and no spiral, and every other category shows the spiral.
    boolean isBook = pageModel.getProductCategory() == ProductCategory.Book;
		borderView.setSupportBookBorder(isBook);
		spiralView.setVisibility(isBook ? View.GONE : View.VISIBLE);

		validityView.setImageDrawable(null);

		if (!isBook) {
      // Non-book covers get margins m, m/2, m, m; a margin of 16px gives left 16, top 8, right 16,
      // bottom 16.
      int marginDimension = (int)itemView.getResources().getDimension(R.dimen.book_builder_page_container_margin);
      RelativeLayout.LayoutParams frontCoverContainerParams = (RelativeLayout.LayoutParams) frontCoverContainer.getLayoutParams();
      frontCoverContainerParams.setMargins(marginDimension, marginDimension / 2, marginDimension, marginDimension);
    }

		// Reset drag&drop items' state
		if (pageModel.getDragSourceItemRect() == null) { onRecycle(); }

		if (!TextUtils.isEmpty(page.getPreviewImageUrl()))
		{
			photoView.setVisibility(View.VISIBLE);
			addPhotoView.setVisibility(View.GONE);

			photoView.addOnLayoutChangeListener(this);		// Note: We can't load / request an image without actual view size yet (depends e.g. on if there are neighbor views...) (listener must be removed in @onLayoutChange())

			// Load image

			int pos = getAdapterPosition();
			if (!matchesTag(photoView, pos, page.getPreviewImageUrl()))		// Find out if result can be used as is or outdated (holder reused for other pos or outdated imgUri)
			{
				imageLoader.cancelRequest(photoView);	// Find and cancel current request if any (view recycled)
				photoView.setImageBitmap(null);
				photoView.setImageResource(0);
				clearTag(photoView);

				// If the view is already measured, no layout change may follow, so the image loads
				// now and the listener added above is removed.
				if (photoView.getWidth() > 0 && photoView.getHeight() > 0)
				{
					photoView.removeOnLayoutChangeListener(this);
					loadPreviewImage();
				}
			}

			// Update drag shadow if applicable
			if (pageModel.getDragSourceItemRect() != null && pageModel.getScaleFactorForAnimation() > 0) { onDragUpdate(pageModel.getDragSourceItemRect(), pageModel.getScaleFactorForAnimation(), 10); }
		}
		else	// Configure image view and any related stuff
		{
			// Without a preview, the stale tag and image are cleared; photoView becomes INVISIBLE
			// rather than GONE, so it keeps its space while the add-photo icon shows.
			clearTag(photoView);

			addPhotoView.setVisibility(View.VISIBLE);
			photoView.setImageResource(0);
			photoView.setImageBitmap(null);
			photoView.setVisibility(View.INVISIBLE);
		}

		// validityView was cleared at the start of bind, so a recycled holder never keeps the
		// previous page's status icon.
		setPageStatusIndicator(validityView, page);

		itemView.postInvalidate();
	}
}
