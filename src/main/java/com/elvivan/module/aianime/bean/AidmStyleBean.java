/*
 * Serializable description of one selectable style, read by AidmModuleAdapter for its image and
 * title; all other fields are stored and returned unchanged through getters and setters, with id
 * and tag_type as int and the rest as String.
 */
package com.elvivan.module.aianime.bean;

import java.io.Serializable;

public class AidmStyleBean implements Serializable {

    /**
     * cfg_scale is kept as text, so callers needing a number must parse it.
     */
    private String cfg_scale;
    private int id;
    private String image;
    /**
     * is_anime is a String rather than a boolean, so a flag test must compare text and treat null
     * as unset.
     */
    private String is_anime;
    private String name;
    private String negative_prompt;
    private String sampler;
    /**
     * An int, so an unset tag_type reads 0.
     */
    private int tag_type;
    private String title;
    /**
     * version is a String here, with no parsing or comparison done in this class.
     */
    private String version;
    private String video;

    public String getCfg_scale() {
        return cfg_scale;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIs_anime() {
        return is_anime;
    }

    public String getName() {
        return name;
    }

    public String getNegative_prompt() {
        return negative_prompt;
    }

    public String getSampler() {
        return sampler;
    }

    public int getTag_type() {
        return tag_type;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public String getVideo() {
        return video;
    }

    public void setCfg_scale(String cfg_scale) {
        this.cfg_scale = cfg_scale;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_anime(String is_anime) {
        this.is_anime = is_anime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNegative_prompt(String negative_prompt) {
        this.negative_prompt = negative_prompt;
    }

    public void setSampler(String sampler) {
        this.sampler = sampler;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
