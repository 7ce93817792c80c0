/*
 * Holds the title, message, tag, cancelable flag and an optional data object for a popup dialog,
 * and flattens them into a Parcel. Subclass models append their own fields after these. Setters
 * let title, message and cancelable change after creation, while tag and data object stay fixed.
 */
package com.alroro.android.photoworld.popupdialogs.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import java.io.Serializable;

public class BaseGenericDialogModel implements Parcelable {

  private String mMessage, mTag;
  private SpannableString mTitle;
  private Object mDataObject;
  /**
   * The serializable flag is only set from a parcel; objects built directly always hold false.
   */
  private boolean mCancelable, mDataObjectIsSerializable;

  public BaseGenericDialogModel(Object dataObject, String tag, SpannableString title, String message, boolean cancelable) {
    this.mDataObject = dataObject;
    this.mTag = tag;
    this.mTitle = title;
    this.mMessage = message;
    this.mCancelable = cancelable;
    this.mDataObjectIsSerializable = false;
  }

  public final Object getDataObject() {
    return mDataObject;
  }

  public String getMessage() {
    return mMessage;
  }

  public String getTag() {
    return mTag;
  }

  public SpannableString getTitle() {
    return mTitle;
  }

  public boolean isCancelable() {
    return mCancelable;
  }

  public void setCancelable(boolean mCancelable) {
    this.mCancelable = mCancelable;
  }

  public void setMessage(String mMessage) {
    this.mMessage = mMessage;
  }

  public void setTitle(SpannableString mTitle) {
    this.mTitle = mTitle;
  }

  // region Parcelable methods
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Title and tag must be non-null here. The title goes through toString, so any spans are
    // dropped and come back as a plain SpannableString.
    dest.writeString(this.mTitle.toString());
    dest.writeString(this.mTag.toString());
    dest.writeString(this.mMessage);
    dest.writeByte(this.mCancelable ? (byte) 1 : (byte) 0);
    // A flag byte precedes the data object so the reader knows whether one follows. A null or
    // non-Serializable object writes only 0 and comes back as null.
    if( (this.mDataObject != null) && (this.mDataObject instanceof Serializable ) ){
      dest.writeByte((byte) 1);
      dest.writeSerializable((Serializable) this.mDataObject);
    } else {
      dest.writeByte((byte) 0);
    }
  }

  /**
   * Reads in the exact order writeToParcel wrote: title, tag, message, cancelable byte, flag byte,
   * then the optional object. Subclasses read their own fields right after this.
   */
  protected BaseGenericDialogModel(Parcel in) {
    try {
      this.mTitle = new SpannableString(in.readString());
      this.mTag = in.readString();
      this.mMessage = in.readString();
      this.mCancelable = in.readByte() != 0;
      this.mDataObjectIsSerializable = in.readByte() != 0;
      if (this.mDataObjectIsSerializable) {
        Object tempObj = in.readSerializable();
        if (tempObj != null) {
          this.mDataObject = tempObj;
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static final Parcelable.Creator<BaseGenericDialogModel> CREATOR = new Parcelable.Creator<BaseGenericDialogModel>() {
    @Override
    public BaseGenericDialogModel createFromParcel(Parcel source) {
      return new BaseGenericDialogModel(source);
    }

    @Override
    public BaseGenericDialogModel[] newArray(int size) {
      return new BaseGenericDialogModel[size];
    }
  };
  // endregion

}
