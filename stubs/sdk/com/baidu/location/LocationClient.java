// Stand-in for the Baidu location SDK: the location client (positioning is a device).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * start() delivers one fix to every registered listener on the main thread. The position is the
 * device's: it is read from the System property "location.fix" as "lat,lng" (default
 * "29.13,118.41").
 */
public class LocationClient {
    public static final String FIX_PROPERTY = "location.fix";
    static final String DEFAULT_FIX = "29.13,118.41";
    static final String DEFAULT_COOR_TYPE = "gcj02";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        String[] parts = System.getProperty(FIX_PROPERTY, DEFAULT_FIX).split(",");
        final BDLocation fix = new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                0f, DEFAULT_COOR_TYPE, BDLocation.TypeGpsLocation);
        final List<BDAbstractLocationListener> targets = new ArrayList<>(listeners);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener l : targets) {
                    l.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
