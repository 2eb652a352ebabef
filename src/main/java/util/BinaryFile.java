package util;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * The file CafEncoder writes: numbers are gathered little-endian in a buffer and written at the
 * channel's position on flush (or before the next bytes); bytes go straight to the channel.
 */
public class BinaryFile {
    private final RandomAccessFile file;
    private final FileChannel channel;
    private final ByteBuffer buffer = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);

    public BinaryFile(String path) throws IOException {
        file = new RandomAccessFile(path, "rw");
        channel = file.getChannel();
    }

    public FileChannel getChannel() {
        return channel;
    }

    public void putInt(int value) throws IOException {
        if (buffer.remaining() < 4) {
            flush();
        }
        buffer.putInt(value);
    }

    public void putLong(long value) throws IOException {
        if (buffer.remaining() < 8) {
            flush();
        }
        buffer.putLong(value);
    }

    public void write(byte[] bytes) throws IOException {
        flush();
        ByteBuffer data = ByteBuffer.wrap(bytes);
        while (data.hasRemaining()) {
            channel.write(data);
        }
    }

    public void flush() throws IOException {
        buffer.flip();
        while (buffer.hasRemaining()) {
            channel.write(buffer);
        }
        buffer.clear();
    }

    public void close() throws IOException {
        flush();
        file.close();
    }
}
