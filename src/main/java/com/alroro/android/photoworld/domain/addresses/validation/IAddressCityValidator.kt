package com.alroro.android.photoworld.domain.addresses.validation

import com.alroro.android.photoworld.domain.validation.IStringLengthValidator

/**
 * Length-bounded validation with city character rules on top.
 */
interface IAddressCityValidator : IStringLengthValidator
