/*
 * Class with no fields or methods, so its instances carry no data.
 */
package com.alroro.android.photoworld.async.tasks;

public class CopyDataModel {
}
