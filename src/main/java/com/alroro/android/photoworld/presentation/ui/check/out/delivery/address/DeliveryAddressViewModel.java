/*
 * A serializable holder for a delivery address: two address lines, city, first and last name, post
 * code and a location model name. Every field is a String that starts as null, and each setter
 * stores its argument unchanged, with no trimming or checks.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address;

import java.io.Serializable;

/**
 * Serializable with only String fields, so default Java serialization can write all of its state.
 */
public class DeliveryAddressViewModel implements Serializable {
  private String mAddress1;
  private String mAddress2;
  private String mCity;
  private String mFirstName;
  private String mLastName;
  private String mLocationModelName;
  private String mPostCode;

  public String getAddress1() {
    return mAddress1;
  }
  public String getAddress2() {
    return mAddress2;
  }
  public String getCity() {
    return mCity;
  }
  public String getFirstName() {
    return mFirstName;
  }
  public String getLastName() {
    return mLastName;
  }
  public String getLocationModelName() {
    return mLocationModelName;
  }
  public String getPostCode() {
    return mPostCode;
  }

  public void setAddress1(String address) {
    mAddress1 = address;
  }
  public void setAddress2(String address) {
    mAddress2 = address;
  }
  public void setCity(String city) {
    mCity = city;
  }
  public void setFirstName(String firstName) {
    mFirstName = firstName;
  }
  public void setLastName(String lastName) {
    mLastName = lastName;
  }
  public void setLocationModelName(String locationModelName) {
    mLocationModelName = locationModelName;
  }
  public void setPostCode(String postCode) {
    mPostCode = postCode;
  }
}// end of class DeliveryAddressViewModel
