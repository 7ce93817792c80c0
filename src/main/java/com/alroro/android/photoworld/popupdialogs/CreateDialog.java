/*
 * Static entry points that build dialog models and show them as DialogFragments on an
 * AppCompatActivity. Most public methods are thin wrappers that fill in defaults: an empty title
 * or content, the OK or Cancel string, colorPrimary button colors and cancelable. They funnel into
 * showGenericAlertDialog for one-button alerts or showConfirmationDialog for two-button
 * confirmations; the vertical and in-app variants build their own models. Every show path asks
 * canShowPopup first, so a finishing, destroyed or unsupported activity gets no dialog and no
 * error. Most wrappers cast the activity to PopupDialogEventListener, so the activity must
 * implement that interface.
 */
package com.alroro.android.photoworld.popupdialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alroro.android.photoworld.popupdialogs.listeners.InAppDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.listeners.PopupDialogEventListener;
import com.alroro.android.photoworld.popupdialogs.models.AlertDialogGenericModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.InAppPopUpDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.MultiButtonsDialogModel;

import java.util.ArrayList;

public class CreateDialog {

	/**
	 * Returns true only when all of these hold: the context is both an AppCompatActivity and a
	 * SupportPopupDialogs, it is not finishing, getCanShowPopup is true, and on API 17 and above
	 * it is not destroyed. Any other context, including null, gives false.
	 */
	public static final boolean canShowPopup(Context context)
	{
		boolean canShow = false;
		if (context instanceof AppCompatActivity && context instanceof SupportPopupDialogs) {
			AppCompatActivity currentActivity = (AppCompatActivity) context;
			final SupportPopupDialogs activity = (SupportPopupDialogs) context;
			canShow = !currentActivity.isFinishing() && activity.getCanShowPopup();
			// isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
				canShow = canShow && !currentActivity.isDestroyed();
		}
		return canShow;
	}


	/**
	 * A one-button alert with no title, the OK string on its button, and cancelable set to true.
	 */
	public static void showAlert(AppCompatActivity activity, SpannableString content, String contentDescription) {
		showTitledGenericAlert("", activity, content, contentDescription, activity.getString(R.string.ok), true);
	}

	public static void showAlertWithButton(AppCompatActivity activity, SpannableString content, String contentDescription, String buttonText, boolean isCancelable) {
		showTitledGenericAlert("", activity, content, contentDescription, buttonText, isCancelable);
	}

	/**
	 * The message travels in contentDescription while content is an empty spannable. A null
	 * activity returns here, before getString would dereference it.
	 */
	public static void showSimpleAlert(AppCompatActivity activity, String contentDescription) {

		if (activity == null) return;

		showTitledGenericAlert("", activity, new SpannableString(""), contentDescription, activity.getString(R.string.ok), true);
	}

	/**
	 * There is no null check here, but showGenericAlertDialog returns early on a null activity,
	 * and nothing is read from it first.
	 */
	public static void showSimpleAlertWithButton(AppCompatActivity activity, String contentDescription, String buttonText) {
		showTitledGenericAlert("", activity, new SpannableString(""), contentDescription, buttonText, true);

	}

	/**
	 * The flag named boolTrue is forwarded as isCancelable.
	 */
	public static void showGenericAlert(Object data, AppCompatActivity activity, SpannableString content, String contentDescription, String positiveButtonText, boolean boolTrue) {
		showGenericAlertDialog(data, "", activity, content, contentDescription, positiveButtonText, boolTrue);
	}
	public static void showGenericAlertDialog(Object data, String title, AppCompatActivity activity, SpannableString content, String contentDescription, String positiveButtonText, boolean isCancelable) {

		// This early return must come first because the color lookup below reads the activity's
		// resources.
		if (activity == null) return;

		int darkColor = 0;

		// The theme-aware getColor overload exists only from API 23; both calls resolve
		// colorPrimary, the newer one with a null theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			darkColor = activity.getResources().getColor(R.color.colorPrimary, null);
		} else {
			darkColor = activity.getResources().getColor(R.color.colorPrimary);
		}

		final DialogButtonParams positiveButtonParams = new DialogButtonParams(positiveButtonText, darkColor);

		final AlertDialogGenericModel theModel = new AlertDialogGenericModel(data, title, content, contentDescription, positiveButtonParams, isCancelable);

