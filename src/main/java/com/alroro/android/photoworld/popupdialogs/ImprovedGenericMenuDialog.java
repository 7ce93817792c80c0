/*
 * Shows a modal popup whose content and buttons come from a parcelable model, and reports button
 * taps to a listener. The factory puts the model into the fragment arguments and may attach a
 * listener directly. When no listener was attached, onCreate reads the model back and looks one up
 * from a tagged fragment or the host activity; if none is found, the dialog dismisses itself.
 * onCreateView fills in the title and message, then picks the layout by model type: a confirmation
 * model gets a yes/no pair and an alert model gets a single button. A tap on any button notifies
 * the listener if present and then dismisses the dialog.
 */
package com.alroro.android.photoworld.popupdialogs;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.popupdialogs.listeners.PopupDialogEventListener;
import com.alroro.android.photoworld.popupdialogs.models.AlertDialogGenericModel;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;

/**
 * onCreateView depends on the model that onCreate reads from the arguments, so the lifecycle order
 * of the two matters.
 */
public class ImprovedGenericMenuDialog extends BaseDialogFragment {
    /**
     * Log tag for the listener lookup errors in onCreate.
     */
    public static final String TAG = ImprovedGenericMenuDialog.class.getSimpleName();
    /**
     * Public tag strings for callers, built from the fully qualified class name so they differ
     * from the other dialogs' tags.
     */
    public static final String TAG_CONFIRMATION = ImprovedGenericMenuDialog.class.getName() + "confirmation.dialog";
    public static final String TAG_ALERT = ImprovedGenericMenuDialog.class.getName() + "alert.dialog";

    /**
     * Set directly by newInstance or resolved in onCreate. It is a plain field and is not stored
     * in the arguments, so a fragment recreated by the system starts with it null and relies on
     * the lookup.
     */
    private PopupDialogEventListener listener;

    /**
     * Bundle key under which the model is stored in the fragment arguments.
     */
    public static final String FRAGMENT_ARGUMENTS = ImprovedGenericMenuDialog.class.getName() + ".generic.dialog.arguments";
    private BaseGenericDialogModel model;

    /**
     * Note: If the listener is null, it is looked up from the fragment with the model's tag or from the activity.
     *
     * @param model an instance of {@link BaseGenericDialogModel} class that has all visual elements of the pop up.
     *              It must not be null!
     * @param listener receives the button events
     * @return a new instance of ImprovedGenericMenuDialog
     */

