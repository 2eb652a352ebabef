/*
 * Holds one clip's timing, size, placement, opacity, audio and labelling settings as plain mutable
 * values. Each getter and setter only reads or assigns one field, and no range checks or
 * conversions are applied.
 */
package app.format;

public class MediaClip {
	
	public static final String SUB_TYPE_KEY = "subType";
	
	public float startTime;
	public float scale;
	public float duration;
	/**
	 * Zoom starts at 1 while the other numeric fields start at 0, so a new clip has zoom 1 but
	 * zero volume, opacity, scale and duration until they are set.
	 */
	public float zoom = 1;
	public float volume;
	public float opacity;
	public float rotation;
	public int layer;
	
	public String title;
	public String type;
	
	/**
	 * points is null until set, and setPoints keeps the caller's array itself, so later writes to
	 * that array show through getPoints.
	 */
	public float[] points;

	public float pitch;
	/**
	 * videoFxTag has no accessor and is read or changed only through the field; storyboard starts
	 * as "Storyboard" until setStoryboard replaces it.
	 */
	public String videoFxTag = "videoFx";
	public String storyboard = "Storyboard";

	public void setStartTime(float startTime) {
		this.startTime = startTime;
	}
	
	public float getStartTime() {
		return startTime;
	}
	
	public void setDuration(float duration) {
		this.duration = duration;
	}
	
	public float getDuration() {
		return duration;
	}
	
	public void setOpacity(float opacity) {
		this.opacity = opacity;
	}
	
	public float getOpacity() {
		return opacity;
	}
	
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
	
	public float getRotation() {
		return rotation;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle() {
		return title;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public String getType() {
		return type;
	}
	
	public void setPoints(float[] points) {
		this.points = points;
	}
	
	public float[] getPoints() {
		return points;
	}
	
	public void setLayer(int layer) {
		this.layer = layer;
	}
	
	public int getLayer() {
		return layer;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}
	
	public float getVolume() {
		return volume;
	}
	
	public void setPitch(float pitch) {
		this.pitch = pitch;
	}
	
	public float getPitch() {
		return this.pitch;
	}
	
	public void setZoom(float zoom) {
		this.zoom = zoom;
	}
	
	public float getZoom() {
		return zoom;
	}
	
	public void setStoryboard(String storyboard) {
		this.storyboard = storyboard;
	}
	
	public String getStoryboard() {
		return this.storyboard;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}
	
	public float getScale() {
		return scale;
	}

}
