/*
 * Built from a CountryModel taken only as a constructor parameter, so no property keeps the
 * country.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.domain.models.CountryModel

class CountrySelectedEvent(country: CountryModel)
