/*
 * Holds an ordered list of button parameters next to the base dialog fields and parcels the list
 * after them. The Parcel constructor reads the base fields through super(in), then fills a new
 * list with the same elements in order.
 */
package com.alroro.android.photoworld.popupdialogs.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiButtonsDialogModel extends BaseGenericDialogModel implements Serializable {
  private ArrayList<DialogButtonParams> mDialogButtonParams;

  public MultiButtonsDialogModel(Object dataObject, String tag, SpannableString title, String message, ArrayList<DialogButtonParams> dialogButtonParams, boolean cancelable) {
    super(dataObject, tag, title, message, cancelable);
    this.mDialogButtonParams = dialogButtonParams;
  }

  /**
   * Returns the model's own list, so changes made by callers change the model.
   */
  public final ArrayList<DialogButtonParams> getDialogButtonParams() {
    return mDialogButtonParams;
  }

  // region Parcelable methods
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // writeList writes the size and then each element with its type. A null list is written as a
    // negative size.
    dest.writeList(this.mDialogButtonParams);
  }

  protected MultiButtonsDialogModel(Parcel in) {
    super(in);

    try {
      // The list is created before reading, so a written null list, or a failed read, leaves an
      // empty or partly filled list instead of null.
      this.mDialogButtonParams = new ArrayList<>();
      // The class loader is used to resolve the DialogButtonParams elements when they are read
      // back.
      in.readList(this.mDialogButtonParams, DialogButtonParams.class.getClassLoader());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static final Parcelable.Creator<MultiButtonsDialogModel> CREATOR = new Parcelable.Creator<MultiButtonsDialogModel>() {
    @Override
    public MultiButtonsDialogModel createFromParcel(Parcel source) {
      return new MultiButtonsDialogModel(source);
    }

    @Override
    public MultiButtonsDialogModel[] newArray(int size) {
      return new MultiButtonsDialogModel[size];
    }
  };

  // endregion
}