		// The dialog is created before the visibility check and simply dropped if canShowPopup is
		// false. The cast throws ClassCastException if the activity does not implement
		// PopupDialogEventListener.
		final DialogFragment newDialog = ImprovedGenericMenuDialog.newInstance(theModel, (PopupDialogEventListener) activity);
		if (activity != null && canShowPopup(activity)) {
			newDialog.show(activity.getSupportFragmentManager(), ImprovedGenericMenuDialog.TAG_ALERT);
		}
	}


	public static void showTitledGenericAlert(String title, AppCompatActivity activity, SpannableString content, String contentDescription, String positiveButtonText, boolean isCancelable) {
		showGenericAlertDialog(null, title, activity, content, contentDescription, positiveButtonText, isCancelable);
	}

	/**
	 * The value passed as positiveButtonText is forwarded as the dialog's contentDescription, and
	 * the button label is always the OK string.
	 */
	public static void showTitledAlert(String title, AppCompatActivity activity, String positiveButtonText, boolean isCancelable) {

		if (activity == null) return;

		showTitledGenericAlert(title,
				activity, new SpannableString(""), positiveButtonText, activity.getString(R.string.ok), isCancelable);
	}

	/**
	 * The left button becomes the positive params and the right button the negative. Both default
	 * to colorPrimary unless a non-null Integer overrides them; for example, null left and a red
	 * Integer right give a colorPrimary positive and a red negative. activity must be non-null
	 * because its resources are read before any check. The dialog is returned even when it was not
	 * shown.
	 */
	public static ImprovedGenericMenuDialog showConfirmationDialog(
			Object data,
			String title,
			AppCompatActivity activity,
			PopupDialogEventListener listener,
			SpannableString content,
			String contentDescription,
			String leftButtonText,
			Integer leftButtonTextColor,
			String rightButtonText,
			Integer rightButtonTextColor,
			boolean isCancelable) {
		int primaryColor = 0;
		int secondaryColor = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			primaryColor = activity.getResources().getColor(R.color.colorPrimary, null);
			secondaryColor = activity.getResources().getColor(R.color.colorPrimary, null);
		} else {
			primaryColor = activity.getResources().getColor(R.color.colorPrimary);
			secondaryColor = activity.getResources().getColor(R.color.colorPrimary);
		}

		if (leftButtonTextColor != null) {
			primaryColor = leftButtonTextColor.intValue();
		}
		if (rightButtonTextColor != null) {
			secondaryColor = rightButtonTextColor.intValue();
		}

		final DialogButtonParams positiveButtonParams = new DialogButtonParams(leftButtonText, primaryColor);

		final DialogButtonParams negativeButtonParams = new DialogButtonParams(rightButtonText, secondaryColor);

		final ConfirmationGenericDialogModel theModel =
				new ConfirmationGenericDialogModel(data, title, content, contentDescription, positiveButtonParams, negativeButtonParams, isCancelable);

		final ImprovedGenericMenuDialog newDialog = ImprovedGenericMenuDialog.newInstance(theModel, listener);
		if (activity != null && canShowPopup(activity)) {
			newDialog.show(activity.getSupportFragmentManager(), ImprovedGenericMenuDialog.TAG_CONFIRMATION);
		}

		return newDialog;
	}

	/**
	 * The right button is always the Cancel string; both buttons keep the default color and the
	 * dialog is cancelable.
	 */
	public static void showCancelConfirmation(Object data, AppCompatActivity activity, SpannableString content, String contentDescription, String positiveButtonText) {

		showConfirmationDialog(
				data,
				"",
				activity,
				(PopupDialogEventListener) activity,
				content,
				contentDescription,
				positiveButtonText,
				null,
				activity.getString(R.string.cancel),//negativeButtonText
				null,
				true);
	}

	/**
	 * Content is an empty spannable, so contentDescription carries the whole message.
	 */
	public static void showSimpleConfirmation(Object data, AppCompatActivity activity, String contentDescription, String leftButtonText, String rightButtonText) {

		showConfirmationDialog(
				data,
				"",
				activity,
				(PopupDialogEventListener) activity,
				new SpannableString(""),
				contentDescription,
				leftButtonText,
				null,
				rightButtonText,
				null,
				true);
	}

	/**
	 * Passes an empty title; the content string is wrapped in an unstyled SpannableString.
	 */
	public static void showConfirmationWithTitle(Object data, AppCompatActivity activity, String content, String contentDescription, String positiveButtonText, String negativeButtonText, boolean isCancelable) {

		showConfirmationDialog(
				data,
				"",
				activity,
				(PopupDialogEventListener) activity,
				new SpannableString(content),
				contentDescription,
				positiveButtonText,
				null,
				negativeButtonText,
				null,
				isCancelable);
	}

	public static void showConfirmation(Object data, AppCompatActivity activity, String contentDescription, String positiveButtonText, String negativeButtonText, boolean isCancelable) {

		showConfirmationDialog(
				data,
				"",
				activity,
				(PopupDialogEventListener) activity,
				new SpannableString(""),
				contentDescription,
				positiveButtonText,
				null,
				negativeButtonText,
				null,
				isCancelable);
	}

	/**
	 * Like showConfirmationWithTitle, except that the given title is passed through.
	 */
	public static void showTitledConfirmation(Object data, String title, AppCompatActivity activity, String content, String contentDescription, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
		showConfirmationDialog(
				data,
				title,
				activity,
				(PopupDialogEventListener) activity,
				new SpannableString(content),
				contentDescription,
				positiveButtonText,
				null,
				negativeButtonText,
				null,
				isCancelable);
	}

	public static void showAlertDialog(String title, AppCompatActivity activity, SpannableString content, String contentDescription, String positiveButtonText, boolean isCancelable) {
		showTitledGenericAlert(title, activity, content, contentDescription, positiveButtonText, isCancelable);
	}

	public static void showEventDialog(Object data, AppCompatActivity activity, String content, String contentDescription, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
		showConfirmationWithTitle(data, activity, content, contentDescription, positiveButtonText, negativeButtonText, isCancelable);
	}

	public static void showInfoDialog(AppCompatActivity activity, SpannableString content, String contentDescription, String buttonText, boolean isCancelable) {
		showAlertWithButton(activity, content, contentDescription, buttonText, isCancelable);
	}

	public static void showInfoDialog(AppCompatActivity activity, String contentDescription, String buttonText) {
		showSimpleAlertWithButton(activity, contentDescription, buttonText);
	}

	public static void showMessageDialog(AppCompatActivity activity, SpannableString content, String contentDescription, String buttonText, boolean isCancelable) {
		showAlertWithButton(activity, content, contentDescription, buttonText, isCancelable);
	}

	public static void showMessageDialog(AppCompatActivity activity, String contentDescription, String buttonText) {
		showSimpleAlertWithButton(activity, contentDescription, buttonText);
	}

	/**
	 * The argument named title becomes the content of an alert that has no title.
	 */
	public static void showTitledInfoDialog(AppCompatActivity activity, SpannableString title, String contentDescription, String buttonText, boolean isCancelable) {
		showAlertWithButton(activity, title, contentDescription, buttonText, isCancelable);
	}

	/**
	 * title is passed twice, as both title and content, while content fills the contentDescription
	 * slot; the dialog is always cancelable.
	 */
	public static void showTitledConfirmationDialog(Object data, AppCompatActivity activity, String title, String content, String positiveButtonText, String negativeButtonText) {
		showTitledConfirmation(data, title, activity, title, content, positiveButtonText, negativeButtonText, true);
	}

	/**
	 * The tag is what the answer carries back to its subscriber.
	 */
	public static void showConfirmDialog(Object data, String tag, AppCompatActivity activity, String title, String content, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
		// Arguments shift one slot: tag fills the title slot, title becomes the content, and
		// content becomes the contentDescription.
		showTitledConfirmation(data, tag, activity, title, content, positiveButtonText, negativeButtonText, isCancelable);
	}

	/**
	 * Uses the activity as the listener and an empty title.
	 */
	public static void showActionPopup(Object data, AppCompatActivity activity, String content, String contentDescription, String leftButtonText, String rightButtonText) {
		showStyledPopup(data, "", activity, (PopupDialogEventListener) activity, content, contentDescription, leftButtonText, rightButtonText);
	}

	public static void showStyledPopup(Object data, String title, AppCompatActivity activity, PopupDialogEventListener listener, String content, String contentDescription, String leftButtonText, String rightButtonText) {

		SpannableString s = new SpannableString(content);
		// The StyleSpan runs from 0 to the string's length, so all of the content is bold; an
		// empty string gets a zero-length span.
		s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// The left button gets colorAction and the right colorPrimary, and the popup is always
		// passed as non-cancelable.
		int actionColor = 0;
		int primaryColor = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			actionColor = activity.getResources().getColor(R.color.colorAction, null);
			primaryColor = activity.getResources().getColor(R.color.colorPrimary, null);
		} else {
			actionColor = activity.getResources().getColor(R.color.colorAction);
			primaryColor = activity.getResources().getColor(R.color.colorPrimary);
		}


		showConfirmationDialog(
				data,
				title,
				activity,
				listener,
				s,
				contentDescription,
				leftButtonText,
				actionColor,
				rightButtonText,
				primaryColor,
				false
		);

	}

	public static void showVerticalButtons(Object data,
											String title,
											AppCompatActivity activity,
											MultiButtonsDialogActionListener listener,
											String content,
											String contentDescription,
											ArrayList<DialogButtonParams> buttonParams,
											boolean isCancelable) {
		SpannableString s = new SpannableString(content);
		// The whole content is bolded here too, before it goes into the multi-button model.
		s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		final MultiButtonsDialogModel theModel =
				new MultiButtonsDialogModel(data, title, s, contentDescription, buttonParams, isCancelable);
		final DialogFragment newDialog = VerticalButtonsDialog.newInstance(theModel, listener);
		if (activity != null && canShowPopup(activity)) {
			newDialog.show(activity.getSupportFragmentManager(), VerticalButtonsDialog.TAG_VERTICAL_BUTTONS);
		}
	}

	public static void showVerticalButtonsIfListener(Object data,
													 String title,
													 AppCompatActivity activity,
													 String content,
													 String contentDescription,
													 ArrayList<DialogButtonParams> buttonParams,
													 boolean isCancelable) {

		// If the activity is not a MultiButtonsDialogActionListener, nothing is shown and the call
		// returns silently.
		final MultiButtonsDialogActionListener theListener = activity instanceof MultiButtonsDialogActionListener ? (MultiButtonsDialogActionListener) activity : null;

		if (theListener == null) return;

		showVerticalButtons(data,
				title,
				activity,
				theListener,
				content,
				contentDescription,
				buttonParams,
				isCancelable);

	}

	public static void showVerticalConfirmation(Object data,
												AppCompatActivity activity,
												String content,
												String contentDescription,
												String positiveButtonText,
												String negativeButtonText,
												boolean isCancelable) {

		// Both buttons use colorPrimary with no override and the title is empty; the result is
		// shown as a VerticalConfirmationDialog under its own tag. activity must be non-null
		// because its resources are read first.
		int primaryColor = 0;
		int secondaryColor = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			primaryColor = activity.getResources().getColor(R.color.colorPrimary, null);
			secondaryColor = activity.getResources().getColor(R.color.colorPrimary, null);
		} else {
			primaryColor = activity.getResources().getColor(R.color.colorPrimary);
			secondaryColor = activity.getResources().getColor(R.color.colorPrimary);
		}

		final DialogButtonParams positiveButtonParams = new DialogButtonParams(positiveButtonText, primaryColor);

		final DialogButtonParams negativeButtonParams = new DialogButtonParams(negativeButtonText, secondaryColor);

		final ConfirmationGenericDialogModel theModel =
				new ConfirmationGenericDialogModel(data,
						"",
						new SpannableString(content),
						contentDescription,
						positiveButtonParams,
						negativeButtonParams,
						isCancelable);

		final DialogFragment newDialog = VerticalConfirmationDialog.newInstance(theModel, (PopupDialogEventListener) activity);
		if (activity != null && canShowPopup(activity)) {
			newDialog.show(activity.getSupportFragmentManager(), VerticalConfirmationDialog.TAG_VERTICAL_CONFIRMATION);
		}

	}

	public static boolean showInAppPopup(AppCompatActivity activity, InAppDialogActionListener dialog, String header, int drawable, String buttonText, String text, int timeOut) {
		// Uses top gravity, empty secondary text and secondary button text, the caller's timeOut
		// and a final true. Returns true only if the dialog was actually shown.
		final InAppPopUpDialogModel theModel = new InAppPopUpDialogModel(header, drawable, Gravity.TOP, buttonText, text, "", "", timeOut, true);
		final DialogFragment newDialog = InAppPopUpDialog.Companion.newInstance(theModel, dialog);
		if (activity != null && canShowPopup(activity)) {
			newDialog.show(activity.getSupportFragmentManager(), InAppPopUpDialog.Companion.getTag());
			return true;
		}
		return false;
	}

	public static boolean showInAppPopupWithParams(AppCompatActivity activity, InAppDialogActionListener dialog, String header, int drawable, String buttonText, String text, String secondaryText, String secondaryButtonText, int gravity) {
		// Gravity and both secondary texts come from the caller, while the timeout argument is
		// fixed at 0.
		final InAppPopUpDialogModel theModel = new InAppPopUpDialogModel(header, drawable, gravity, buttonText, text, secondaryText, secondaryButtonText, 0, true);
		final DialogFragment newDialog = InAppPopUpDialog.Companion.newInstance(theModel, dialog);
		if (activity != null && canShowPopup(activity)) {
			newDialog.show(activity.getSupportFragmentManager(), InAppPopUpDialog.Companion.getTag());
			return true;
		}
		return false;

	}
}
