/*
 * Shows the back cover in the book builder list. bind sizes the container from the item's ratio,
 * shows it only for blank-page settings, and loads the page preview into coverImage or shows an
 * add-photo placeholder. A separate dragShadowView is placed over the cover and scaled when
 * onDragUpdate receives a drag rectangle, and onRecycle hides it again. bind restores that shadow
 * from the rectangle and scale stored on the item, so rebinding during a drag keeps the lifted
 * look.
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

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.BookSettingsKind;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput;
import com.alroro.android.photoworld.widgets.BackCoverBorderView;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class BookBuilderBackCoverPageViewHolder extends BuilderAdapter.ViewHolder {

    private final ImageLoader imageLoader;
    public ImageView coverImage;
    private RectangleRelativeLayout pageContainer;
    private BackCoverBorderView borderView;
    private TextView headerTextView;
    private ImageView addPhotoView;
    public ImageView validityIcon;
    public ImageView dragShadowView;
    private Page page;

    /**
     * contentView is the base holder's field. It takes both the click, which this holder handles,
     * and the long click, which goes to the caller's listener.
     */
    public BookBuilderBackCoverPageViewHolder(View itemView, ListProductBuilderPresenterInput presenter, ImageLoader imageLoader, View.OnLongClickListener onLongClickListener) {
        super(itemView, presenter);

        pageContainer = (RectangleRelativeLayout)itemView.findViewById(R.id.headerBackCoverImageViewContainer);
        contentView = itemView.findViewById(R.id.backCoverInnerClickOverlay);
        coverImage = (ImageView)itemView.findViewById(R.id.headerBackCoverImageView);
        borderView = (BackCoverBorderView) itemView.findViewById(R.id.backCoverBorderView);
        headerTextView = (TextView) itemView.findViewById(R.id.headerBackCoverTextView);
        addPhotoView = (ImageView) itemView.findViewById(R.id.itemPhotoViewAdd);
        validityIcon = (ImageView) itemView.findViewById(R.id.imageValidityNotification);
        dragShadowView = (ImageView)itemView.findViewById(R.id.imageSourceDragShadow);

        this.imageLoader = imageLoader;

        contentView.setOnClickListener(this);
        contentView.setOnLongClickListener(onLongClickListener);
    }

    /**
     * The preview is requested at coverImage's current width and height, which may still be 0
     * before the view's first layout.
     */
    private void loadPreviewImage() {
        ImageRequest imageBuilder = imageLoader.load(page.getPreviewImageUrl());
        imageBuilder.size(coverImage.getWidth(), coverImage.getHeight());
        imageBuilder.centerCrop();
        imageBuilder.into(coverImage);
    }

    /**
     * Both getItemView and getImageView return coverImage, so the base class treats the cover
     * image as this item's view.
     */
    @Override
    protected View getItemView() {
        return coverImage;
    }

    @Override
    public ImageView getImageView() {
        return coverImage;
    }

    /**
     * Hides the shadow and stops its scale animation. bind calls this when the item has no drag
     * rectangle, and onDragUpdate calls it for rejected rectangles.
     */
    @Override
    public void onRecycle() {
        if (dragShadowView != null) {
            dragShadowView.setVisibility(View.GONE);
            dragShadowView.clearAnimation();
        }
    }

    @Override
    public void onDragUpdate(RectT sourceRect, float scaleFactorForAnimation, int animDurationForAnimation) {
        if (dragShadowView == null || sourceRect == null) {
            return;
        }
        // A rectangle with no area or a negative origin is treated as no shadow and hides it.
        if (sourceRect.size.width <= 0 || sourceRect.size.height <= 0 || sourceRect.origin.x < 0 || sourceRect.origin.y < 0) {
            onRecycle();

            return;
        }

        RelativeLayout.LayoutParams sourceViewLayoutParams = (RelativeLayout.LayoutParams)dragShadowView.getLayoutParams();
        // This flag is true when the shadow is not yet visible, meaning this call is the one that
        // shows it.
        boolean sourceIsNowVisible = dragShadowView.getVisibility() != View.VISIBLE;

        // If a visible shadow already has the same margins, there is nothing to move, and its
        // running animation is left alone.
        if (sourceViewLayoutParams != null && sourceViewLayoutParams.leftMargin == sourceRect.origin.x && sourceViewLayoutParams.topMargin == sourceRect.origin.y && !sourceIsNowVisible) {
            return;
        }

        // The 1x1 size is only a starting value; the width and height are overwritten just below.
        if (sourceViewLayoutParams == null) {
            sourceViewLayoutParams = new RelativeLayout.LayoutParams(1, 1);
        }

        sourceViewLayoutParams.width = sourceRect.size.width;
        sourceViewLayoutParams.height = sourceRect.size.height;
        sourceViewLayoutParams.leftMargin = sourceRect.origin.x;
        sourceViewLayoutParams.topMargin = sourceRect.origin.y;

        dragShadowView.setLayoutParams(sourceViewLayoutParams);
        dragShadowView.setVisibility(View.VISIBLE);
        // A shadow that was already visible is only repositioned. The scale animation starts only
        // when the shadow first appears.
        if (!sourceIsNowVisible) {
            return;
        }
        dragShadowView.clearAnimation();

        // Scales about the view's centre from 1 to the given factor, and fill-after keeps the
        // final scale applied. For example, a factor of 1.1 leaves the shadow 10% larger until
        // clearAnimation in onRecycle.
        Animation scaleAnimation = new ScaleAnimation(1, scaleFactorForAnimation, 1, scaleFactorForAnimation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(animDurationForAnimation);
        AnimationSet animSet = new AnimationSet(true);
        animSet.setFillEnabled(true);
        animSet.setFillAfter(true);
        animSet.addAnimation(scaleAnimation);

        dragShadowView.startAnimation(animSet);
    }

    public void bind(BookBuilderPageItem item) {
        if (item == null) {
            return;
        }
        page = item.getPage();
        pageContainer.setRatio(item.getPageRatio());
        borderView.setSupportBookBorder(item.getProductCategory() == ProductCategory.Book);
        // The header text and cover container are shown only for the BlankLastPage or
        // BlankFirstAndLastPage settings; otherwise both are GONE.
        boolean shouldShowBlankPages = (item.getBookSettingsKind() == BookSettingsKind.BlankLastPage || item.getBookSettingsKind() == BookSettingsKind.BlankFirstAndLastPage);
        headerTextView.setVisibility(shouldShowBlankPages ? View.VISIBLE : View.GONE);
        pageContainer.setVisibility(shouldShowBlankPages ? View.VISIBLE : View.GONE);
        // The icon is cleared first so a reused holder does not keep the previous page's icon
        // before setPageStatusIndicator runs at the end.
        validityIcon.setImageDrawable(null);

        if (item.getDragSourceItemRect() == null) {
            onRecycle();
        }
        if (!TextUtils.isEmpty(page.getPreviewImageUrl())) {
            coverImage.setVisibility(View.VISIBLE);
            addPhotoView.setVisibility(View.GONE);

            // The tag ties the loaded image to this position and URL. When they still match, the
            // current image is kept and no new request is made on this rebind.
            int position = getAdapterPosition();
            boolean isTagUpToDate = matchesTag(coverImage, position, page.getPreviewImageUrl());

            if (!isTagUpToDate) {
                // The pending load is cancelled and the view blanked before the new request, so
                // the previous image is not left showing while the new one loads.
                imageLoader.cancel(coverImage);
                coverImage.setImageBitmap(null);
                coverImage.setImageResource(0);
                clearTag(coverImage);
                loadPreviewImage();
            }

            if (item.getDragSourceItemRect() != null && item.getScaleFactorForAnimation() > 0.f) {
                // A stored drag shadow is re-applied with a 10 ms animation, so a rebind during a
                // drag returns to the lifted state almost at once.
                onDragUpdate(item.getDragSourceItemRect(), item.getScaleFactorForAnimation(), 10);
            }
        } else {
            // With no preview URL the tag is cleared, so a later bind with a URL does not match a
            // stale tag. coverImage is made INVISIBLE rather than GONE, so it still takes up its
            // space in the layout.
            clearTag(coverImage);
            addPhotoView.setVisibility(View.VISIBLE);
            coverImage.setImageResource(0);
            coverImage.setImageBitmap(null);
            coverImage.setVisibility(View.INVISIBLE);
        }

        setPageStatusIndicator(validityIcon, page);
    }
}
