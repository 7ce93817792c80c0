package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event to request the country selection
 */
class SelectCountryEvent
