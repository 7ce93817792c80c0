/*
 * Callback that tests a single value and answers true or false for it.
 */
package com.alroro.android.photoworld.utils.models;

public interface Predicate<T> {
    boolean test(T object);
}
