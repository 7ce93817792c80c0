package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Asks for the auto layout of a book; byUser when the user asked for it, making while the book is
 * being made.
 */
class AutoLayoutBookAsyncEvent(val productId: String?, val byUser: Boolean, val making: Boolean)
