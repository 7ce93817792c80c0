/*
 * Serializable type with no fields, used where a result carries no data.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class EmptyResult implements Serializable {
}
