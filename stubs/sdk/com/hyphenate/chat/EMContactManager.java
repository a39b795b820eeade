// Stand-in for the Hyphenate (Easemob) IM SDK: contact manager.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EMContactManager {
    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    /** The accounts the logged-in account has exchanged messages with. */
    public List<String> getAllContactsFromServer() throws HyphenateException {
        String me = client.getCurrentUser();
        if (me == null) {
            throw new HyphenateException("not logged in");
        }
        return client.chatManager().peersOf(me);
    }
}
