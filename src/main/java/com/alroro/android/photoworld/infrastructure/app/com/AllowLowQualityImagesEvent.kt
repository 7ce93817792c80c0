/*
 * Empty serializable marker class with no data, so its type alone is the signal.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import java.io.Serializable

class AllowLowQualityImagesEvent : Serializable
