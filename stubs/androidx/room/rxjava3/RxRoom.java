/*
 * Replacement for Room's RxJava 3 support (androidx.room:room-rxjava3, not served here): the call
 * the app's Room DAO implementations make for a query that answers a Single.
 */
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** A cold Single that runs the query on each subscription; an empty result fails it. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
