/*
 * Delivers a list of flipping image models to update with.
 */
package com.alroro.android.photoworld.infrastructure.app.com.restore.order

import com.alroro.android.photoworld.models.FlippingImageViewModel

class UpdateFlippingImagesEvent(val drawables: ArrayList<FlippingImageViewModel>)
