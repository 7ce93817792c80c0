/*
 * Holds one flag that states whether the wait screen should be shown.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class ProductChooserWaitScreenEvent(val showWaitScreen: Boolean)
