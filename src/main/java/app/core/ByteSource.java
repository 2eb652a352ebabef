package app.core;

/**
 * A source of bytes, built by the subclass (WeakBytesCache builds them on demand and holds them
 * weakly).
 */
public abstract class ByteSource {
    /** The bytes the subclass was made with. */
    public final byte[] seed;

    public ByteSource(byte[] seed) {
        this.seed = seed;
    }

    public abstract byte[] getBytes();
}
