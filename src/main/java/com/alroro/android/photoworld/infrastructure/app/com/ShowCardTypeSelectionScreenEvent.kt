package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event used to notify the component that will show the card type selection
 */
class ShowCardTypeSelectionScreenEvent
