/*
 * The subscriber is served by an inner Observable.create: it builds the call through
 * RxHttp.newCall, ties its cancellation to disposal, and streams the checked body into the file
 * with write. Each change in the whole-number percent is posted to the main thread and dropped
 * once the shared disposed flag is set. An unknown length reports 0 until the final 100.
 */
package rxhttp.wrapper.param;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;

/**
 * Replacement for the download result of RxHttp's toDownloadObservable (not served here): on
 * subscription it downloads the body to a file on Schedulers.io(), reporting each new whole percent
 * to the onMainProgress callback on the main thread, and emits the file's path on the main thread.
 * A failed or disposed download deletes the partial file.
 */
public class DownloadObservable extends Observable<String> {
    private final RxHttp request;
    private final String path;
    private Consumer<Progress> progressCallback;

    DownloadObservable(RxHttp request, String path) {
        this.request = request;
        this.path = path;
    }

    public DownloadObservable onMainProgress(Consumer<Progress> progressCallback) {
        this.progressCallback = progressCallback;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
        Consumer<Progress> onProgress = progressCallback;
        AtomicBoolean disposed = new AtomicBoolean();
        Observable.<String>create(emitter -> {
            try {
                Call call = request.newCall();
                emitter.setCancellable(call::cancel);
                try (Response response = RxHttp.execute(call)) {
                    write(RxHttp.body(response), new File(path), percent -> {
                        if (onProgress != null) {
                            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                if (!disposed.get()) {
                                    report(onProgress, percent);
                                }
                            });
                        }
                    });
                }
                emitter.onNext(path);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> disposed.set(true))
                .subscribe(observer);
    }

    private interface PercentListener {
        void onPercent(int percent);
    }

    private static void write(ResponseBody body, File file, PercentListener listener) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        long total = body.contentLength();
        long done = 0;
        int reported = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != reported) {
                    reported = percent;
                    listener.onPercent(percent);
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        if (reported != 100) {
            listener.onPercent(100);
        }
    }

    private static void report(Consumer<Progress> onProgress, int percent) {
        try {
            onProgress.accept(new Progress(percent));
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }
}
