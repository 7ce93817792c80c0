/*
 * Marker type for validators that check text length and nothing else.
 */
package com.alroro.android.photoworld.domain.validation

interface IStringLengthOnlyValidator : IStringLengthValidator
