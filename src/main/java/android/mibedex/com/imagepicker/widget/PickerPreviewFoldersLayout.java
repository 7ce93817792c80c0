/*
 * A FrameLayout that inflates its own layout on construction and shows one folder preview image.
 * loadPreview asks the supplied ImageLoader for the URL, sizes the request to a 47dp square with
 * center crop and no fade, and makes the image visible only once the load succeeds. An empty or
 * null URL leaves the view untouched.
 */
package android.mibedex.com.imagepicker.widget;

import android.content.Context;
import android.mibedex.com.imagepicker.R;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;
import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class PickerPreviewFoldersLayout extends FrameLayout {

    private ImageView previewFolderImage;

    public PickerPreviewFoldersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children, so previewFolderImage can be
        // found right afterwards.
        inflate(getContext(), R.layout.picker_preview_folders_layout, this);

        previewFolderImage = findViewById(R.id.previewFolderImage);

    }

    public void loadPreview(String url, ImageLoader imageLoader) {
        if(!TextUtils.isEmpty(url)) {
            ImageRequest imageRequest = imageLoader.load(url);
            imageRequest.noFade();
            imageRequest.resizeDimen(R.dimen.dimen_47dp, R.dimen.dimen_47dp, getContext());
            imageRequest.centerCrop();
            imageRequest.into(previewFolderImage, new ImageLoadCallback() {
                @Override
                public void onSuccess() {
                    setVisiblePreviewImage(true);
                }

                // A failed load changes nothing, so the image keeps whatever visibility it already
                // had.
                @Override
                public void onError() {

                }
            });
        }
    }

    public ImageView getPreviewFolderImage() {
        return previewFolderImage;
    }

    public void setVisiblePreviewImage(boolean visible) {
        previewFolderImage.setVisibility(visible ? VISIBLE : GONE);
    }
}
