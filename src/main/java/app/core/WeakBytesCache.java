/*
 * Serves bytes from a weakly held cache and calls the subclass's createBytes only when no live
 * copy remains, so the collector may drop the array and the next access rebuilds it.
 */
package app.core;

import java.lang.ref.WeakReference;

public abstract class WeakBytesCache extends ByteSource {
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    public WeakReference<byte[]> cachedBytes = EMPTY_REF;

    public abstract byte[] createBytes();

    public WeakBytesCache(byte[] bArr) {
        super(bArr);
    }

    // Rebuilds the bytes when the weakly held copy has been collected.
    @Override
    public final byte[] getBytes() {
        byte[] bArr;
        // The lock stops two threads from both rebuilding and replacing the cached reference.
        synchronized (this) {
            bArr = this.cachedBytes.get();
            if (bArr == null) {
                bArr = createBytes();
                this.cachedBytes = new WeakReference<>(bArr);
            }
        }
        return bArr;
    }
}
