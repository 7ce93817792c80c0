/*
 * Adds one button's parameters to the base dialog model and carries them through a Parcel.
 * writeToParcel writes the base fields first, then the button parameters as a Serializable. The
 * Parcel constructor reads them back in the same order after super(in).
 */
package com.alroro.android.photoworld.popupdialogs.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;
import com.alroro.android.photoworld.popupdialogs.listeners.PopupDialogEventListener;

@SuppressWarnings({"WeakerAccess"})
public class AlertDialogGenericModel extends BaseGenericDialogModel {
  private DialogButtonParams buttonParams;
  // Not written to the parcel, so it is null on any copy rebuilt through CREATOR.
  public PopupDialogEventListener listener;

  public AlertDialogGenericModel(Object dataObject, String tag, SpannableString title, String message, DialogButtonParams buttonParams, boolean cancelable) {
    super(dataObject, tag, title, message, cancelable);
    this.buttonParams = buttonParams;
  }

  public DialogButtonParams getDialogButtonParams() {
    return buttonParams;
  }

  // region Parcelable methods
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeSerializable(this.buttonParams);
  }

  protected AlertDialogGenericModel(Parcel in) {
    super(in);
    // Reading must follow the base fields exactly. A null written here reads back as null, and any
    // other non-DialogButtonParams value fails the cast.
    this.buttonParams = (DialogButtonParams) in.readSerializable();
  }

  public static final Parcelable.Creator<AlertDialogGenericModel> CREATOR = new Parcelable.Creator<AlertDialogGenericModel>() {
    @Override
    public AlertDialogGenericModel createFromParcel(Parcel source) {
      return new AlertDialogGenericModel(source);
    }

    @Override
    public AlertDialogGenericModel[] newArray(int size) {
      return new AlertDialogGenericModel[size];
    }
  };
  // endregion
}
