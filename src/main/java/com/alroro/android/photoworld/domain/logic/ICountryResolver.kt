/*
 * Declares one yes-or-no check of whether the country settings mean Germany.
 */
package com.alroro.android.photoworld.domain.logic

interface ICountryResolver {
  fun isGermany(): Boolean
}
