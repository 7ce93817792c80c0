/*
 * Feeds buildDisplayInfos a set of enabled source flags, the kind to preselect and a flag for
 * earlier picks, then checks the order of the returned tab kinds and which tab is marked selected.
 * In both cases CameraRoll is expected even though no flag enables it, and only the kind passed as
 * first argument is expected selected.
 */
package android.mibedex.com.imagepicker.controlers

import android.mibedex.com.imagepicker.models.ImageProviderKind
import android.mibedex.com.imagepicker.models.UserFeatureFlagKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The picker offers the gallery always and the online sources the client config enables, in a
 * fixed order.
 */
@RunWith(RobolectricTestRunner::class)
class ImageProviderDisplayInfoServiceTest {

    @Test
    fun onlyTheSourcesTheClientConfigEnablesAreOffered() {
        // DropboxSource 8, InstagramSource 128 and MagicBook 4096, which is no source
        val sources = UserFeatureFlagKind.getAssetSourcesEnabledFlags(8 or 128 or 4096)

        val infos = ImageProviderDisplayInfoService.buildDisplayInfos(ImageProviderKind.Dropbox, sources, false)

        assertEquals(listOf(ImageProviderKind.CameraRoll, ImageProviderKind.Dropbox, ImageProviderKind.Instagram), infos.map { it.kind })
        assertEquals(listOf(false, true, false), infos.map { it.isSelected })
    }

    @Test
    fun previouslyPickedPhotosComeFirstUnderSelected() {
        val sources = UserFeatureFlagKind.getAssetSourcesEnabledFlags(2048)

        // Null as the kind to preselect leaves every tab unselected, while true adds the Selected
        // tab at the head.
        val infos = ImageProviderDisplayInfoService.buildDisplayInfos(null, sources, true)

        assertEquals(listOf(ImageProviderKind.Selected, ImageProviderKind.CameraRoll, ImageProviderKind.Photos), infos.map { it.kind })
        assertTrue(infos[2].isLargeIcon)
        assertEquals(listOf(false, false, false), infos.map { it.isSelected })
    }
}
