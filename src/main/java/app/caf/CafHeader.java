/*
 * Plain holder for the values that CafEncoder.writeHeader fills and writes in its own order, which
 * differs from this declaration order.
 */
package app.caf;

public class CafHeader {
    public int channelMode;
    public long dataOffset;
    public int flags;
    public int frameCount;
    public int headerSize;
    public int height;
    public int primaryDenominator;
    public int primaryNumerator;
    public int quality;
    public int secondaryDenominator;
    public int secondaryNumerator;
    public int width;
    public String fileType;
    public String formatName;
    public int version;
}
