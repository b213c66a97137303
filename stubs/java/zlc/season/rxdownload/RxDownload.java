// Stand-in for the RxDownload library: downloads a URL into a file through OkHttp and reports
// the progress as DownloadStatus items.
package zlc.season.rxdownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Emitter;
import rx.Observable;

public class RxDownload {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private int maxRetryCount;

    public static RxDownload getInstance() {
        return new RxDownload();
    }

    public RxDownload maxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
        return this;
    }

    /**
     * Runs on the subscribing thread; a failed attempt is repeated up to maxRetryCount times.
     */
    public Observable<DownloadStatus> download(final String url, final String saveName, final String savePath) {
        return Observable.<DownloadStatus>create(emitter -> {
            final Call call = CLIENT.newCall(new Request.Builder().url(url).build());
            emitter.setCancellation(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                ResponseBody body = response.body();
                long total = body.contentLength();
                File file = new File(savePath, saveName);
                file.getParentFile().mkdirs();
                // Each attempt, including each retry, writes the whole file again from its first
                // byte in a single stream, whereas RxDownload itself can resume a partial file
                // with range requests when the server supports them.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        emitter.onNext(new DownloadStatus(done, total));
                    }
                }
                emitter.onCompleted();
            } catch (IOException e) {
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.LATEST).retry(maxRetryCount);
    }
}
