/*
 * Closes a SQLDelight driver or any Closeable, catching every Throwable and returning it instead
 * of throwing, or returning null when the close succeeds.
 */
package de.obberix.maic.util

import java.io.Closeable

fun com.squareup.sqldelight.db.SqlDriver.closeDriverQuietly(): Throwable? {
    try {
        close()
        return null
    } catch (e: Throwable) {
        return e
    }
}

fun Closeable.closeQuietly(): Throwable? {
    try {
        close()
        return null
    } catch (e: Throwable) {
        return e
    }
}
