package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): a clip of a media
 * file on a track. It keeps the file path, its trim in and out points in the file and its place on
 * the timeline (in and out points), all in microseconds. Its track keeps its clips back to back, so
 * changing a trim point moves the clips after it, as the SDK does with affectSibling true.
 */
public class NvsClip {
    private final NvsVideoTrack track;
    private String filePath;
    long trimIn;
    long trimOut;
    long inPoint;

    NvsClip(NvsVideoTrack track, String filePath, long trimIn, long trimOut) {
        this.track = track;
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Nothing is read from the new file; an empty path is refused. */
    public boolean changeFilePath(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }
        this.filePath = filePath;
        return true;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return inPoint + trimOut - trimIn;
    }

    /** A trim in point at or past the trim out point is refused. Returns the trim in point now in force. */
    public long changeTrimInPoint(long newTrimInPoint, boolean affectSibling) {
        if (newTrimInPoint >= 0 && newTrimInPoint < trimOut) {
            trimIn = newTrimInPoint;
            track.layOut();
        }
        return trimIn;
    }

    /** A trim out point at or before the trim in point is refused. Returns the trim out point now in force. */
    public long changeTrimOutPoint(long newTrimOutPoint, boolean affectSibling) {
        if (newTrimOutPoint > trimIn) {
            trimOut = newTrimOutPoint;
            track.layOut();
        }
        return trimOut;
    }

    /** The stand-in's clips carry no effects, so there is nothing to remove. */
    public boolean removeAllFx() {
        return true;
    }
}
