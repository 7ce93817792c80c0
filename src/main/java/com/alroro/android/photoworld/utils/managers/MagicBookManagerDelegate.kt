/*
 * Callback contract for MagicBookManager events: a change, a ready cover with nullable URL and id,
 * and cancellation.
 */
package com.alroro.android.photoworld.utils.managers

interface MagicBookManagerDelegate {

    fun onMagicBookChanged(sender: MagicBookManager)
    fun onCoverReady(coverFileUrl: String?, magicBookItemId: String?)
    fun onCancelled()
}
