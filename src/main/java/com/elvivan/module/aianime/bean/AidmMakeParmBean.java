/*
 * Serializable holder for one set of make parameters, exposed through plain getters and setters
 * with no checks or derived values. Only frame_number and id are numeric; every other field,
 * including max_second, seed_min, seed_max and short_edge, is kept as a String, so any caller
 * doing arithmetic or range checks on them has to parse the text and handle null or malformed
 * values itself.
 */
package com.elvivan.module.aianime.bean;

import java.io.Serializable;

public class AidmMakeParmBean implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set, unlike the String fields, which read null.
     */
    private int frame_number;
    private int id;
    private String image;
    private String integral;
    private String max_second;
    /**
     * seed_max and seed_min are separate strings; nothing here ensures that seed_min is not above
     * seed_max.
     */
    private String seed_max;
    private String seed_min;
    private String short_edge;
    private String tag;
    private String tag_background;
    /**
     * Text fields such as title, tag and tag_background are returned exactly as stored, with no
     * defaults.
     */
    private String title;
    private String unit;
    private String video;

    public int getFrame_number() {
        return frame_number;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntegral() {
        return integral;
    }

    public String getMax_second() {
        return max_second;
    }

    public String getSeed_max() {
        return seed_max;
    }

    public String getSeed_min() {
        return seed_min;
    }

    public String getShort_edge() {
        return short_edge;
    }

    public String getTag() {
        return tag;
    }

    public String getTag_background() {
        return tag_background;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideo() {
        return video;
    }

    public void setFrame_number(int frame_number) {
        this.frame_number = frame_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setMax_second(String max_second) {
        this.max_second = max_second;
    }

    public void setSeed_max(String seed_max) {
        this.seed_max = seed_max;
    }

    public void setSeed_min(String seed_min) {
        this.seed_min = seed_min;
    }

    public void setShort_edge(String short_edge) {
        this.short_edge = short_edge;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag_background(String tag_background) {
        this.tag_background = tag_background;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
