// Part of the Emarsys SDK stand-in (com.emarsys:emarsys-sdk, which no registry here serves): the messages of one
// inbox fetch.
package com.emarsys.inbox;

import java.util.List;

import app.messaging.inbox.data.model.InboxMessage;

public class InboxResult {

    private final List<InboxMessage> messages;

    public InboxResult(List<InboxMessage> messages) {
        this.messages = messages;
    }

    public List<InboxMessage> getMessages() {
        return messages;
    }
}
