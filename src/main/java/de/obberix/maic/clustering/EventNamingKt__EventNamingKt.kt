/*
 * Builds an AsyncClusterer that names an event with one of two reverse geocoders. Home events try
 * the server-side geocoder first, and every other case uses the client-side one. close() shuts
 * both geocoders quietly, so the instance must not be used after that.
 */
@file:JvmName("EventNamingKt__EventNamingKt")

package de.obberix.maic.clustering

import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Event
import de.obberix.maic.data.isNearHome
import de.obberix.maic.geocoder.ReverseGeocoder
import de.obberix.maic.util.Registry
import de.obberix.maic.util.closeQuietly

/**
 * Factory for EventNaming implementations.
 */
@JvmName("createAsyncClusterer")
internal fun createEventNaming(clientSideReverseGeocoder: ReverseGeocoder, serverSideReverseGeocoder: ReverseGeocoder): AsyncClusterer =

    object : AsyncClusterer {
        private val clientSideNaming = DefaultEventNaming( clientSideReverseGeocoder)
        private val serverSideNaming = DefaultEventNaming( serverSideReverseGeocoder)

        init {
            Registry.register(this)
        }

        override fun close() {
            clientSideReverseGeocoder.closeQuietly()
            serverSideReverseGeocoder.closeQuietly()
        }

        override suspend fun cluster(event: Event, home: Coordinate?): EventNamingResult {
            // Events at home are named server side; the device side is the fallback.
            val atHome = event.isNearHome(home)
            if (atHome) {
                // A null server-side name does not return here. Control falls through to the
                // device-side geocoder, and that result is flagged with fallback = true.
                serverSideNaming.resolveName(event)?.let {

                    return EventNamingResult(
                        result = it,
                        source = EventNamingSource.CLOUD,
                        fallback = false
                    )
                }
            }

            // The device-side name may itself be null. fallback is true only when the event was at
            // home, which means the server side was tried first.
            return clientSideNaming.resolveName(event).let {
                EventNamingResult(
                    result = it,
                    source = EventNamingSource.DEVICE,
                    fallback = atHome
                )
            }
        }
    }
