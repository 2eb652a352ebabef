/*
 * Holds the settings for one timed element: speed, opacity, position, rotation, anchor, start and
 * end times, an enabled flag, a label, an index and an ordered list of Keyframe entries. Keyframe
 * is a plain record of per-key timing, value and easing settings, and its clone copies every field
 * into a new instance. The outer clone copies the scalar settings and builds a new keyframe list.
 * Positions, anchors and the Keyframe objects in that list are passed along as the same objects.
 */
package app.format;

import android.graphics.PointF;

import java.util.ArrayList;

public class NonNull2 {
	public float speed = 1;
	public float alpha = 1;
	/**
	 * position and anchor start null, and their getters return whatever is stored, so callers must
	 * handle null before reading coordinates.
	 */
	public PointF position = null;
	public float rotation = 0;
	public PointF anchor = null;
	/**
	 * startTime and endTime are longs, unlike the int time on each Keyframe; no check here keeps
	 * endTime at or after startTime.
	 */
	public long startTime = 0;
	public long endTime = 0;
	public boolean enabled;
	public String label = "";
	public int index = 0;
	
	public static class Keyframe {
		public String label;
		public int time;
		public String value;
		/**
		 * weight, kind and flags start at the shared KeyframeDefaults value, while time, order,
		 * curveType and mode start at 0 and hold starts false.
		 */
		public int weight = KeyframeDefaults.DEFAULT_VALUE;
		public int order;
		public String name;
		public int kind = KeyframeDefaults.DEFAULT_VALUE;
		public int flags = KeyframeDefaults.DEFAULT_VALUE;
		public boolean hold;
		public String outEase;
		public String inEase;
		public int curveType;
		public int mode;

		public int getKind() {
			return kind;
		}
		
		public void setHold(boolean hold) {
			this.hold = hold;
		}
		
		public void setMode(int mode) {
			this.mode = mode;
		}
		
		public String getInEase() {
			return inEase;
		}
		
		public int getTime() {
			return time;
		}
		
		public String getOutEase() {
			return outEase;
		}
		
		public void setWeight(int weight) {
			this.weight = weight;
		}
		
		public int getFlags() {
			return flags;
		}
		
		public int getMode() {
			return mode;
		}
		
		public int getWeight() {
			return weight;
		}
		
		public void setFlags(int flags) {
			this.flags = flags;
		}

		public boolean isHold() {
			return hold;
		}
		
		public String getLabel() {
			return label;
		}

		public int getOrder() {
			return order;
		}
		
		public void setInEase(String inEase) {
			this.inEase = inEase;
		}
		
		public void setCurveType(int curveType) {
			this.curveType = curveType;
		}

		public void setLabel(String label) {
			this.label = label;
		}
		
		public void setTime(int time) {
			this.time = time;
		}
		
		public void setValue(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
		
		public int getCurveType() {
			return curveType;
		}
		
		public void setOrder(int order) {
			this.order = order;
		}
		
		public String getName() {
			return name;
		}
		
		public void setOutEase(String outEase) {
			this.outEase = outEase;
		}

		public void setName(String name) {
			this.name = name;
		}
		
		public void setKind(int kind) {
			this.kind = kind;
		}
		
		@Override
		public Keyframe clone() {
			Keyframe k = new Keyframe();
			k.setLabel(getLabel());
			k.setName(getName());
			k.setOutEase(getOutEase());
			k.setValue(getValue());
			k.setInEase(getInEase());
			k.setTime(getTime());
			k.setKind(getKind());
			k.setWeight(getWeight());
			k.setFlags(getFlags());
			k.setMode(getMode());
			k.setOrder(getOrder());
			k.setCurveType(getCurveType());
			k.setHold(isHold());
			return k;
		}
	}
	
	/**
	 * Starts as an empty list. addKeyframe appends in call order and does not sort by time or
	 * reject duplicates or null.
	 */
	public ArrayList<Keyframe> keyframes = new ArrayList<Keyframe>();
 
	public float getAlpha() {
		return alpha;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public long getStartTime() {
		return startTime;
	}
	
	public float getRotation() {
		return rotation;
	}
	
	public float getSpeed() {
		return speed;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public String getLabel() {
		return label;
	}
	
	public PointF getAnchor() {
		return anchor;
	}
	
	public void setPosition(PointF position) {
		this.position = position;
	}
	
	/**
	 * Returns the live list, so callers that add or remove entries change this object's keyframes
	 * directly.
	 */
	public ArrayList<Keyframe> getKeyframes() {
		return keyframes;
	}
	
	public long getEndTime() {
		return endTime;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public PointF getPosition() {
		return position;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}
	
	public void addKeyframe(Keyframe keyframe) {
		keyframes.add(keyframe);
	}
	
	public int getIndex() {
		return this.index;
	}
	
	public void setAnchor(PointF anchor) {
		this.anchor = anchor;
	}
	
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	@Override
	public NonNull2 clone() {
		NonNull2 nn = new NonNull2();
		nn.setPosition(getPosition());
		nn.setRotation(getRotation());
		nn.setSpeed(getSpeed());
		nn.setAlpha(getAlpha());
		nn.setAnchor(getAnchor());
		nn.setStartTime(getStartTime());
		nn.setEndTime(getEndTime());
		nn.setIndex(getIndex());
		nn.setLabel(getLabel());
		nn.setEnabled(isEnabled());
		// keyframes are shared by reference, not cloned
		ArrayList<Keyframe> keyframes = getKeyframes();
		// The null check covers a list that was set to null through the public field. Otherwise
		// entries are appended in their existing order, with the size read once before the loop.
		if (keyframes != null) {
			int len = keyframes.size();
			for (int i=0;i<len;i++) {
				nn.addKeyframe(keyframes.get(i));
			}
		}
		return nn;
	}
}
