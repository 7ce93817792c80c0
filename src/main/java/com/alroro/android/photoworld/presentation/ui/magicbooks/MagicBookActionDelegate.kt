/*
 * Callbacks for a magic book action: tapping it, or asking to dismiss.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks

interface MagicBookActionDelegate {
    fun onActionTapped()

    fun onDismissRequested()
}
