/*
 * Adds nothing to LocationBase; it inherits every field and accessor unchanged.
 */
package com.alroro.android.photoworld.domain.models;

public class Location extends LocationBase {

}
