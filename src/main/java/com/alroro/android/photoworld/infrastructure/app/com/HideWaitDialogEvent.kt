package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event that hide the wait dialog
 */
class HideWaitDialogEvent
