// Part of the Emarsys SDK stand-in (com.emarsys:emarsys-sdk, which no registry here serves): the message inbox.
// It holds the messages handed to it (addMessage, or a push through EmarsysMessagingServiceUtils), newest first,
// serves them to fetchMessages and keeps the tags set on them.
package com.emarsys.inbox;

import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.core.api.result.ResultListener;
import com.emarsys.core.api.result.Try;

import java.util.ArrayList;
import java.util.List;

import app.messaging.inbox.data.model.InboxMessage;

public class MessageInboxApi {

    private final List<InboxMessage> messages = new ArrayList<>();

    public void fetchMessages(ResultListener<Try<InboxResult>> resultListener) {
        List<InboxMessage> copy;
        synchronized (messages) {
            copy = new ArrayList<>(messages);
        }
        resultListener.onResult(Try.success(new InboxResult(copy)));
    }

    public void addTag(String tag, String messageId, CompletionListener completionListener) {
        boolean found = false;
        synchronized (messages) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId().equals(messageId)) {
                    messages.set(i, messages.get(i).withTag(tag));
                    found = true;
                }
            }
        }
        if (completionListener != null) {
            completionListener.onCompleted(found ? null : new IllegalArgumentException("No message " + messageId));
        }
    }

    /** Hands a message to the inbox; one with the same id is replaced. */
    public void addMessage(InboxMessage message) {
        synchronized (messages) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId().equals(message.getId())) {
                    messages.remove(i);
                    break;
                }
            }
            messages.add(0, message);
        }
    }
}
