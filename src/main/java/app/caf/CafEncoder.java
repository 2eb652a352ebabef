/*
 * Packs a series of Bitmaps into one container file made of compressed frames, a fixed header and
 * a table giving each frame's offset and size. The constructor opens the file and seeks past a
 * reserved area for the header and table. Each addFrame call compresses one bitmap at a 16-aligned
 * position and records a ChunkEntry. writeHeader then decides where the table goes, fills a
 * CafHeader and writes it at position 0, and finish writes the table there and closes the file.
 * Calls must come in that order, because finish seeks to dataStartOffset, which only writeHeader
 * sets.
 */
package app.caf;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import media.Fraction;
import util.BinaryFile;
import util.EncoderUtils;

public class CafEncoder {
    public final String encoderName = "NvCafEncoder";

    /**
     * Target frame size; if either value is zero or negative when a frame arrives, addFrame adopts
     * that bitmap's size for it and every later frame.
     */
    public int height;
    public int width;
    /**
     * 0 writes JPEG frames under the "JPEG" name, anything else PNG frames under "PNG ".
     */
    public int format = 1;
    /**
     * Bitmap last compressed: the caller's own bitmap, or a scaled copy when its size differs from
     * width by height.
     */
    public Bitmap scaledBitmap;
    public CafHeader header;
    public String filePath;
    /**
     * Channel taken from fileChannelHolder; the code positions it before each write made through
     * the holder.
     */
    public FileChannel outputStream;
    public BinaryFile fileChannelHolder;

    /**
     * One entry per successful addFrame, kept in call order; finish writes them as the frame
     * table.
     */
    public List<ChunkEntry> chunkEntries;

    /**
     * Holds 15 only until writeHeader replaces it with the number of frames added.
     */
    public int frameCount = 15;
    /**
     * Primary and secondary durations default to 15/1 and 1/1 when the constructor receives null
     * Fractions.
     */
    public int primaryNumerator = 15;
    public int primaryDenominator = 1;
    public int secondaryNumerator = 1;
    public int secondaryDenominator = 1;
    public int channelMode = 1;
    /**
     * Last quality passed to addFrame; it only drives compression, since writeHeader stores 0 in
     * the header.
     */
    public int quality = 90;
    /**
     * Bytes reserved after the header for the frame table.
     */
    public long chunkSize = 4096;
    /**
     * Table position chosen by writeHeader and used by finish; it stays 0 until writeHeader runs.
     */
    public int dataStartOffset;
    public int alignedHeaderSize;
    public int alignment;


