/*
 * Filters messages by a shared minimum level and hands those that pass to a writer function, both
 * held in atomic references. warn and error each compare their level with the current minimum.
 * Only on a pass do they invoke the message lambda, so suppressed messages never build their
 * string.
 */
package de.obberix.maic.log

import de.obberix.maic.util.Registry
import java.util.concurrent.atomic.AtomicReference

/**
 * Simple logging class that uses android.util.Log for logging.
 */
object Logger {

    /**
     * Comparisons use declaration order, so DEBUG is lowest and ERROR highest.
     */
    enum class Level { DEBUG, INFO, WARN, ERROR }

    private val atomicLevel = AtomicReference(Level.WARN)

    private val atomicLogWriter = AtomicReference<(String, String, Level) -> Unit>(
        (::writeLogMessage).also { Registry.register(it) }
    )

    fun getLevel(): Level = atomicLevel.get()

    fun getLogWriter(): (String, String, Level) -> Unit = atomicLogWriter.get()

    fun warn(tag: String, message: () -> String) {
        val msgLevel = Level.WARN
        // With the default WARN minimum, WARN >= WARN passes.
        if (msgLevel >= getLevel()) {
            getLogWriter()(tag, message.invoke(), msgLevel)
        }
    }

    fun error(tag: String, message: () -> String) {
        val msgLevel = Level.ERROR
        if (msgLevel >= getLevel()) {
            getLogWriter()(tag, message.invoke(), msgLevel)
        }
    }
}
