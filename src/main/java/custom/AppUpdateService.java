/*
 * Started service that downloads an update to a caller-chosen path with a blocking OkHttp call on
 * its own thread, then passes the file to DownLoadService.open to launch the installer. start
 * packs the path and URL into intent extras, and onStartCommand reads them back. Each start ends
 * with stopSelf(startId) whether the download worked or threw, so overlapping requests keep the
 * service alive until the latest one finishes.
 */
package custom;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import common.DownLoadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new apk to the given path and opens it with the installer when done.
 */
public class AppUpdateService extends Service {

    private static final String SAVE_PATH = "savePath";
    private static final String DOWNLOAD_URL = "downloadUrl";

    /**
     * 开启服务下载
     */
    public static void start(Context context, String savePath, String downloadUrl) {
        Intent intent = new Intent(context, AppUpdateService.class);
        intent.putExtra(SAVE_PATH, savePath);
        intent.putExtra(DOWNLOAD_URL, downloadUrl);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Without an intent there is no path or URL, so this start ends immediately.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String savePath = intent.getStringExtra(SAVE_PATH);
        final String downloadUrl = intent.getStringExtra(DOWNLOAD_URL);
        // execute blocks, so the download runs on a new thread instead of the main thread that
        // service callbacks use.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = download(downloadUrl, savePath);
                    DownLoadService.open(AppUpdateService.this, file);
                } catch (Exception e) {
                    Log.e("AppUpdateService", "download failed", e);
                }
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    private File download(String downloadUrl, String savePath) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(downloadUrl).build();
        Response response = client.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            File file = new File(savePath);
            // A bare file name has no parent, so directories are created only when the path names
            // one.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                // Closed even when reading throws, before the outer finally closes the response.
                out.close();
            }
            return file;
        } finally {
            response.close();
        }
    }
}
