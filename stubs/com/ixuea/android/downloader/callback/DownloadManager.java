/*
 * Streams the response body to info's path in 8 KB chunks, posting the running byte total with the
 * content length (which OkHttp gives as -1 when the server sends none), and deletes the partial
 * file on failure.
 */
package com.ixuea.android.downloader.callback;

import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for android-downloader's manager: downloads one task at a time with OkHttp on a background thread; the listener hears on the main thread. */
public class DownloadManager {
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void download(final DownloadInfo info) {
        final DownloadListener listener = info.getDownloadListener();
        executor.execute(() -> {
            main.post(listener::onStart);
            File file = new File(info.getPath());
            file.getParentFile().mkdirs();
            try (Response response = client.newCall(new Request.Builder().url(info.getUrl()).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                long size = response.body().contentLength();
                long progress = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        progress += n;
                        final long done = progress;
                        main.post(() -> listener.onDownloading(done, size));
                    }
                }
                main.post(listener::onDownloadSuccess);
            } catch (IOException | IllegalArgumentException e) {
                file.delete();
                main.post(() -> listener.onDownloadFailed(new DownloadException(e.getMessage(), e)));
            }
        });
    }
}