    public static ImprovedGenericMenuDialog newInstance(BaseGenericDialogModel model, PopupDialogEventListener listener) {

        // Fails at creation time rather than later, when the model is read to look up the listener
        // and to pick the layout.
        if (model == null) {
            throw new IllegalArgumentException(BaseGenericDialogModel.class.getName() + " is null!");
        }

        ImprovedGenericMenuDialog fragment = new ImprovedGenericMenuDialog();
        Bundle args = new Bundle();
        // The model goes into the arguments bundle so it is available again after the system
        // recreates the fragment.
        args.putParcelable(FRAGMENT_ARGUMENTS, model);
        fragment.setArguments(args);

        fragment.listener = listener;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();

        if (args != null) {
            Parcelable dataParcelable = args.getParcelable(FRAGMENT_ARGUMENTS);
            // Only the two supported model types are accepted; any other parcelable, or none,
            // leaves model unset.
            if (dataParcelable instanceof ConfirmationGenericDialogModel) {
                this.model = (ConfirmationGenericDialogModel) dataParcelable;
            } else if (dataParcelable instanceof AlertDialogGenericModel) {
                this.model = (AlertDialogGenericModel) dataParcelable;
            }
        }

        // The lookup runs only when newInstance received no listener, as for a fragment recreated
        // by the system.
        if (listener == null) {
            FragmentActivity activity = getActivity();
            // Without an attached activity there is nowhere to look up a listener, so the dialog
            // closes itself and stops.
            if (activity == null) {
                dismissAllowingStateLoss();
                return;
            }

            // A non-empty model tag selects a fragment in the activity's support fragment manager;
            // an empty tag means the activity itself must be the listener.
            if (!TextUtils.isEmpty(model.getTag())) {
                //Try to find target fragment
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(model.getTag());
                if (fragment instanceof PopupDialogEventListener) {
                    listener = (PopupDialogEventListener) fragment;
                } else {
                    // A fragment that is not found also reaches this branch, since instanceof is
                    // false for null, so this message covers both a missing fragment and a wrong
                    // type.
                    Logger.INSTANCE.logErrorMessage(TAG, String.format("Fragment %s does not implement %s.", model.getTag(),
                            PopupDialogEventListener.class.getSimpleName()));
                }
            } else {
                if (activity instanceof PopupDialogEventListener) {
                    listener = (PopupDialogEventListener) activity;
                } else {
                    Logger.INSTANCE.logErrorMessage(TAG, "Activity does not implement " + PopupDialogEventListener.class.getSimpleName());
                }
            }

            // No listener means nobody would receive the button events, so the dialog is closed.
            if (listener == null) {
                dismissAllowingStateLoss();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty onBackPressed makes the back key do nothing, even for a cancelable model.
        // Closing then happens only through the buttons or, when cancelable, an outside tap.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                //do nothing...
            }
        };
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both flags follow the model, so a non-cancelable dialog also ignores touches outside it.
        getDialog().setCancelable(model.isCancelable());
        getDialog().setCanceledOnTouchOutside(model.isCancelable());

        View rootView = inflater.inflate(R.layout.fragment_improved_generic_menu_dialog, container, false);

        TextView title = rootView.findViewById(R.id.improved_generic_menu_title);
        TextView message = rootView.findViewById(R.id.improved_generic_menu_message);

        View separator = rootView.findViewById(R.id.improved_generic_menu_separator);
        View separatorBottom = rootView.findViewById(R.id.improved_generic_menu_separator_bottom);

        final TextView cancelButton = rootView.findViewById(R.id.improved_generic_menu_cancel_button);
        final RelativeLayout yesNoContainer = rootView.findViewById(R.id.improved_generic_yes_no_container);

        // A tap on the root view that no child handles closes a cancelable dialog.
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
        // GONE rather than INVISIBLE frees the space, so an empty message leaves no gap.
        if (TextUtils.isEmpty(utilsMessage)) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(utilsMessage);
            // Sizes are in density-independent pixels, so they do not follow the user's font scale
            // setting.
            message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        SpannableString spannableStringTitle = model.getTitle();
        // Emptiness is tested on the plain text, while the SpannableString itself is displayed
        // below so its styling is kept.
        String utilsTitle = spannableStringTitle.toString();
        if (TextUtils.isEmpty(utilsTitle)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(spannableStringTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }

        // This runs before the type branches, and both branches make separatorBottom visible
        // again. So for either model type, only the top separator stays hidden.
        if (TextUtils.isEmpty(utilsMessage) && TextUtils.isEmpty(utilsTitle)) {
            separator.setVisibility(View.INVISIBLE);
            separatorBottom.setVisibility(View.INVISIBLE);
        }

        // In the confirmation layout the single button is made INVISIBLE, which keeps its space,
        // and the yes/no container shows texts and colors taken from the model's button params.
        if (model instanceof ConfirmationGenericDialogModel) {
            final ConfirmationGenericDialogModel confirmationModel = (ConfirmationGenericDialogModel) model;

            cancelButton.setVisibility(View.INVISIBLE);
            separator.setVisibility(View.INVISIBLE);
            separatorBottom.setVisibility(View.VISIBLE);
            yesNoContainer.setVisibility(View.VISIBLE);
            TextView yes = rootView.findViewById(R.id.improved_generic_menu_yes_button);
            yes.setText(confirmationModel.getPositiveButtonParams().getButtonText());
            yes.setTextColor(confirmationModel.getPositiveButtonParams().getButtonTextColor());

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null if the lookup failed; the tap dismisses the dialog
                    // either way.
                    if (listener != null) {
                        listener.confirmationDialogClickListenerPositiveEvent((ConfirmationGenericDialogModel) model);
                    }
                    dismissAllowingStateLoss();
                }
            });

            TextView no = rootView.findViewById(R.id.improved_generic_menu_no_button);
            no.setText(confirmationModel.getNegativeButtonParams().getButtonText());
            no.setTextColor(confirmationModel.getNegativeButtonParams().getButtonTextColor());
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.confirmationDialogClickListenerNegativeEvent((ConfirmationGenericDialogModel) model);
                    }
                    dismissAllowingStateLoss();
                }
            });
        } else if (model instanceof AlertDialogGenericModel) {
            // The alert layout uses one button with text from the model; unlike the yes/no
            // buttons, its text color is left as the layout sets it.
            final AlertDialogGenericModel alertDialogModel = (AlertDialogGenericModel) model;
            separator.setVisibility(View.INVISIBLE);
            separatorBottom.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(alertDialogModel.getDialogButtonParams().getButtonText());

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.alertDialogClickListenerEvent((AlertDialogGenericModel) model);
                    }
                    dismissAllowingStateLoss();
                }
            });

            // INVISIBLE keeps the container's layout space even though it is not shown.
            yesNoContainer.setVisibility(View.INVISIBLE);
        }

        return rootView;
    }
}
