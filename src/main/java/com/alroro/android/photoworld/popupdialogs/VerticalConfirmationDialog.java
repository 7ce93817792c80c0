/*
 * Shows a popup with a title, a message and a positive and a negative button, all taken from a
 * confirmation model, and reports which button was tapped. newInstance puts the model into the
 * fragment arguments and may attach a listener. onCreate reads the model back and, when no
 * listener was attached, resolves one from a tagged fragment or the host activity; if none is
 * found, the dialog dismisses itself. onCreateView builds the view from the model and wires both
 * buttons to notify the listener and then dismiss.
 */
package com.alroro.android.photoworld.popupdialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.popupdialogs.listeners.PopupDialogEventListener;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;

/**
 * Custom generic dialog with Yes/No buttons
 */
public class VerticalConfirmationDialog extends BaseDialogFragment {
    public static final String TAG = VerticalConfirmationDialog.class.getSimpleName();
    public static final String TAG_VERTICAL_CONFIRMATION = VerticalConfirmationDialog.class.getName() + ".confirmation.dialog";
    public static final String FRAGMENT_ARGUMENTS = VerticalConfirmationDialog.class.getName() + ".confirmation.dialog.arguments";
    /**
     * A plain field set by newInstance; after system recreation it is null until onCreate looks it
     * up.
     */
    private PopupDialogEventListener listener;
    /**
     * Set in onCreate only when the arguments hold a ConfirmationGenericDialogModel; onCreateView
     * reads it for every visible element.
     */
    private ConfirmationGenericDialogModel model;

    public static VerticalConfirmationDialog newInstance(ConfirmationGenericDialogModel confirmationDialogModel, PopupDialogEventListener listener) {
        // Fails at creation time rather than in onCreate or onCreateView, which both read the
        // model.
        if (confirmationDialogModel == null) {
            throw new IllegalArgumentException(ConfirmationGenericDialogModel.class.getName() + " is null!");
        }
        VerticalConfirmationDialog fragment = new VerticalConfirmationDialog();
        Bundle args = new Bundle();
        // The arguments bundle keeps the model across fragment recreation; the listener is not
        // stored there.
        args.putParcelable(FRAGMENT_ARGUMENTS, confirmationDialogModel);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();

        if (args != null) {
            Parcelable dataParcelable = args.getParcelable(FRAGMENT_ARGUMENTS);
            if (dataParcelable instanceof ConfirmationGenericDialogModel) {
                this.model = (ConfirmationGenericDialogModel) dataParcelable;
            }
        }

        if (listener == null) {
            FragmentActivity activity = getActivity();
            // Without an attached activity no lookup is possible, so the dialog closes and
            // onCreate stops.
            if (activity == null) {
                dismissAllowingStateLoss();
                return;
            }

            // A non-empty tag points at a fragment in the activity's support fragment manager; an
            // empty tag means the activity is the listener.
            if (!TextUtils.isEmpty(model.getTag())) {
                //Try to find target fragment
                if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(model.getTag());
                    if (fragment instanceof PopupDialogEventListener) {
                        listener = (PopupDialogEventListener) fragment;
                    } else {
                        // Also reached when no fragment has the tag, since instanceof is false for
                        // null.
                        Logger.INSTANCE.logErrorMessage(TAG, String.format("Fragment %s does not implement %s.", model.getTag(),
                                PopupDialogEventListener.class.getSimpleName()));
                    }
                }
            } else {
                if (activity instanceof PopupDialogEventListener) {
                    listener = (PopupDialogEventListener) activity;
                } else {
                    Logger.INSTANCE.logErrorMessage(TAG, "Activity does not implement " + PopupDialogEventListener.class.getSimpleName());
                }
            }

            // There is no receiver for the button events, so the dialog closes itself.
            if (listener == null) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No title bar and a transparent background, so only the inflated layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both cancel flags follow the model's cancelable setting.
        getDialog().setCancelable(model.isCancelable());
        getDialog().setCanceledOnTouchOutside(model.isCancelable());

        View rootView = inflater.inflate(R.layout.fragment_vertical_confirmation_dialog, container, false);

        TextView title = rootView.findViewById(R.id.improved_generic_menu_title);
        TextView message = rootView.findViewById(R.id.improved_generic_menu_message);

        View buttonSeparator = rootView.findViewById(R.id.buttonSeparator);
        View separatorBottom = rootView.findViewById(R.id.improved_generic_menu_separator_bottom);

        // A tap on the root that no child handles closes a cancelable dialog.
        if (model.isCancelable()) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dismissAllowingStateLoss();
                }
            });
        }

        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Consumes the click so tapping the message does not dismiss the dialog.
            }
        });

        String utilsMessage = model.getMessage();
        // GONE frees the space, so an empty message leaves no gap.
        if (TextUtils.isEmpty(utilsMessage)) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(utilsMessage);
            message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        SpannableString spannableStringTitle = model.getTitle();
        // Emptiness is tested on the plain text, while the SpannableString is displayed so its
        // styling is kept.
        String utilsTitle = spannableStringTitle.toString();
        if (TextUtils.isEmpty(utilsTitle)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(spannableStringTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }

        // With no header text both separators are hidden with INVISIBLE, which keeps their space;
        // nothing later in this method shows them again.
        if (TextUtils.isEmpty(utilsMessage) && TextUtils.isEmpty(utilsTitle)) {
            buttonSeparator.setVisibility(View.INVISIBLE);
            separatorBottom.setVisibility(View.INVISIBLE);
        }

        final TextView positiveButton = rootView.findViewById(R.id.improved_generic_menu_yes_button);
        // Button texts and colors come from the model's positive and negative button params.
        positiveButton.setText(model.getPositiveButtonParams().getButtonText());
        positiveButton.setTextColor(model.getPositiveButtonParams().getButtonTextColor());

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is skipped, but the tap still dismisses the dialog.
                if (listener != null) {
                    listener.confirmationDialogClickListenerPositiveEvent(model);
                }
                dismissAllowingStateLoss();
            }
        });

        TextView negativeButton = rootView.findViewById(R.id.improved_generic_menu_no_button);
        negativeButton.setText(model.getNegativeButtonParams().getButtonText());
        negativeButton.setTextColor(model.getNegativeButtonParams().getButtonTextColor());
        // Works like the positive button but reports the negative event.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.confirmationDialogClickListenerNegativeEvent(model);
                }
                dismissAllowingStateLoss();
            }
        });

        return rootView;
    }
}
