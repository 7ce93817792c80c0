/*
 * Callback that checks two values, possibly of different types, for a match.
 */
package com.alroro.android.photoworld.utils.models;

public interface Compare<T, K>{
    boolean compare(T item1, K item2);
}
