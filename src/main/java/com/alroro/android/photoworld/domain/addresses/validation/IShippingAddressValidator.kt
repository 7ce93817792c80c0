/*
 * Declares an interface that has no members, so implementing it requires nothing.
 */
package com.alroro.android.photoworld.domain.addresses.validation

interface IShippingAddressValidator
