/*
 * Marker interface with no methods, for an Android Pay view.
 */
package com.alroro.android.photoworld.android.pay;

public interface AndroidPayView {

}
