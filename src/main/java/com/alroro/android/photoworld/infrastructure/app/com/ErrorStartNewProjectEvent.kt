package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event that signals an error while starting a new project
 */
class ErrorStartNewProjectEvent
