/*
 * Marker type for length validators that also demand digits only.
 */
package com.alroro.android.photoworld.domain.validation

interface INumericStringValidator : IStringLengthValidator
