/*
 * Binds one magic book row: a slide-show cover, a title and an action label, sized from the cover
 * and item sizes the adapter passes in. The constructor stores the sizes, computes all child
 * layout params once, then injects the event bus. A bind restarts the slide show only when the
 * title view's tag no longer matches the position and view model, and it returns the slide show's
 * subscription so the adapter can dispose it. A tap on the shadow view waits 100 ms and then posts
 * a selection event that carries the views named for shared-element transitions.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.events.MagicBookSelectedEvent;
import com.alroro.android.photoworld.presentation.base.IMagicBookViewHolder;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.SlideShowView;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MagicBookItemViewHolder extends MagicBooksAdapter.MagicBookBaseViewHolder implements IMagicBookViewHolder {

  /**
   * Fractions of layoutSize used for the cover: for example, a 300×400 layout gives a 210×320
   * cover after ceil.
   */
  public static final float COVER_IMAGGE_HEIGHT_PERC = 0.8f;
  public static final float COVER_IMAGGE_WITH_PERC = 0.7f;

  /**
   * Cover size from the adapter; its height also sets the images container height.
   */
  private final SizeT layoutSize;

  private View productItemShadowView;
  private RelativeLayout imagesContainer;
  private SlideShowView coverImageView;
  private TextView productName;
  private TextView productActionLabel;
  private RelativeLayout productInfoLayout;
  private RelativeLayout actionLabelContainer;
  /**
   * Row size: its width sets the info layout, images container and title widths, and its height
   * sets the info layout height.
   */
  private SizeT itemSize;
  private MagicBookItemViewModel viewModel;

  /**
   * Set by the application component's inject call at the end of the constructor; openBook posts
   * nothing while it is null.
   */
  @Inject
  EventBus eventBus;

  public MagicBookItemViewHolder(View itemView, SizeT layoutSize, SizeT itemSize) {
    super(itemView);

    // Both sizes must be stored before initViews, because updateLayoutSizes reads them.
    this.layoutSize = new SizeT(layoutSize);
    this.itemSize = new SizeT(itemSize);
    initViews();

    ApplicationContext.getInstance().getApplicationComponent().inject(this);
  }

  private void initViews() {
    imagesContainer = itemView.findViewById(R.id.imagesContainer);
    coverImageView = itemView.findViewById(R.id.coverImageView);
    productName = itemView.findViewById(R.id.productName);
    productActionLabel = itemView.findViewById(R.id.productActionLabel);
    productInfoLayout = itemView.findViewById(R.id.productInfoLayout);
    actionLabelContainer = itemView.findViewById(R.id.actionLabelContainer);
    productItemShadowView = itemView.findViewById(R.id.productItemShadowView);

    // Both helpers use the views found above, so they must run after the lookups.
    updateLayoutSizes();
    applyTabletTextSizes();

    coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    coverImageView.setPlaceholder(R.drawable.magic_placeholder_new);
  }

  /**
   * Posts a MagicBookSelectedEvent for this row. It returns without posting if the view model, its
   * item, the bus or the container is missing, or if there are no cover images, because the
   * fallback URL below needs a first image.
   */
  private void openBook(final MagicBookItemViewModel viewModel, final int position) {
    if (viewModel == null || viewModel.getItem() == null || eventBus == null || imagesContainer == null || viewModel.getCoverImages().isEmpty()) {
      return;
    }
    // Uses the URL the slide show last displayed, or the first cover URL when none has been shown
    // yet.
    String lastVisibleImageUrl = coverImageView != null && coverImageView.getLastShownUrl() != null ?
        coverImageView.getLastShownUrl() :
        viewModel.getCoverImages().get(0);
    eventBus.post(new MagicBookSelectedEvent(viewModel.getItem(),
        viewModel.getCoverImages(), position,
        "Magic Books", lastVisibleImageUrl,
        imagesContainer, coverImageView, productName,
        actionLabelContainer, MagicBookItemViewHolder.this));
  }

  private void openBookDelayed(final MagicBookItemViewModel viewModel, final int position, View view) {
    int mAnimationDelay = 100;
    // Runs openBook 100 ms later on the main looper, with the view model and position captured
    // when the click happened.
    new Handler(Looper.getMainLooper()).postDelayed(() -> openBook(viewModel, position), mAnimationDelay);
  }

  /**
   * Sizes the child views from itemSize and layoutSize. The action label follows a tablet rule
   * (fixed 130dp width, height with a 35dp floor) or a phone rule (fractions of the row), and the
   * title takes the remaining width.
   */
  private void updateLayoutSizes() {
    boolean showTabletUI = DeviceUtils.isTablet(ApplicationContext.getInstance());

    productInfoLayout.getLayoutParams().width = itemSize.width;
    productInfoLayout.getLayoutParams().height = itemSize.height;

    imagesContainer.getLayoutParams().width = itemSize.width;
    imagesContainer.getLayoutParams().height = layoutSize.height;

    // Padding is 5dp on tablets and 10dp on phones, and it is subtracted twice from the computed
    // label height.
    int textViewPadding = (int) ApplicationContext.getInstance().getResources().getDimension(showTabletUI ? R.dimen.dimen_5dp : R.dimen.dimen_10dp);
    if (showTabletUI) {
      int minimumLabelContainerHeight = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_35dp);

      int containerHeight = productInfoLayout.getLayoutParams().height;
      double labelHeightFactor = 0.32d;
      // For example, a 300 px row with 10 px padding gives ceil(300 × 0.32) − 20 = 76; the 35dp
      // minimum wins if it is larger.
      int actionLabelHeight = (int) Math.ceil((double) containerHeight * labelHeightFactor) - (2 * textViewPadding);

      actionLabelContainer.getLayoutParams().width =
          (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_130dp);
      actionLabelContainer.getLayoutParams().height = Math.max(minimumLabelContainerHeight, actionLabelHeight);
    } else {
      double actionWidthFactor = 0.3d;
      // Phones have no minimum height: a 500 px wide, 300 px high row with 10 px padding gives a
      // 150 px wide label and ceil(195) − 20 = 175 px height.
      actionLabelContainer.getLayoutParams().width = (int) Math.ceil((double) itemSize.width * actionWidthFactor);

      int containerHeight = productInfoLayout.getLayoutParams().height;
      double labelHeightFactor = 0.65d;
      actionLabelContainer.getLayoutParams().height = (int) Math.ceil((double) containerHeight * labelHeightFactor) - (2 * textViewPadding);
    }

    int totalActionButtonSpaceX = productInfoLayout.getPaddingLeft() + productInfoLayout.getPaddingRight();
    int titleLabelSpace = productInfoLayout.getLayoutParams().width - totalActionButtonSpaceX;
    // The title gets the row width left after the info layout's horizontal padding and the label
    // width; for example, 500 − 20 − 150 = 330.
    productName.getLayoutParams().width = titleLabelSpace - actionLabelContainer.getLayoutParams().width;

    coverImageView.getLayoutParams().width = (int) Math.ceil(layoutSize.width * COVER_IMAGGE_WITH_PERC);
    coverImageView.getLayoutParams().height = (int) Math.ceil(layoutSize.height * COVER_IMAGGE_HEIGHT_PERC);

    // Passes the final cover dimensions to the slide show as well as to its layout params.
    coverImageView.setViewSize(new SizeT(coverImageView.getLayoutParams().width, coverImageView.getLayoutParams().height));
  }

  private void applyTabletTextSizes() {
    boolean isTablet = DeviceUtils.isTablet(ApplicationContext.getInstance());
    // Tablets get fixed 20dp title and 16dp label text sizes; phones keep the sizes from the
    // layout.
    if (isTablet) {
      productName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
      productActionLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }
  }

  @Override
  public void setSelectedState(boolean selected) {
    final Context context = actionLabelContainer.getContext();
    // Below Lollipop setTransitionName does not exist, so selection changes nothing there.
    if (coverImageView == null || context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return;
    }

    // Selected rows get the four shared-element transition names and other rows have them cleared,
    // so only the selected row's views carry these names.
    coverImageView.setTransitionName(selected ? context.getString(R.string.magic_product_image_shared_trans_source) : null);
    imagesContainer.setTransitionName(selected ? context.getString(R.string.magic_product_container_image_shared_trans_source) : null);
    productName.setTransitionName(selected ? context.getString(R.string.magic_product_label_shared_trans_source) : null);
    actionLabelContainer.setTransitionName(selected ? context.getString(R.string.magic_product_continue_button_shared_trans_source) : null);
  }

  @Override
  protected void recycle() {
    super.recycle();

    // Stops the cover slide show when the holder is recycled.
    coverImageView.stopSlideShow();
  }

  @Override
  protected Disposable bind(MagicBookItemViewModel viewModel, int pos, MagicBooksViewData viewData) {
    super.bind(viewModel, pos, viewData);

    Disposable subscription = null;
    // This row is selected when its position equals the last opened book index held in the view
    // data.
    boolean isLastOpenedMagicBook = pos == viewData.getLastOpenedMagicProductIndex();

    this.viewModel = viewModel;
    // When the tag already matches this position and view model, the title, images and slide show
    // are left alone and null is returned, so a repeated bind does not restart the slide show.
    if (!matchesTag(productName, pos, this.viewModel)) {
      setTagValue(productName, pos, this.viewModel);
      productName.setText(viewModel.getTitle());
      coverImageView.stopSlideShow();
      coverImageView.setImagesUrls(viewModel.getCoverImages());
      // use placeholder for selected magic books if available
      if (isLastOpenedMagicBook && !TextUtils.isEmpty(viewData.getLastOpenedMagicProductImageUrl())) {
        coverImageView.setPlaceholder(viewData.getLastOpenedMagicProductImageUrl());
      } else {
        // Without a stored last-opened URL the default placeholder set in initViews is shown.
        coverImageView.showPlaceholder();
      }
      // The adapter stores this subscription and disposes it in disposeAll.
      subscription = coverImageView.startSlideShow();
    }

    // Selection state and the click listener are refreshed on every bind, even when the tag check
    // skipped the rest.
    setSelectedState(isLastOpenedMagicBook);
    productItemShadowView.setOnClickListener(view -> openBookDelayed(viewModel, pos, view));

    return subscription;
  }
}
