// Stand-in for the Getui push SDK (com.igexin.sdk): a transmitted (pass-through) push message.
package com.igexin.sdk.message;

import java.util.UUID;

public class GTTransmitMessage {
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.messageId = UUID.randomUUID().toString().replace("-", "");
        this.payload = payload;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
