// Stand-in for the Hyphenate (Easemob) IM SDK: video call manager of the in-process hub (camera and media are a device).
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One call at a time between two accounts of this process. makeVideoCall (by the logged-in
 * caller) reports CONNECTING then CONNECTED; answerCall (by the logged-in callee) reports
 * ACCEPTED; rejectCall (callee, before answering) reports DISCONNECTED with REJECTED; endCall
 * (either side) reports DISCONNECTED with ERROR_NONE. The callee's device rings (getIncomingCallBroadcastAction) once the callee is
 * the logged-in account. Every state goes, on the main thread, to
 * the listeners of both the caller and the callee; a listener belongs to the account that was
 * logged in when it was added. The surfaces are only kept: the video is a device.
 */
public class EMCallManager {
    private final EMClient client;
    private final Map<String, List<EMCallStateChangeListener>> listeners = new HashMap<>();
    private String caller;
    private String callee;
    private boolean accepted;
    private int cameraFacing = 1;
    private EMLocalSurfaceView localSurface;
    private EMOppositeSurfaceView oppositeSurface;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    /** The broadcast an incoming call sends once its callee is the logged-in account (extra "from": the caller). */
    public String getIncomingCallBroadcastAction() {
        return "com.hyphenate.chat.INCOMING_CALL";
    }

    /** Rings this device when the logged-in account is the callee of a call not yet answered. */
    synchronized void ringIfCallee() {
        final Context context = client.context();
        if (caller == null || accepted || context == null || !callee.equals(client.getCurrentUser())) {
            return;
        }
        final Intent ring = new Intent(getIncomingCallBroadcastAction()).putExtra("from", caller).putExtra("type", "video");
        client.post(new Runnable() {
            @Override
            public void run() {
                context.sendBroadcast(ring);
            }
        });
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener == null) {
            return;
        }
        String me = client.getCurrentUser() == null ? "" : client.getCurrentUser();
        synchronized (listeners) {
            List<EMCallStateChangeListener> list = listeners.get(me);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(me, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        synchronized (listeners) {
            for (List<EMCallStateChangeListener> list : listeners.values()) {
                list.remove(listener);
            }
        }
    }

    /** 0 = back camera, 1 = front camera. */
    public void setCameraFacing(int facing) throws HyphenateException {
        if (facing != 0 && facing != 1) {
            throw new HyphenateException("camera facing must be 0 (back) or 1 (front): " + facing);
        }
        cameraFacing = facing;
    }

    public void setSurfaceView(EMLocalSurfaceView localSurface, EMOppositeSurfaceView oppositeSurface) {
        this.localSurface = localSurface;
        this.oppositeSurface = oppositeSurface;
    }

    public synchronized void makeVideoCall(String username) throws EMServiceNotReadyException {
        String me = client.getCurrentUser();
        String to = EMClient.normalize(username);
        if (me == null) {
            throw new EMServiceNotReadyException("not logged in");
        }
        if (to == null || to.isEmpty() || to.equals(me)) {
            throw new EMServiceNotReadyException("invalid callee: " + username);
        }
        if (caller != null) {
            throw new EMServiceNotReadyException("a call is already in progress");
        }
        caller = me;
        callee = to;
        accepted = false;
        notifyBoth(CallState.CONNECTING, CallError.ERROR_NONE);
        notifyBoth(CallState.CONNECTED, CallError.ERROR_NONE);
        ringIfCallee();
    }

    public synchronized void answerCall() throws EMNoActiveCallException {
        checkIncoming();
        accepted = true;
        notifyBoth(CallState.ACCEPTED, CallError.ERROR_NONE);
    }

    public synchronized void rejectCall() throws EMNoActiveCallException {
        String me = client.getCurrentUser();
        if (caller == null || accepted || me == null || !me.equals(callee)) {
            throw new EMNoActiveCallException("no incoming call for " + me);
        }
        notifyBoth(CallState.DISCONNECTED, CallError.REJECTED);
        clear();
    }

    public synchronized void endCall() throws EMNoActiveCallException {
        String me = client.getCurrentUser();
        if (caller == null || me == null || !(me.equals(caller) || me.equals(callee))) {
            throw new EMNoActiveCallException("no active call");
        }
        notifyBoth(CallState.DISCONNECTED, CallError.ERROR_NONE);
        clear();
    }

    private void checkIncoming() throws EMNoActiveCallException {
        String me = client.getCurrentUser();
        if (caller == null || accepted || me == null || !me.equals(callee)) {
            throw new EMNoActiveCallException("no incoming call for " + me);
        }
    }

    private void clear() {
        caller = null;
        callee = null;
        accepted = false;
    }

    private void notifyBoth(final CallState state, final CallError error) {
        Set<EMCallStateChangeListener> targets = new LinkedHashSet<>();
        synchronized (listeners) {
            for (String account : new String[]{caller, callee}) {
                List<EMCallStateChangeListener> list = listeners.get(account);
                if (list != null) {
                    targets.addAll(list);
                }
            }
        }
        final List<EMCallStateChangeListener> snapshot = new ArrayList<>(targets);
        client.post(new Runnable() {
            @Override
            public void run() {
                for (EMCallStateChangeListener l : snapshot) {
                    l.onCallStateChanged(state, error);
                }
            }
        });
    }
}
