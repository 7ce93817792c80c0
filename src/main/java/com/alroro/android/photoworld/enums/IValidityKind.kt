package com.alroro.android.photoworld.enums

/**
 * Marker interface
 */
interface IValidityKind
