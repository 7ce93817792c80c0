/*
 * Extends the base dialog model with positive and negative button parameters and parcels them
 * after the base fields, positive first. Reading mirrors that order: super(in) consumes the base
 * fields, then two Serializable values are read in turn.
 */
package com.alroro.android.photoworld.popupdialogs.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class ConfirmationGenericDialogModel extends BaseGenericDialogModel {

  private DialogButtonParams positiveButtonParams, negativeButtonParams;

  public ConfirmationGenericDialogModel(Object dataObject, String tag, SpannableString title, String message, DialogButtonParams positiveButtonParams, DialogButtonParams negativeButtonParams, boolean cancelable) {
    super(dataObject, tag, title, message, cancelable);
    this.positiveButtonParams = positiveButtonParams;
    this.negativeButtonParams = negativeButtonParams;
  }

  public DialogButtonParams getNegativeButtonParams() {
    return negativeButtonParams;
  }

  public DialogButtonParams getPositiveButtonParams() {
    return positiveButtonParams;
  }

  // region Parcelable methods
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The Parcel constructor reads the positive value first, so these two writes must keep this
    // order.
    dest.writeSerializable(this.positiveButtonParams);
    dest.writeSerializable(this.negativeButtonParams);
  }

  /**
   * Protected so that only CREATOR and subclasses rebuild from a Parcel.
   */
  protected ConfirmationGenericDialogModel(Parcel in) {
    super(in);

    try {
      Object gTempObj = in.readSerializable();
      // Any value that is not a DialogButtonParams, including null, leaves the field null rather
      // than failing.
      if ((gTempObj != null) && (gTempObj instanceof DialogButtonParams)) {
        this.positiveButtonParams = (DialogButtonParams) gTempObj;
      }
      Object gTempObj2 = in.readSerializable();
      if ((gTempObj2 != null) && (gTempObj2 instanceof DialogButtonParams)) {
        this.negativeButtonParams = (DialogButtonParams) gTempObj2;
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static final Parcelable.Creator<ConfirmationGenericDialogModel> CREATOR = new Parcelable.Creator<ConfirmationGenericDialogModel>() {
    @Override
    public ConfirmationGenericDialogModel createFromParcel(Parcel source) {
      return new ConfirmationGenericDialogModel(source);
    }

    @Override
    public ConfirmationGenericDialogModel[] newArray(int size) {
      return new ConfirmationGenericDialogModel[size];
    }
  };
  // endregion
}
