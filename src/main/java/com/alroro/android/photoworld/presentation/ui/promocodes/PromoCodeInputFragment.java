/*
 * Shows a full-screen dialog where the user types a promo code that is then posted on the
 * EventBus. The starting code comes from the fragment arguments, read in onCreateDialog, and is
 * copied into the text field in onCreateView. After that, a text watcher keeps the promoCode field
 * in step with the input and toggles the clear icon. Applying, by button or the Done key, hides
 * the keyboard, upper-cases the text, posts a PromoCodeTryApplyEvent and dismisses; cancel only
 * hides the keyboard and dismisses. The keyboard is raised in onStart and hidden in onStop.
 */
package com.alroro.android.photoworld.presentation.ui.promocodes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeTryApplyEvent;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment;
import com.alroro.android.photoworld.utils.Utils;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PromoCodeInputFragment extends BaseDialogFragment {

  public static final String TAG = PromoCodeInputFragment.class.getSimpleName();

  /**
   * Bundle key used in newInstance, in onCreateDialog and in onSaveInstanceState.
   */
  private static final String mExtraPromoCode = "PromoCodeInputFragment.mPromoCode";

  @Inject
  EventBus eventBus;

  private EditText codeInput;
  private ImageView dismissImage;
  private Button applyButton;
  private Button cancelButton;

  /**
   * Seeded from the arguments, then overwritten on every text change.
   */
  private String promoCode;

  private View rootView;

  private RelativeLayout container;

  private void submitPromoCode() {
    applyPromoCode();
  }

  private void hideKeyboardAndDismiss() {
    Utils.hideKeyboard(getActivity(), codeInput);
    dismissAllowingStateLoss();
  }

  private void onApplyButtonClicked(View view) {
    // Applies 100 ms after the tap. The button is disabled so only one apply is posted.
    view.setEnabled(false);
    new Handler().postDelayed(this::submitPromoCode, 100);
  }

  private void onCancelButtonClicked(View clickedView) {
    // Waits 100 ms like apply but posts no event; dismissAllowingStateLoss avoids an exception if
    // the state was already saved when the delay ends.
    new Handler().postDelayed(() -> hideKeyboardAndDismiss(), 100);
  }

  private void onDismissImageClicked(View view) {
    // Clearing the text fires onTextChanged, which empties promoCode and hides this icon again.
    codeInput.setText("");
  }

  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      applyPromoCode();
    }
    // Returning false leaves the action unconsumed, so the editor's default handling still runs.
    return false;
  }

  public static PromoCodeInputFragment newInstance(String promoCode) {

    PromoCodeInputFragment promoCodeInputFragment = new PromoCodeInputFragment();

    Bundle bundle = new Bundle();

    // Stored with putSerializable and read back with getString; this works because a String is
    // Serializable and is stored as is. A null code is stored as null.
    bundle.putSerializable(mExtraPromoCode, promoCode);

    promoCodeInputFragment.setArguments(bundle);

    return promoCodeInputFragment;
  }

  private void applyPromoCode() {
    Utils.hideKeyboard(getActivity(), codeInput);

    // Locale.ROOT makes the upper-casing independent of the device language; for example
    // "summer10" becomes "SUMMER10".
    String code = codeInput.getText().toString().toUpperCase(Locale.ROOT);

    eventBus.post(new PromoCodeTryApplyEvent(code));

    // Dismisses straight after posting, without waiting for any result of the event.
    dismissAllowingStateLoss();
  }

  private void showKeyboard() {
    if (getActivity() == null) {
      return;
    }

    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null || codeInput == null) {
      return;
    }
    // Forces the soft keyboard open, then asks for it again for this field in particular, before
    // focus moves to the field.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    imm.showSoftInput(codeInput, InputMethodManager.SHOW_IMPLICIT);

    codeInput.requestFocus();

    // Puts the cursor after any prefilled code so that typing appends to it.
    codeInput.setSelection(codeInput.getText().length());
  }


  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    RelativeLayout root = new RelativeLayout(getActivity());
    android.app.Dialog dlg = new android.app.Dialog(getActivity(), R.style.DialogFragmentStyle);
    dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dlg.setContentView(root);
    Window window = dlg.getWindow();
    // Full-screen window whose background is the drawable createScreenshotDrawable builds from the
    // eighty_transparent_white color.
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    window.setBackgroundDrawable(createScreenshotDrawable(
      Utils.getColorCompat(R.color.eighty_transparent_white)));

    Bundle args = getArguments();
    if (args != null) {
      // onCreateDialog runs before onCreateView, so promoCode is already set when the text field
      // is filled.
      promoCode = args.getString(mExtraPromoCode);
    }

    return dlg;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    rootView = inflater.inflate(R.layout.fragment_promo_code_input, container, false);

    // -----
    this.container = rootView.findViewById(R.id.promoCodeInputContainer);
    this.codeInput = rootView.findViewById(R.id.promoCodeInputCode);
    this.dismissImage = rootView.findViewById(R.id.promoCodeDismissImage);
    this.cancelButton = rootView.findViewById(R.id.cancelButton);
    this.applyButton = rootView.findViewById(R.id.applyButton);

    // Give the container the initial focus
    this.container.requestFocus();

    // Apply and Cancel Button click listeners
    this.applyButton.setOnClickListener(this::onApplyButtonClicked);
    this.cancelButton.setOnClickListener(this::onCancelButtonClicked);

    // TextChanged listener for showing/hiding the Dismiss button
    this.codeInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // hide or show dismiss button
        promoCode = codeInput.getText().toString();
        boolean hasText = !TextUtils.isEmpty(promoCode);
        dismissImage.setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // Dismiss button click listener
    this.dismissImage.setOnClickListener(this::onDismissImageClicked);

    // Set after the watcher is attached so that a prefilled code also shows the clear icon; a null
    // code leaves the field empty.
    this.codeInput.setText(promoCode);

    this.codeInput.setOnEditorActionListener(this::onEditorAction);

    return rootView;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Saves the current text under the same key as the argument.
    outState.putSerializable(mExtraPromoCode, promoCode);
  }


  @Override
  public void onStart() {
    super.onStart();

    showKeyboard();
  }

  @Override
  public void onStop() {
    // Hides the keyboard before the base onStop, the counterpart of showKeyboard in onStart.
    Utils.hideKeyboard(getActivity(), codeInput);
    super.onStop();
  }

}
