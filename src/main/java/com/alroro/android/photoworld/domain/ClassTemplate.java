/*
 * Declares an empty public class with no fields or methods.
 */
package com.alroro.android.photoworld.domain;

public class ClassTemplate {
}
