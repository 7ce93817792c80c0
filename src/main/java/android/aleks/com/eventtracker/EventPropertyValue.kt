/*
 * Lists fixed property values with their string forms; only GooglePhotos' string differs from its
 * constant name.
 */
package android.aleks.com.eventtracker

enum class EventPropertyValue(val valueString: String) {
    Update("Update"), Ignore("Ignore"), CameraRoll("CameraRoll"), Dropbox("Dropbox"), Facebook("Facebook"), Instagram("Instagram"), GooglePhotos("Google Photos")
}
