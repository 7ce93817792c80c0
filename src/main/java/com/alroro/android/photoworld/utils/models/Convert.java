/*
 * Callback that maps one value of type T to a Result value.
 */
package com.alroro.android.photoworld.utils.models;

public interface Convert<T, Result> {
    Result convert(T what);
}
