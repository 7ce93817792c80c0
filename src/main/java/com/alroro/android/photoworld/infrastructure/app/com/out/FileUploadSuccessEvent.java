/*
 * An empty marker type whose class alone carries the signal.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out;

public class FileUploadSuccessEvent {
}
