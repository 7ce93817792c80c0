/*
 * A TrackingBase id and name entry for a package, listed in TrackingIds.
 */
package com.alroro.android.photoworld.models.product.config

class Package : TrackingBase()
