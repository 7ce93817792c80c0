/*
 * Shows an image content item as a snapping gallery of images sized to the screen width.
 * bindContent wraps each of the item's image URLs in a UrlsData entry. It sizes the layout to the
 * default width without the status bar, with the height following the image's ratio. It then
 * passes the sizes, dot size and dot spacing to the SnappyLayout. The holder registers itself as
 * the scroll listener, so each snap shows the image at the snapped position.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder;

import android.mibedex.com.imagepicker.widget.SnappyRecyclerView;
import android.view.View;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.tell.me.more.ContentT;
import com.alroro.android.photoworld.models.tell.me.more.ImageContent;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreButtonsHandler;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreContentAdapter;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.SnappyLayout.SnappyLayout;
import com.alroro.android.photoworld.widgets.SnappyLayout.UrlsData;

import java.util.ArrayList;
import java.util.List;

public class ImageContentViewHolder extends TellMeMoreContentAdapter.TellMeMoreContentViewHolder
        implements SnappyRecyclerView.SnappyListener {

  // UI elements
  private SnappyLayout snappyLayout;

  public ImageContentViewHolder(View itemView,
      TellMeMoreButtonsHandler buttonsHandler) {
    super(itemView, buttonsHandler);
    initViews();
  }

  private void initViews() {
    snappyLayout = itemView.findViewById(R.id.tellMeMoreImageViewLayout);
  }

  @Override
  public void onSnapTagChanged(String snapTag) {

  }

  @Override
  public void onSnapped(int position) {
    // Called after a snap, so the image the layout shows stays in step with the snapped position.
    snappyLayout.showImageAt(position);
  }

  @Override
  protected void bindContent(ContentT content) {
    // Items of any other content type are ignored, and the views keep whatever the previous bind
    // left in them.
    if ((content instanceof ImageContent)) {
      ImageContent imageContent = (ImageContent)content;

      List<UrlsData> imageUrls = new ArrayList<>();
      for (String imageUrl : imageContent.getImageUrls()) {
        imageUrls.add(new UrlsData(imageUrl, null));
      }
      SizeT originalPlotSize = new SizeT(imageContent.getWidth(), imageContent.getHeight());
      SizeT targetPlotSize = Utils.getDefaultSizeWithoutStatusBar();
      // The width is fixed to the target width, and the height is that width divided by the
      // image's getRatio(), rounded down. For example, a target width of 1080 and a ratio of 1.5
      // give 1080 by 720.
      SizeT newSize = new SizeT(targetPlotSize.width, (int)Math.floor(targetPlotSize.width / originalPlotSize.getRatio()));

      // Calculate dots size
      SizeT dotSize = new SizeT((int)Utils.dpToPx(20), (int)Utils.dpToPx(30));

      // Calculate dots margin
      int dotSpacing = (int)itemView.getContext().getResources().getDimension(R.dimen.dimen_30dp);

      // Registering here, on every bind, keeps the snap callbacks pointed at this holder when the
      // layout is reused.
      snappyLayout.setSnappyScrollListener(this);
      // The layout's own params take the same computed size that setUrlsScaled receives, so the
      // container and its images agree.
      snappyLayout.getLayoutParams().width = newSize.width;
      snappyLayout.getLayoutParams().height = newSize.height;
      snappyLayout.setUrlsScaled(imageUrls, newSize, dotSize, dotSpacing, imageContent.getScale());
    }
  }
}
