// Stand-in for the okhttputils library (com.zhy.http.okhttp): base of the response callbacks.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * parseNetworkResponse runs on the network thread and turns the reply into T; onResponse,
 * onError and inProgress are then called on the main thread.
 */
public abstract class Callback<T> {

    /** Download/upload progress, 0..1 of total bytes (total is -1 when unknown). */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
