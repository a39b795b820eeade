// Stand-in for the Hyphenate (Easemob) IM SDK: the message history of one account with one peer.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    /** The peer's account name. */
    public String conversationId() {
        return conversationId;
    }

    /** Oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    synchronized void append(EMMessage message) {
        messages.add(message);
    }
}
