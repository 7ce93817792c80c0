// Stand-in for the Emarsys SDK's facade (com.emarsys:emarsys-sdk), which no registry here serves. Set-up, contact,
// custom events and the push token are kept in memory and always succeed; the message inbox serves the messages
// handed to it. Nothing leaves the device.
package com.emarsys;

import com.emarsys.config.EmarsysConfig;
import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.inbox.MessageInboxApi;
import com.emarsys.push.PushApi;

import java.util.Map;

public final class Emarsys {

    private static final PushApi push = new PushApi();
    private static final MessageInboxApi messageInbox = new MessageInboxApi();
    private static EmarsysConfig config;
    private static String contact;

    private Emarsys() {
    }

    public static synchronized void setup(EmarsysConfig emarsysConfig) {
        config = emarsysConfig;
    }

    public static void setContact(String contactFieldValue, CompletionListener completionListener) {
        synchronized (Emarsys.class) {
            contact = contactFieldValue;
        }
        complete(completionListener);
    }

    public static void clearContact(CompletionListener completionListener) {
        synchronized (Emarsys.class) {
            contact = null;
        }
        complete(completionListener);
    }

    public static void trackCustomEvent(String eventName, Map<String, String> eventAttributes,
                                        CompletionListener completionListener) {
        complete(completionListener);
    }

    public static PushApi getPush() {
        return push;
    }

    public static MessageInboxApi getMessageInbox() {
        return messageInbox;
    }

    private static void complete(CompletionListener completionListener) {
        if (completionListener != null) {
            completionListener.onCompleted(null);
        }
    }
}
