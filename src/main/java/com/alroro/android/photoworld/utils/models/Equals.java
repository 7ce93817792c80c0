/*
 * Callback that decides whether two values of one type count as equal.
 */
package com.alroro.android.photoworld.utils.models;

public interface Equals<T> {

    boolean areEqual(T one, T another);

}
