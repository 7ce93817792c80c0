/*
 * Shows a video content item as a thumbnail with a play button over it, both sized to the screen
 * width with the height following the video's ratio. The thumbnail comes from a resolved path,
 * from a previously cached file in the .storage folder, or from the image URL itself. It is loaded
 * with the image library into the thumbnail view. Pressing the play button passes the video URL to
 * the buttons handler's onShareClick.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.tell.me.more.ContentT;
import com.alroro.android.photoworld.models.tell.me.more.VideoT;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreButtonsHandler;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreContentAdapter;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.File;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class VideoContentViewHolder extends TellMeMoreContentAdapter.TellMeMoreContentViewHolder {

  // UI elements
  private ImageView thumbnailView;
  private ImageView playButtonView;

  public VideoContentViewHolder(View itemView,
      TellMeMoreButtonsHandler buttonsHandler) {
    super(itemView, buttonsHandler);
    initViews();
  }

  private void initViews() {
    thumbnailView = itemView.findViewById(R.id.tellMeMoreVideoThumbnailView);
    playButtonView = itemView.findViewById(R.id.tellMeMoreVideoPlayButtonView);
  }

  private void onPlayClicked(VideoT video, View v) {
    if (getButtonsHandler() != null) {
      getButtonsHandler().onShareClick(video.getVideoUrl());
    }
  }

  @Override
  protected void bindContent(ContentT content) {
    // Content of any other type is ignored, leaving the previous thumbnail and click listener in
    // place.
    if ((content instanceof VideoT)) {
      VideoT video = (VideoT)content;
      SizeT originalSize = new SizeT(video.getWidth(), video.getHeight());
      SizeT targetPlotSize = Utils.getDefaultSizeWithoutStatusBar();
      // Same sizing as image content: the target width, and a height of that width over the ratio,
      // rounded down.
      SizeT newSize = new SizeT(targetPlotSize.width, (int)Math.floor(targetPlotSize.width / originalSize.getRatio()));
      ImageLoader imageLoader = ApplicationContext.getImageLibraryFromContext(itemView.getContext());
      thumbnailView.getLayoutParams().width = newSize.width;
      thumbnailView.getLayoutParams().height = newSize.height;
      // The play button covers the full thumbnail area, so a tap anywhere on the thumbnail reaches
      // its listener.
      playButtonView.getLayoutParams().width = newSize.width;
      playButtonView.getLayoutParams().height = newSize.height;
      // The listener is replaced on each bind, so it captures the video currently bound to this
      // reused holder.
      playButtonView.setOnClickListener(v -> onPlayClicked(video, v));
      String resolvedImageUrl = Utils.resolveFilePath(video.getImageUrl(), "config/products");

      ImageRequest imageRequest = null;

      // When no path is resolved, a cached copy is tried before the image URL itself. The cached
      // copy is named by getCacheFileName inside the .storage folder.
      if (TextUtils.isEmpty(resolvedImageUrl)) {
        //try to see if the file was downloaded
        try {
          // Any exception while building the path or checking the file falls back to loading the
          // image URL.
          String imageFilePath = String.format("%s%s", ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".storage"), FileUtils.getCacheFileName(video.getImageUrl()));
          File file = new File(imageFilePath);
          //TODO handle test to make sure that the file is complete
          if (!file.exists()) {
            resolvedImageUrl = video.getImageUrl();
          } else {
            imageRequest = imageLoader.loadFile(file);
          }
        } catch (Exception e) {
          /*file doesn't exist yet, just catch the error*/
          resolvedImageUrl = video.getImageUrl();
        }
      }

      // Reached with a URL whenever no cached file was loaded; a non-empty resolved path is used
      // as it is.
      if (imageRequest == null) imageRequest = imageLoader.load(resolvedImageUrl);
      // Using the current drawable as placeholder keeps the previous thumbnail visible until the
      // new one loads.
      imageRequest.placeholder(thumbnailView.getDrawable());
      imageRequest.fit();
      imageRequest.centerInside();
      imageRequest.into(thumbnailView);
    }
  }

}
