/*
 * Hex-encodes the SHA-256 digest of the string's UTF-8 bytes, two lowercase digits per byte.
 */
package de.obberix.maic.util

import java.security.MessageDigest

fun String.sha256(): String {
    val input = toByteArray(Charsets.UTF_8)
    return MessageDigest.getInstance("SHA-256").digest(input).fold(
        initial = "",
        operation = { str, it -> str + "%02x".format(it) }
    )
}
