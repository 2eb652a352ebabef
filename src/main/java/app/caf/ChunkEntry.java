/*
 * One frame's table entry: its file offset, its compressed length and a reserved word.
 */
package app.caf;

public class ChunkEntry {
    public int reserved;
    public long offset;
    public int size;
}
