/*
 * Reports a chosen location together with the tag of a fragment.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out

import com.alroro.android.photoworld.domain.models.LocationBase

class LocationModelSelectedEvent(val locationBase: LocationBase, val fragmentTag: String)
