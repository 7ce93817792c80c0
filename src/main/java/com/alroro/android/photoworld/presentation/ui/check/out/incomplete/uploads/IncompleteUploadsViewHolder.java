/*
 * Binds one row for a photo whose upload is incomplete. The thumbnail is sized from imageSize and
 * the page ratio, and its source depends on the item's image file kind. Below it the row shows
 * either a progress area with status text or an error area with a retry icon. bind first resets
 * sizes, visibility and click handlers, because a holder is reused for different rows. The refresh
 * icon forwards to the adapter's retry listener, the error text opens an alert, and, in error
 * states, tapping the image finds the photo's page and posts ShowPageBuilderEvent on the injected
 * EventBus.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.enums.ImageFileKind;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class IncompleteUploadsViewHolder extends FileUploadAdapter.ViewHolder {

    /**
     * Filled by the inject call in the constructor and used by onImageClicked.
     */
    @Inject
    EventBus eventBus;

    private ImageView imageView;
    private LinearLayout progressLayout;
    private TextView progressTextView;
    private ProgressBar progressBar;
    private LinearLayout errorLayout;
    private TextView errorTextView;
    private ImageView refreshImageView;
    /**
     * Largest thumbnail edge in pixels; the page ratio shrinks the shorter side from this.
     */
    private int imageSize;
    /**
     * May be null; onRefreshClicked checks for that before forwarding.
     */
    private View.OnClickListener retryClickListener;

    public IncompleteUploadsViewHolder(View view, int maximumDisplaySize) {
        super(view);
        imageView = view.findViewById(R.id.incompleteUploadsImageView);
        progressLayout = view.findViewById(R.id.incompleteUploadsProgressLinearLayout);
        progressTextView = view.findViewById(R.id.incompleteUploadsProgressTextView);
        progressBar = view.findViewById(R.id.incompleteUploadsProgressBar);
        errorLayout = view.findViewById(R.id.incompleteUploadsErrorLinearLayout);
        errorTextView = view.findViewById(R.id.incompleteUploadsErrorTextView);
        refreshImageView = view.findViewById(R.id.incompleteUploadsRefreshImageView);
        this.imageSize = maximumDisplaySize;
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * The view passed on is refreshImageView, whose tag holds the row's FileUploadItem (set in
     * bind), so the listener can tell which item to retry.
     */
    private void onRefreshClicked(View view) {
        if (retryClickListener != null) {
            retryClickListener.onClick(view);
        }
    }

    private void onErrorClicked(FileUploadItem item, View view) {
        // The cast requires the row's context to be an AppCompatActivity; the alert text comes
        // from the item's validity kind.
        CreateDialog.showSimpleAlert((AppCompatActivity) itemView.getContext(), UploadValidityKind.getErrorMessage(item.getValidityKind()));
    }

    /**
     * Follows the chain from the photo content id, through listBasesForPage and the first page
     * content's page id, to findById, and stops without doing anything at the first null or empty
     * step. An event is posted only when a PageBase is found.
     */
    private void onImageClicked(IncompleteUploadsViewModel item, View view) {
        PhotoContentBase photoContentBase = item.getPageContent().getPhotoContentBase();

        if (photoContentBase != null && photoContentBase.getId() != null) {
            PageContentLogic pageContentLogic = new PageContentLogic();
            List<PageContentBase> pageContentBases = pageContentLogic.getPageContentRepository().listBasesForPage(photoContentBase.getId());

            if (pageContentBases != null && pageContentBases.size() > 0) {
                PageContentBase base = pageContentBases.get(0);

                if (base != null && base.getPageID() != null) {
                    PageBase pageBase = pageContentLogic.getPageRepository().findById(base.getPageID());

                    if (pageBase != null) {
                        eventBus.post(new ShowPageBuilderEvent(pageBase));
                    }
                }
            }
        }
    }

    public void bind(final IPhotoContentRepository photoContentRepository, final IncompleteUploadsViewModel pageImage, final FileUploadItem item) {
        // Reset to a square each time so a recycled holder does not keep the sizes of a previous
        // row.
        imageView.getLayoutParams().width = imageSize;
        imageView.getLayoutParams().height = imageSize;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        float ratio = pageImage.getPageRatio();
        String imageUrl = pageImage.getUrl();

        if (item.getImageFileKind() == ImageFileKind.IMAGE && imageUrl != null) {
            // The ratio acts as width over height. With imageSize 300 and ratio 0.75 the view is
            // 225 by 300; with ratio 1.5 it is 300 by 200; with ratio 1 it is 300 by 300.
            imageView.getLayoutParams().width = ratio < 1.0f ? (int) (imageSize * ratio) : imageSize;
            imageView.getLayoutParams().height = ratio > 1.0f ? (int) (imageSize / ratio) : imageSize;
            final File file = new File(imageUrl);

            // A missing file clears the drawable so a recycled row does not show the previous
            // row's picture.
            if (file.exists()) {
                ApplicationContext.getImageLibraryFromContext(itemView.getContext()).load(file).into(imageView);
            } else {
                imageView.setImageDrawable(null);
            }
        } else if (item.getImageFileKind() == ImageFileKind.STICKER) {
            // Stickers fit inside the square view and load from imageUrl with no transformations
            // and no fade.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageRequest imageRequest = ApplicationContext.getImageLibraryFromContext(itemView.getContext()).load(imageUrl);

            imageRequest.clearTransformations();
            imageRequest.disableFade();
            imageRequest.into(imageView);
        } else if (item.getImageFileKind() == ImageFileKind.OVERLAY) {
            imageView.setImageResource(R.drawable.bookee_uploading);
        } else {
            // Reached for every other kind, including IMAGE with a null url; the placeholder
            // depends on the page size kind stored for this id.
            PageSizeKind pageSize = photoContentRepository.getPageSizeKind(pageImage.getId());

            // An unknown or square page size shows the uploading drawable; other sizes get a white
            // bitmap in the page's shape.
            if (pageSize == null || pageSize == PageSizeKind.Square) {
                imageView.setImageResource(R.drawable.bookee_uploading);
            } else {
                imageView.getLayoutParams().width = ratio < 1.0f ? (int) (imageSize * ratio) : imageSize;
                imageView.getLayoutParams().height = ratio > 1.0f ? (int) (imageSize / ratio) : imageSize;

                // Blank white placeholder in the page's aspect ratio
                Bitmap bitmap = Bitmap.createBitmap(imageView.getLayoutParams().width, imageView.getLayoutParams().height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();

                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);

                imageView.setImageBitmap(bitmap);
            }
        }

        // Default state before the status branches: progress shown, error and refresh hidden, and
        // the image not clickable. Any status not handled below keeps this state.
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        refreshImageView.setVisibility(View.GONE);
        imageView.setOnClickListener(null);
        imageView.setClickable(false);

        if (item.getStatus() == FileUploadItem.FileUploadItemStatus.UploadingProgress) {
            PorterDuff.Mode mode;

            // TEXT items always show the processing label; other kinds take their label from the
            // upload status.
            if (item.getImageFileKind() == ImageFileKind.TEXT) {
                progressTextView.setText(ApplicationContext.getInstance().getString(R.string.processing_text));
                mode = PorterDuff.Mode.SRC_IN;
            } else {

                AmazonUploadStatus amazonUploadStatus = item.getAmazonStatus();

                // UPLOADED shows "completing" with an indeterminate bar; null or UNDETERMINED
                // shows "queued" with a determinate bar; any other status shows "uploading" with
                // an indeterminate bar.
                if (amazonUploadStatus == AmazonUploadStatus.UPLOADED) {
                    progressTextView.setText(ApplicationContext.getInstance().getString(R.string.completing));
                    progressBar.setIndeterminate(true);

                    mode = PorterDuff.Mode.SRC;
                } else if (amazonUploadStatus == null || amazonUploadStatus == AmazonUploadStatus.UNDETERMINED) {
                    progressTextView.setText(ApplicationContext.getInstance().getString(R.string.queued));
                    progressBar.setIndeterminate(false);

                    mode = PorterDuff.Mode.SRC;
                } else {
                    progressTextView.setText(ApplicationContext.getInstance().getString(R.string.uploading));
                    progressBar.setIndeterminate(true);

                    mode = PorterDuff.Mode.SRC_IN;
                }
            }

            Drawable drawable = progressBar.getIndeterminateDrawable();

            if (drawable != null) {
                // setTintMode exists only from API 21, so older devices tint the spinner with the
                // primary color through a multiply color filter instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    drawable.setColorFilter(ContextCompat.getColor(ApplicationContext.getInstance(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                } else {
                    drawable.setTintMode(mode);
                }
            }
        } else if (item.getStatus() == FileUploadItem.FileUploadItemStatus.ImageDoesNotExist || item.getStatus() == FileUploadItem.FileUploadItemStatus.LocalImageDoesNotExists || item.getStatus() == FileUploadItem.FileUploadItemStatus.ImageTooLarge) {
            // A too-large image shows an edit hint with no refresh icon; the two missing-image
            // statuses show the download message and the refresh icon.
            boolean originalImageTooLarge = (item.getStatus() == FileUploadItem.FileUploadItemStatus.ImageTooLarge);

            if (originalImageTooLarge) {
                errorTextView.setText(ApplicationContext.getInstance().getString(R.string.image_size_too_large_tap_edit));
            } else {
                errorTextView.setText(ApplicationContext.getInstance().getString(R.string.original_image_was_not_downloaded));
                refreshImageView.setVisibility(View.VISIBLE);
            }

            progressLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);

            // The tag carries the item to the retry listener through onRefreshClicked.
            refreshImageView.setTag(item);
            refreshImageView.setOnClickListener(view -> {
                onRefreshClicked(view);
            });

            errorTextView.setOnClickListener((view) -> {
                onErrorClicked(item, view);
            });

            // The image becomes clickable only when page content exists, because onImageClicked
            // reads the photo content from it.
            if (pageImage.getPageContent() != null) {
                imageView.setOnClickListener(view -> onImageClicked(pageImage, view));
            }
        }
    }

    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }
}
