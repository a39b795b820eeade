// Stand-in for the Hyphenate (Easemob) IM SDK: chat manager of the in-process hub.
package com.hyphenate.chat;

import android.util.Log;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * sendMessage keeps the message in the history of both accounts and hands it, on the main
 * thread, to onMessageReceived of every listener registered for the receiving account. A
 * listener belongs to the account that was logged in when it was added; adding the same
 * listener again for the same account has no effect.
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, List<EMMessageListener>> listeners = new HashMap<>();
    /** account -> (peer -> conversation) */
    private final Map<String, Map<String, EMConversation>> history = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener == null) {
            return;
        }
        String me = key(client.getCurrentUser());
        synchronized (listeners) {
            List<EMMessageListener> list = listeners.get(me);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(me, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        synchronized (listeners) {
            for (List<EMMessageListener> list : listeners.values()) {
                list.remove(listener);
            }
        }
    }

    public void sendMessage(final EMMessage message) {
        if (message.getFrom() == null || message.getTo() == null || message.getTo().isEmpty()) {
            Log.e("EMChatManager", "message not sent (no sender logged in or no receiver): " + message);
            return;
        }
        conversation(message.getFrom(), message.getTo()).append(message);
        if (!message.getTo().equals(message.getFrom())) {
            conversation(message.getTo(), message.getFrom()).append(message);
        }
        final List<EMMessageListener> receivers;
        synchronized (listeners) {
            List<EMMessageListener> list = listeners.get(message.getTo());
            receivers = list == null ? Collections.<EMMessageListener>emptyList() : new ArrayList<>(list);
        }
        client.post(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener l : receivers) {
                    List<EMMessage> batch = new ArrayList<>();
                    batch.add(message);
                    l.onMessageReceived(batch);
                }
            }
        });
    }

    /** The history is kept in memory for the life of the process; there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The logged-in account's history with username (empty if they never exchanged a message). */
    public EMConversation getConversation(String username) {
        String peer = EMClient.normalize(username);
        synchronized (history) {
            Map<String, EMConversation> peers = history.get(key(client.getCurrentUser()));
            EMConversation c = peers == null ? null : peers.get(peer);
            return c != null ? c : new EMConversation(peer);
        }
    }

    List<String> peersOf(String account) {
        synchronized (history) {
            Map<String, EMConversation> peers = history.get(account);
            return peers == null ? new ArrayList<String>() : new ArrayList<>(peers.keySet());
        }
    }

    private EMConversation conversation(String account, String peer) {
        synchronized (history) {
            Map<String, EMConversation> peers = history.get(account);
            if (peers == null) {
                peers = new LinkedHashMap<>();
                history.put(account, peers);
            }
            EMConversation c = peers.get(peer);
            if (c == null) {
                c = new EMConversation(peer);
                peers.put(peer, c);
            }
            return c;
        }
    }

    private static String key(String account) {
        return account == null ? "" : account;
    }
}
