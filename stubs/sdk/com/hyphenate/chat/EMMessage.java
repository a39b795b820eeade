// Stand-in for the Hyphenate (Easemob) IM SDK: a chat message.
package com.hyphenate.chat;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/** A message from the logged-in account (at creation time) to another account. */
public class EMMessage {
    /** IMAGE must stay at ordinal 1: the app tests type.ordinal() == 1. */
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis());

    private final String msgId;
    private final Type type;
    private final EMMessageBody body;
    private final String from;
    private final String to;
    private final long msgTime;

    private EMMessage(Type type, EMMessageBody body, String to) {
        this.msgId = String.valueOf(SEQ.incrementAndGet());
        this.type = type;
        this.body = body;
        this.from = EMClient.getInstance().getCurrentUser();
        this.to = EMClient.normalize(to);
        this.msgTime = System.currentTimeMillis();
    }

    public static EMMessage createTxtSendMessage(String content, String toChatUsername) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), toChatUsername);
    }

    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String toChatUsername) {
        return new EMMessage(Type.IMAGE, new EMImageMessageBody(new File(filePath), sendOriginalImage), toChatUsername);
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    /**
     * Always Chat in this stub, which has no setChatType; the Hyphenate SDK returns whatever chat
     * type was set on the message.
     */
    public ChatType getChatType() {
        return ChatType.Chat;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    @Override
    public String toString() {
        return "msg{id:" + msgId + ", from:" + from + ", to:" + to + ", type:" + type + ", body:" + body + "}";
    }
}