    /**
     * With a null context or an empty or null path it returns after creating only the entry list,
     * so outputStream stays null and addFrame and finish return false.
     */
    public CafEncoder(Context context, String caf_file_path, int width, int height, int format, Fraction primary_elemental_duration, Fraction flash_pattern_elemental_duration, int channel_mode) {
        this.chunkEntries = new ArrayList<>();
        if (context == null || caf_file_path == null || caf_file_path.isEmpty()) {
            return;
        }
        this.filePath = caf_file_path;
        this.width = width;
        this.height = height;
        this.format = format;
        if (primary_elemental_duration != null) {
            this.primaryNumerator = primary_elemental_duration.numerator;
            this.primaryDenominator = primary_elemental_duration.denominator;
        }
        if (flash_pattern_elemental_duration != null) {
            this.secondaryNumerator = flash_pattern_elemental_duration.numerator;
            this.secondaryDenominator = flash_pattern_elemental_duration.denominator;
        }
        this.channelMode = channel_mode;
        try {
            File file = new File(caf_file_path);
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
            }
            fileChannelHolder = new BinaryFile(this.filePath);
            outputStream = fileChannelHolder.getChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header area is 64 bytes aligned to 16; frames start after it plus chunkSize.
        alignedHeaderSize = EncoderUtils.alignUp(64, 16);
        alignment = 16;
        try {
            // If opening failed, outputStream is null here, the seek throws and is only printed,
            // and later calls return false.
            outputStream.position(alignedHeaderSize + chunkSize);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.header = new CafHeader();
    }

    /**
     * Returns false for a null bitmap, an unopened file or any exception; on success exactly one
     * ChunkEntry is added.
     */
    public boolean addFrame(Bitmap bitmap, int quality_value) {
        if (bitmap == null) {
            return false;
        }
        if (outputStream == null || fileChannelHolder == null) {
            return false;
        }
        quality = quality_value;
        try {
            long offset = outputStream.position();
            // A nonzero low nibble means the position is not a multiple of 16; 5000 has low bits 8
            // and is aligned, while 4992 is used as is.
            if ((offset & 0xfL) > 0) {
                offset = EncoderUtils.alignUp((int) offset, 16);
                outputStream.position(offset);
            }
            int oldWidth = bitmap.getWidth();
            int oldHeight = bitmap.getHeight();
            if (width <= 0 || height <= 0) {
                width = oldWidth;
                height = oldHeight;
            }
            // Scaling happens only on a size mismatch, so frames of the target size are compressed
            // directly.
            scaledBitmap = (oldWidth != width || oldHeight != height) ? EncoderUtils.scaleBitmap(bitmap, width, height) : bitmap;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaledBitmap.compress(format == 0 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, baos);
            byte[] bytes = baos.toByteArray();
            fileChannelHolder.write(bytes);
            fileChannelHolder.flush();
            // The entry stores the aligned offset taken before the write and the compressed length
            // in bytes.
            ChunkEntry chunkEntry = new ChunkEntry();
            chunkEntry.size = bytes.length;
            chunkEntry.offset = offset;
            chunkEntry.reserved = 0;
            chunkEntries.add(chunkEntry);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes each entry as offset, size and reserved, in add order, starting at dataStartOffset,
     * then closes the holder; it returns false on an unopened file or any exception.
     */
    public boolean finish() {
        if (outputStream == null || fileChannelHolder == null) {
            return false;
        }
        try {
            outputStream.position(dataStartOffset);
            int size = chunkEntries.size();
            for (int i = 0; i < size; i++) {
                ChunkEntry chunkEntry = chunkEntries.get(i);
                fileChannelHolder.putLong(chunkEntry.offset);
                fileChannelHolder.putInt(chunkEntry.size);
                fileChannelHolder.putInt(chunkEntry.reserved);
            }
            fileChannelHolder.flush();
            this.fileChannelHolder.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getFrameCount() {
        return frameCount;
    }

    /**
     * Must run after the last addFrame, because the table position and frame count come from the
     * entry list at this moment.
     */
    public boolean writeHeader() {
        int bufferSize;
        dataStartOffset = 0;
        this.frameCount = this.chunkEntries.size();
        // the entry table goes into the reserved area if it fits, otherwise after the last frame
        if (this.frameCount <= this.chunkSize / this.alignment) {
            bufferSize = this.alignedHeaderSize;
        } else {
            List<ChunkEntry> list = this.chunkEntries;
            ChunkEntry chunkEntry = list.get(list.size() - 1);
            List<ChunkEntry> list2 = this.chunkEntries;
            bufferSize = EncoderUtils.alignUp((int) (chunkEntry.offset + list2.get(list2.size() - 1).size), 16);
        }
        this.dataStartOffset = bufferSize;
        this.header.fileType = ".CAF";
        this.header.version = 1;
        this.header.headerSize = 64;
        this.header.formatName = this.format == 0?"JPEG":"PNG ";
        this.header.flags = 0;
        this.header.width = this.width;
        this.header.height = this.height;
        this.header.secondaryNumerator = this.secondaryNumerator;
        this.header.secondaryDenominator = this.secondaryDenominator;
        this.header.primaryNumerator = this.primaryNumerator;
        this.header.primaryDenominator = this.primaryDenominator;
        this.header.frameCount = this.frameCount;
        // Modes 1, 2 and 3 are kept; any other value is written as 0.
        int i = this.channelMode;
        if (i == 1) {
            this.header.channelMode = 1;
        } else if (i == 2) {
            this.header.channelMode = 2;
        } else if (i != 3) {
            this.header.channelMode = 0;
        } else {
            this.header.channelMode = 3;
        }
        this.header.quality = 0;
        this.header.dataOffset = this.dataStartOffset;
        // The header fields are filled before this check, and it returns false without writing
        // when the file is not open.
        if (this.outputStream == null || this.fileChannelHolder == null) {
            return false;
        }
        try {
            // Fields go out in this fixed order from position 0, ending with the table offset.
            this.outputStream.position(0L);
            this.fileChannelHolder.write(this.header.fileType.getBytes());
            this.fileChannelHolder.putInt(this.header.version);
            this.fileChannelHolder.putInt(this.header.headerSize);
            this.fileChannelHolder.write(this.header.formatName.getBytes());
            this.fileChannelHolder.putInt(this.header.flags);
            this.fileChannelHolder.putInt(this.header.width);
            this.fileChannelHolder.putInt(this.header.height);
            this.fileChannelHolder.putInt(this.header.secondaryNumerator);
            this.fileChannelHolder.putInt(this.header.secondaryDenominator);
            this.fileChannelHolder.putInt(this.header.primaryNumerator);
            this.fileChannelHolder.putInt(this.header.primaryDenominator);
            this.fileChannelHolder.putInt(this.header.frameCount);
            this.fileChannelHolder.putInt(this.header.channelMode);
            this.fileChannelHolder.putInt(this.header.quality);
            this.fileChannelHolder.putLong(this.header.dataOffset);
            this.fileChannelHolder.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
