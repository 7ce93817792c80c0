package de.obberix.maic.util

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps count of the instances the library creates, per class name.
 */
object Registry {

    private val counts = ConcurrentHashMap<String, AtomicLong>()

    /**
     * Counts [instance] under its class name; lists count under their element class.
     */
    @JvmStatic
    fun register(instance: Any) {
        val type = (instance as? List<*>)?.firstOrNull() ?: instance
        counts.getOrPut(type.javaClass.name) { AtomicLong() }.incrementAndGet()
    }

    /**
     * The library runs on the JVM (Android), never as a Kotlin/Native build.
     */
    @JvmStatic
    fun isNativePlatform(): Boolean = false
}

/**
 * Registers the receiver in [Registry].
 */
@JvmName("registerSelf")
fun Any.register() = Registry.register(this)

/**
 * Registers [instance] in [Registry].
 */
fun register(instance: Any) = Registry.register(instance)
