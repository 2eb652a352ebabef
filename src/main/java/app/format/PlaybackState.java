/*
 * Holds timing, note, status, scale and priority values for playback, exposed through public
 * fields and getter/setter pairs. clone builds a new PlaybackState by copying all eight fields
 * through the accessors, and reset sets every field back to fixed defaults.
 */
package app.format;

public class PlaybackState {
    public long startTime;
    public long updatedAt;
    public String note;
    public long endTime;
    public String status;
    public long createdAt;
    public int priority;
    public float scale;

    public void setStatus(String str) {
        this.status = str;
    }

    public void setScale(float f) {
        this.scale = f;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public float getScale() {
        return this.scale;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Overrides Object.clone with a covariant return type but does not call super.clone, so the
     * class does not need to implement Cloneable and no CloneNotSupportedException can arise.
     */
    @Override
    public PlaybackState clone() {
        PlaybackState state = new PlaybackState();
        state.setEndTime(getEndTime());
        state.setNote(getNote());
        state.setStartTime(getStartTime());
        state.setUpdatedAt(getUpdatedAt());
        state.setCreatedAt(getCreatedAt());
        state.setStatus(getStatus());
        state.setScale(getScale());
        state.setPriority(getPriority());
        return state;
    }

    public String getStatus() {
        return this.status;
    }

    public void reset() {
        // The three time fields use -1 as an unset marker, while createdAt goes to 0. A new object
        // that has not been reset has Java defaults instead (0, null, 0.0f), so status is null
        // rather than "None" until reset runs.
        startTime = -1L;
        endTime = -1L;
        updatedAt = -1L;
        createdAt = 0L;
        note = "";
        status = "None";
        scale = 1.0f;
        priority = 0;
    }

    public int getPriority() {
        return this.priority;
    }
}
