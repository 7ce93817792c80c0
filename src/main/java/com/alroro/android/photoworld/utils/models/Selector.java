/*
 * Callback that picks or derives an R value from a T value.
 */
package com.alroro.android.photoworld.utils.models;

public interface Selector<T, R> {
    R select(T what);
}
