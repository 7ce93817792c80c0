/*
 * Header row whose text is set once from its kind: the invalid-pages header shows the attention
 * message and any other kind shows the uploading message. The adapter creates one of these per
 * header view type.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads;

import android.view.View;
import android.widget.TextView;

import com.alroro.android.photoworld.R;

public class FileUploadTitleViewHolder extends FileUploadAdapter.ViewHolder {

    public TextView titleTextView;


    public FileUploadTitleViewHolder(View view, FileUploadItem.Kind kind) {
        super(view);

        titleTextView = view.findViewById(R.id.fileUploadTitleTextView);

        if (kind == FileUploadItem.Kind.InvalidPageModelsHeader) {
            titleTextView.setText(R.string.these_pages_require_your_attention);
        } else {
            titleTextView.setText(R.string.please_wait_photos_uploading);
        }
    }

}
