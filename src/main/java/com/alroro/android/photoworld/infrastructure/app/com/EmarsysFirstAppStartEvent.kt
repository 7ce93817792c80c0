package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event for the first app start, used by the emarsys module
 */
class EmarsysFirstAppStartEvent
