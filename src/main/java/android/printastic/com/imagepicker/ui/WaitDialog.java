/*
 * Shows one process-wide wait dialog with a spinner, a message and a progress message. Each static
 * show method leads into showDialog, which creates one WaitDialog on first use, keeps it in the
 * static instance field, updates its settings and shows it if it is hidden. dismiss clears that
 * field, so the next show call builds a new dialog. The setters store their values and push them
 * to the views only once onCreate has inflated them, which Dialog does on the first show.
 */
package android.printastic.com.imagepicker.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.printastic.com.imagepicker.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alroro.android.photoworld.logger.Logger;

public class WaitDialog extends Dialog {
    private static final String TAG = WaitDialog.class.getSimpleName();

    /**
     * The shared dialog, or null when none is open; it keeps the Context of the call that created
     * it.
     */
    private static WaitDialog instance = null;
    private ProgressBar progressBar;
    private TextView messageView;
    private TextView progressMessageView;
    private String message;
    private String progressMessage;

    public WaitDialog(Context context) {
        super(context, R.style.DialogFragmentStyle);
    }

    public static WaitDialog getInstance() {
        return instance;
    }

    public static WaitDialog getActiveWaitDialog() {
        return getInstance();
    }

    public static WaitDialog show(Context context, String message) {
        return showIndeterminate(context, message, true);
    }

    public static WaitDialog showIndeterminate(Context context, String message, boolean indeterminate) {
        return showDialog(context, message, indeterminate, false, null);
    }

    public static WaitDialog showCancelable(Context context, String message, boolean indeterminate, boolean cancelable) {
        return showDialog(context, message, indeterminate, cancelable, null);
    }

    /**
     * An open dialog is reused even when a different context is passed; only its spinner mode,
     * cancel behaviour, listener and message change, and a null cancelListener replaces any
     * earlier one.
     */
    public static WaitDialog showDialog(Context context, String message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        if (instance == null) {
            instance = new WaitDialog(context);
        }

        instance.setIndeterminate(indeterminate);
        instance.setCancelable(cancelable);
        instance.setOnCancelListener(cancelListener);
        instance.setMessage(message);

        // Showing only when hidden lets repeated calls just update the text of a visible dialog.
        if (!instance.isShowing()) {
            instance.show();
        }

        return instance;
    }

    /**
     * Shows no message and an indeterminate spinner, and back or an outside touch cannot cancel
     * it.
     */
    public static WaitDialog showDefault(final Context context) {
        return showCancelable(context, null, true, false);
    }

    public final String getTitle() {
        return getMessage();
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * This has no effect until onCreate has found the progress bar.
     */
    public void setIndeterminate(boolean indeterminate) {
        if (this.progressBar != null) {
            this.progressBar.setIndeterminate(indeterminate);
        }
    }

    /**
     * The message is stored first so it outlives the wait for the views; updateMessage applies it
     * now only if they exist.
     */
    public void setMessage(String message) {
        this.message = message;
        this.updateMessage();
    }

    private void updateMessage() {
        if (messageView != null)
            messageView.setText(this.message);
    }

    public void setProgressMessage(String progressMessage) {
        this.progressMessage = progressMessage;
        this.updateProgressMessage();
    }

    private void updateProgressMessage() {
        if (progressMessageView != null)
            progressMessageView.setText(this.progressMessage);
    }

    /**
     * The finally block clears the shared instance even when super.dismiss throws, so the next
     * show call creates a new dialog.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable err) {
            Logger.INSTANCE.logError(WaitDialog.TAG, err.getMessage(), err);
        } finally {
            instance = null;
        }
    }

    /**
     * The views are looked up here, and any message or progress message set before the first show
     * is applied through the two update methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        View content = inflater.inflate(R.layout.layout_wait_dialog, null);
        this.progressBar = (ProgressBar) content.findViewById(R.id.indeterminate_progress);
        this.messageView = (TextView) content.findViewById(R.id.message);
        this.progressMessageView = (TextView) content.findViewById(R.id.progressMessage);
        // 17.0F is the layout weight.
        this.addContentView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 17.0F));
        Drawable indeterminateDrawable = this.progressBar.getIndeterminateDrawable();

        // Tint the spinner manually before API 21
        if (indeterminateDrawable != null && Build.VERSION.SDK_INT < 21) {
            indeterminateDrawable.setColorFilter(this.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        this.updateMessage();
        this.updateProgressMessage();

        super.onCreate(savedInstanceState);
    }
}
