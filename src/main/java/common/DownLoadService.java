/*
 * Started service that downloads the file at the URL extra on OkHttp's worker thread, saves it in
 * the app's external files directory and then launches a view intent for it as an Android package.
 * Each start request ends itself with stopSelf(startId) on every exit path. That call only stops
 * the service when startId is the latest start, so a download that finishes early does not end a
 * later one.
 */
package common;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台下载新版本安装包：下载 INTENT_DOWN_LOAD_URL 指向的文件到应用的外部文件目录，完成后打开它（安装）
 */
public class DownLoadService extends Service {
    /** 下载地址（String） */
    public static final String INTENT_DOWN_LOAD_URL = "INTENT_DOWN_LOAD_URL";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent or a missing URL downloads nothing and ends this start request at once.
        String url = intent == null ? null : intent.getStringExtra(INTENT_DOWN_LOAD_URL);
        if (url == null || url.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The file name comes from the URL's last path segment, e.g. a path ending in /v2.apk
        // gives v2.apk; a URL with no path gives null and falls back to update.apk.
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "update.apk";
        }
        final File file = new File(getExternalFilesDir(null), name);
        // enqueue returns immediately, so onStartCommand does not wait; the callbacks run off the
        // main thread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DownLoadService", "下载失败: " + e.getMessage());
                stopSelf(startId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed and ends this start without writing any file.
                if (!response.isSuccessful()) {
                    Log.e("DownLoadService", "下载失败: " + response.code());
                    response.close();
                    stopSelf(startId);
                    return;
                }
                file.getParentFile().mkdirs();
                FileOutputStream out = null;
                try {
                    InputStream in = response.body().byteStream();
                    out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    // Closing here and then setting out to null marks success, so the catch only
                    // closes a stream that is still open.
                    out.close();
                    out = null;
                } catch (IOException e) {
                    Log.e("DownLoadService", "下载失败: " + e.getMessage());
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // The partly written file is removed so a truncated download is not left
                    // behind.
                    file.delete();
                    stopSelf(startId);
                    return;
                } finally {
                    response.close();
                }
                open(DownLoadService.this, file);
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    /** 用 ACTION_VIEW 打开下载好的文件；7.0 起经 FileProvider（与拍照用的同一个 authority）。AppUpdateService 也用它 */
    public static void open(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may be a service, which has no activity task to start into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
