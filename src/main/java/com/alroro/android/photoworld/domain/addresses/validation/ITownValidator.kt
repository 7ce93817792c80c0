/*
 * Declares a class with no members and no constructor parameters, so its instances hold no state.
 */
package com.alroro.android.photoworld.domain.addresses.validation

class ITownValidator
