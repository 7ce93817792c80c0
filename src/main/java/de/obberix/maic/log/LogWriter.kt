/*
 * Maps each Logger.Level to the matching android.util.Log call, passing tag and message through
 * unchanged.
 */
package de.obberix.maic.log

import android.util.Log

/**
 * Writes through android.util.Log
 */
fun writeLogMessage(tag: String, message: String, level: Logger.Level) {
    // The when is exhaustive over the enum, so a new level must be added here.
    when (level) {
        Logger.Level.DEBUG -> Log.d(tag, message)
        Logger.Level.INFO -> Log.i(tag, message)
        Logger.Level.WARN -> Log.w(tag, message)
        Logger.Level.ERROR -> Log.e(tag, message)
    }
}
