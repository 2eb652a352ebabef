package rxhttp.wrapper.entity;

/**
 * Replacement for RxHttp's download Progress (not served here): how far a download has got, in
 * percent.
 */
public class Progress {
    private final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
