/*
 * Checks that the parser, obtained from its generated factory, turns a push whose data has ems_msg
 * set into EmarsysMessageMetadata of the inbox message id and the campaign id, and that it returns
 * null for a push without that key.
 */
package com.alroro.android.photoworld.emarsys

import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmarsysPushMessageMetadataParserTest {

    /**
     * Obtained through the generated factory rather than constructed directly, which is the same
     * path injection takes.
     */
    private val parser: IEmarsysPushMessageMetadataParser = EmarsysPushMessageMetadataParser_Factory.create().get()

    @Test
    fun anEmarsysPushGivesItsInboxMessageAndCampaign() {
        val push = RemoteMessage.Builder("sender@fcm")
            .setMessageId("fcm-1")
            .addData("ems_msg", "true")
            .addData("message_id", "inbox-7")
            .addData("campaign_id", "spring")
            .addData("title", "Spring sale")
            .build()

        assertEquals(EmarsysMessageMetadata("inbox-7", "spring"), parser.parse(push))
    }

    @Test
    fun aPushWithoutItsOwnIdTakesTheCloudMessageIdAndOtherPushesAreNotEmarsys() {
        val emarsys = RemoteMessage.Builder("sender@fcm").setMessageId("fcm-2").addData("ems_msg", "true").build()
        val other = RemoteMessage.Builder("sender@fcm").setMessageId("fcm-3").addData("title", "Hello").build()

        // With no message_id in the data, the metadata falls back to the cloud message id fcm-2,
        // and the campaign stays null because no campaign_id is given.
        assertEquals(EmarsysMessageMetadata("fcm-2", null), parser.parse(emarsys))
        assertNull(parser.parse(other))
    }
}
