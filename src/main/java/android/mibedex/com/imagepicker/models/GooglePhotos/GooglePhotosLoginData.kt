/*
 * Holds a client id and secret, access and refresh tokens, and a private expiry value.
 */
package android.mibedex.com.imagepicker.models.GooglePhotos

data class GooglePhotosLoginData constructor(
    val clientId: String,
    val clientSecret: String,
    val accessToken: String,
    val refreshToken: String,
    private val tokenExpires: Long
)
