/*
 * Shows a popup with a title, a message and a vertical list of buttons described by a parcelable
 * model, and forwards the tapped button to a listener. newInstance stores the model in the
 * arguments. onCreate restores the model from the arguments, or from saved state when there are
 * none, resolves a listener when none was attached, and applies the model's cancelable flag.
 * onCreateView fills in the header, then builds the button list with a computed height that fits
 * every button. The dialog registers itself as the adapter's click listener, so each tap goes
 * through onMultiButtonsDialogButtonClicked, which notifies the outer listener and dismisses.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.models.MultiButtonsDialogModel;

/**
 * Implements the listener interface itself so the adapter reports taps here, where the dialog can
 * dismiss after forwarding them.
 */
public class VerticalButtonsDialog extends BaseDialogFragment implements MultiButtonsDialogActionListener {
    public static final String TAG_VERTICAL_BUTTONS = VerticalButtonsDialog.class.getName() + ".confirmation.dialog";
    public static final String FRAGMENT_ARGUMENTS = VerticalButtonsDialog.class.getName() + ".confirmation.dialog.arguments";
    public static final String TAG = VerticalButtonsDialog.class.getSimpleName();

    private MultiButtonsDialogModel model;
    /**
     * Outer receiver of button taps. It is a plain field, so it is null in a recreated fragment
     * until onCreate looks it up.
     */
    private MultiButtonsDialogActionListener listener;
    /**
     * Assigned in onCreateView and read by setupButtons, which must run after that assignment.
     */
    private RecyclerView recyclerView;

    /**
     * Lays out the buttons top to bottom and sets an explicit list height that is large enough for
     * all of them.
     */
    private void setupButtons() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The dialog is passed as the click listener, which routes taps to
        // onMultiButtonsDialogButtonClicked.
        ButtonsAdapter adapter = new ButtonsAdapter(getActivity(), model.getDialogButtonParams(), this);
        recyclerView.setAdapter(adapter);

        float separatorThickness = getResources().getDimensionPixelSize(R.dimen.separator_thickness);
        float buttonHeight = getResources().getDimensionPixelSize(R.dimen.layout_height);
        float buttonMargin = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        float numOfButtons = model.getDialogButtonParams().size();
        // Each button gets the margin on both sides, hence twice the margin per button.
        float totalMargins = buttonMargin * 2 * numOfButtons;
        // The height is the buttons, plus one separator between each pair, plus the margins. For
        // example, with dimensions of 48, 1 and 5 pixels and 3 buttons: 144 + 2 + 30 = 176 pixels,
        // truncated to int.
        recyclerView.getLayoutParams().height = (int) ((buttonHeight * numOfButtons) + ((numOfButtons - 1) * separatorThickness) + totalMargins);
    }

    public static VerticalButtonsDialog newInstance(MultiButtonsDialogModel dialogModel, MultiButtonsDialogActionListener listener) {
        // Fails at creation time rather than in onCreate, where the model is read for its tag and
        // its cancelable flag.
        if (dialogModel == null) {
            throw new IllegalArgumentException(VerticalButtonsDialog.class.getName() + " is null!");
        }
        VerticalButtonsDialog fragment = new VerticalButtonsDialog();
        Bundle args = new Bundle();
        args.putParcelable(FRAGMENT_ARGUMENTS, dialogModel);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();

        // The saved-state copy is read only when there are no arguments; a fragment made through
        // newInstance always has arguments and takes its model from them.
        if (args != null) {
            Parcelable dataParcelable = args.getParcelable(FRAGMENT_ARGUMENTS);
            if (dataParcelable instanceof MultiButtonsDialogModel) {
                this.model = (MultiButtonsDialogModel) dataParcelable;
            }
        } else if (savedInstanceState != null) {
            Parcelable dataParcelable = savedInstanceState.getParcelable(FRAGMENT_ARGUMENTS);
            if (dataParcelable instanceof MultiButtonsDialogModel) {
                this.model = (MultiButtonsDialogModel) dataParcelable;
            }
        }

        // The lookup runs only when no listener was passed in, as for a fragment recreated by the
        // system.
        if (listener == null) {
            FragmentActivity activity = getActivity();
            // Without an activity there is nowhere to look, so the dialog closes and onCreate
            // stops.
            if (activity == null) {
                dismissAllowingStateLoss();
                return;
            }

            // With a tag, the listener must be a fragment under that tag. Without a tag, it must
            // be the activity.
            if (!TextUtils.isEmpty(model.getTag())) {
                //Try to find target fragment
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(model.getTag());
                // A missing fragment also falls to the else branch, since instanceof is false for
                // null, so the log covers both a wrong type and an absent fragment.
                if (fragment instanceof MultiButtonsDialogActionListener) {
                    listener = (MultiButtonsDialogActionListener) fragment;
                } else {
                    Logger.INSTANCE.logErrorMessage(TAG, String.format("Fragment %s does not implement %s.", model.getTag(),
                            MultiButtonsDialogActionListener.class.getSimpleName()));
                }
            } else {
                if (activity instanceof MultiButtonsDialogActionListener) {
                    listener = (MultiButtonsDialogActionListener) activity;
                } else {
                    Logger.INSTANCE.logErrorMessage(TAG, "Activity does not implement " + MultiButtonsDialogActionListener.class.getSimpleName());
                }
            }

            // Without a receiver the taps would go nowhere, so the dialog closes; onCreate still
            // goes on to apply the cancelable flag.
            if (listener == null) {
                dismissAllowingStateLoss();
            }
        }

        // DialogFragment.setCancelable applies to the dialog the fragment creates, covering the
        // back key and outside touches.
        setCancelable(model.isCancelable());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_vertical_buttons_dialog, container, false);

        TextView title = view.findViewById(R.id.vertical_buttons_dialog_title);
        TextView message = view.findViewById(R.id.vertical_buttons_dialog_message);
        View titleAndMessageContainer = view.findViewById(R.id.vertical_buttons_dialog_title_and_message_container);
        View separatorBottom = view.findViewById(R.id.vertical_buttons_dialog_separator_bottom);
        recyclerView = view.findViewById(R.id.vertical_buttons_dialog_buttons_recycler_view);

        // A tap on the root that no child handles closes a cancelable dialog.
        if (model.isCancelable()) {
            view.setOnClickListener(new View.OnClickListener() {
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
        // Emptiness is tested on the plain text; the span-bearing original is what gets displayed.
        String utilsTitle = spannableStringTitle.toString();
        if (TextUtils.isEmpty(utilsTitle)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(spannableStringTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }

        // With neither a title nor a message, the whole header and its bottom separator are
        // removed, leaving only the buttons.
        if (TextUtils.isEmpty(utilsMessage) && TextUtils.isEmpty(utilsTitle)) {
            separatorBottom.setVisibility(View.GONE);
            titleAndMessageContainer.setVisibility(View.GONE);
        }

        // Must follow the recyclerView lookup above, since setupButtons uses that field.
        setupButtons();

        return view;
    }

    @Override
    public void onMultiButtonsDialogButtonClicked(Object data, DialogButtonParams buttonParams) {
        if (listener != null) {
            listener.onMultiButtonsDialogButtonClicked(model.getDataObject(), buttonParams);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the model under the same key as the arguments, so onCreate reads either bundle
        // with one key.
        outState.putParcelable(FRAGMENT_ARGUMENTS, model);
    }
}
