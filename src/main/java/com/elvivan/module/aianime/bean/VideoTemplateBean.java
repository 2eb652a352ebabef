/*
 * Serializable description of one video template, carrying template metadata, several file
 * references and two extra values, an NvsTimeline and a saved video path. Every member is a plain
 * field with a getter and setter and no checks. PreviewTemlateAdapter reads name and image_text
 * from it, so those two fields are what each preview row displays.
 */
package com.elvivan.module.aianime.bean;

import com.meicam.sdk.NvsTimeline;

import java.io.Serializable;

public class VideoTemplateBean implements Serializable {

    /**
     * aspect_ratio is a plain int; unlike TempInfoBean, no float ratio is derived from it here.
     */
    private int aspect_ratio;
    private int collection;
    private String description;//模板描述
    /**
     * duration, width and height are ints that read 0 when unset.
     */
    private int duration;
    private int height;
    /**
     * hot_weigh and weigh are separate int fields; nothing here orders or combines them.
     */
    private int hot_weigh;
    private int id;
    private String image;//模板图片
    /**
     * image and image_text are two independent strings; the preview adapter loads image_text, not
     * image.
     */
    private String image_text;//模板图片
    private boolean is_free;//是否是免费下载
    private String name;
    private int part;
    private String remark;
    private int status;
    private int type;
    /**
     * Each file reference comes in a pair, such as video_cover_file and video_cover_file_text,
     * stored independently; setting one never updates its partner.
     */
    private String video_cover_file;//封面视频
    private String video_cover_file_text;//封面视频
    private String video_file;
    private String video_file_text;
    private String video_template_file;
    private String video_template_file_text;
    /**
     * video_template_filename is a third string beside video_template_file and its _text form,
     * also held as given.
     */
    private String video_template_filename;
    private int weigh;
    private int width;
    /**
     * Unlike the template fields, this holds an NvsTimeline object, which stays null until
     * setNvsTimeline is called.
     */
    private NvsTimeline nvsTimeline;
    /**
     * saveVidoPath likewise stays null until setSaveVidoPath stores a path.
     */
    private String saveVidoPath;

    public int getAspect_ratio() {
        return aspect_ratio;
    }

    public int getCollection() {
        return collection;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public int getHot_weigh() {
        return hot_weigh;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImage_text() {
        return image_text;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the attached timeline or null; the bean does not create one.
     */
    public NvsTimeline getNvsTimeline() {
        return nvsTimeline;
    }

    public int getPart() {
        return part;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaveVidoPath() {
        return saveVidoPath;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getVideo_cover_file() {
        return video_cover_file;
    }

    public String getVideo_cover_file_text() {
        return video_cover_file_text;
    }

    public String getVideo_file() {
        return video_file;
    }

    public String getVideo_file_text() {
        return video_file_text;
    }

    public String getVideo_template_file() {
        return video_template_file;
    }

    public String getVideo_template_file_text() {
        return video_template_file_text;
    }

    public String getVideo_template_filename() {
        return video_template_filename;
    }

    public int getWeigh() {
        return weigh;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Boolean getter using the is-prefix form, hence the doubled name.
     */
    public boolean isIs_free() {
        return is_free;
    }

    public void setAspect_ratio(int aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHot_weigh(int hot_weigh) {
        this.hot_weigh = hot_weigh;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces any earlier timeline reference; the previous one is not released here.
     */
    public void setNvsTimeline(NvsTimeline nvsTimeline) {
        this.nvsTimeline = nvsTimeline;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaveVidoPath(String saveVidoPath) {
        this.saveVidoPath = saveVidoPath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo_cover_file(String video_cover_file) {
        this.video_cover_file = video_cover_file;
    }

    public void setVideo_cover_file_text(String video_cover_file_text) {
        this.video_cover_file_text = video_cover_file_text;
    }

    public void setVideo_file(String video_file) {
        this.video_file = video_file;
    }

    public void setVideo_file_text(String video_file_text) {
        this.video_file_text = video_file_text;
    }

    public void setVideo_template_file(String video_template_file) {
        this.video_template_file = video_template_file;
    }

    public void setVideo_template_file_text(String video_template_file_text) {
        this.video_template_file_text = video_template_file_text;
    }

    public void setVideo_template_filename(String video_template_filename) {
        this.video_template_filename = video_template_filename;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
