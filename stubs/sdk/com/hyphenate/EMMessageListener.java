// Stand-in for the Hyphenate (Easemob) IM SDK: listener for arriving messages.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Only onMessageReceived is called by the in-process hub; the others are never called with an empty list. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageReadAckReceived(List<EMMessage> messages);

    void onMessageDeliveryAckReceived(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
