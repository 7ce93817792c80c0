/*
 * BitmapDrawable subclass that adds no behaviour and serves only as a distinct type.
 */
package com.alroro.android.photoworld.utils.bitmap;

import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable {

}
