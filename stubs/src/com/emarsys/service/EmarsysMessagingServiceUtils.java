// Part of the Emarsys SDK stand-in (com.emarsys:emarsys-sdk, which no registry here serves). A push message that
// carries Emarsys data ("ems_msg") is handed to the message inbox: its data keys "message_id", "title", "body",
// "image_url", "campaign_id" and "collapse_id" become the message, the other keys its properties.
package com.emarsys.service;

import android.content.Context;

import com.emarsys.Emarsys;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import app.messaging.inbox.data.model.InboxMessage;

public final class EmarsysMessagingServiceUtils {

    private EmarsysMessagingServiceUtils() {
    }

    public static boolean handleMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data == null || !data.containsKey("ems_msg")) {
            return false;
        }
        Map<String, String> properties = new HashMap<>(data);
        String id = properties.remove("message_id");
        if (id == null) {
            id = remoteMessage.getMessageId() != null ? remoteMessage.getMessageId()
                    : String.valueOf(System.currentTimeMillis());
        }
        String campaignId = properties.remove("campaign_id");
        String collapseId = properties.remove("collapse_id");
        String title = properties.remove("title");
        String body = properties.remove("body");
        String imageUrl = properties.remove("image_url");
        properties.remove("ems_msg");
        long sentTime = remoteMessage.getSentTime() > 0 ? remoteMessage.getSentTime() : System.currentTimeMillis();
        Emarsys.getMessageInbox().addMessage(new InboxMessage(id, campaignId == null ? "" : campaignId, collapseId,
                title == null ? "" : title, body == null ? "" : body, imageUrl, sentTime / 1000, null, null, null,
                properties));
        return true;
    }
}
