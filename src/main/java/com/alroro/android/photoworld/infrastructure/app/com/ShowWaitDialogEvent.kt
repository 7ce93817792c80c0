package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event that shows the wait dialog
 */
class ShowWaitDialogEvent
