/*
 * Pairs an arbitrary payload object with a DialogButtonParams value.
 */
package com.alroro.android.photoworld.popupdialogs.models

import com.alroro.android.photoworld.popupdialogs.DialogButtonParams

class MultiButtonsDialogResult(val dataObject: Any, val buttonParams: DialogButtonParams)
