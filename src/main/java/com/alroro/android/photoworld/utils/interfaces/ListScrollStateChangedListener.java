/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.alroro.android.photoworld.utils.interfaces;

public interface ListScrollStateChangedListener {}
