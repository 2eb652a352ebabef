/*
 * Holds ten float colour-adjustment values, each tagged with a @SerializedKey name. A new instance
 * starts with every value at zero through reset(). copyFrom() overwrites all ten values from
 * another instance, and toBean() copies them into a fresh ColorAdjustBean through its setters.
 */
package com.elvivan.module.aianime.meis.engine.local;

import com.elvivan.module.aianime.meis.engine.bean.ColorAdjustBean;
import java.io.Serializable;

public class ColorAdjustParams implements Cloneable, Serializable,BeanConverter.Converter<ColorAdjustBean> {

    /**
     * The serialized keys do not always match the field names; for example, mBlackPoint is stored
     * under "Blackpoint" with a lower-case p.
     */
    @SerializedKey("Brightness")
    private float mBrightness;

    @SerializedKey("Contrast")
    private float mContrast;

    @SerializedKey("Saturation")
    private float mSaturation;

    @SerializedKey("Highlight")
    private float mHighlight;

    @SerializedKey("Shadow")
    private float mShadow;

    @SerializedKey("Blackpoint")
    private float mBlackPoint;

    @SerializedKey("Degree")
    private float mDegree;

    @SerializedKey("Amount")
    private float mAmount;

    @SerializedKey("Temperature")
    private float mTemperature;

    @SerializedKey("Tint")
    private float mTint;

    /**
     * 重置参数
     */
    public void reset() {
        // Sets all ten values to 0; the constructor relies on this, so a new object and a reset
        // one hold the same values.
        mBrightness = 0f;
        mContrast = 0f;
        mSaturation = 0f;
        mHighlight = 0f;
        mShadow = 0f;
        mBlackPoint = 0f;
        // The int literal 0 widens to 0f here, so the result is the same as for the other fields.
        mDegree = 0;
        mAmount = 0f;
        mTemperature = 0f;
        mTint = 0f;
    }

    public ColorAdjustParams() {
        // Calling reset() keeps the starting values in one place, so a new field only needs adding
        // there to start at zero.
        reset();
    }

    public void copyFrom(ColorAdjustParams params) {
        // A null source is ignored, and every current value is kept unchanged.
        if (params == null) {
            return;
        }

        // Each value is read through its getter and copied as a primitive float, so later changes
        // to the source do not affect this object.
        mBrightness = params.getBrightness();
        mContrast = params.getContrast();
        mSaturation = params.getSaturation();
        mHighlight = params.getHighlight();
        mShadow = params.getShadow();
        mBlackPoint = params.getBlackPoint();
        mDegree = params.getDegree();
        mAmount = params.getAmount();
        mTemperature = params.getTemperature();
        mTint = params.getTint();
    }

    /**
     * 亮度
     */
    public float getBrightness() {
        return mBrightness;
    }

    /**
     * 对比度
     */
    public float getContrast() {
        return mContrast;
    }

    /**
     * 饱和度
     */
    public float getSaturation() {
        return mSaturation;
    }


    /**
     * 高光
     */
    public float getHighlight() {
        return mHighlight;
    }

    /**
     * 阴影
     */
    public float getShadow() {
        return mShadow;
    }

    /**
     * 黑点
     */
    public float getBlackPoint() {
        return mBlackPoint;
    }

    public float getDegree() {
        return mDegree;
    }

    public float getAmount() {
        return mAmount;
    }

    /**
     * 色温
     */
    public float getTemperature() {
        return mTemperature;
    }

    /**
     * 色调
     */
    public float getTint() {
        return mTint;
    }

    /**
     * These setters store the value as given, with no range check or clamping.
     */
    public void setDegree(float degree) {
        mDegree = degree;
    }

    public void setBlackPoint(float blackPoint) {
        mBlackPoint = blackPoint;
    }

    public void setBrightness(float value) {
        mBrightness = value;
    }

    public void setContrast(float value) {
        mContrast = value;
    }

    public void setSaturation(float value) {
        mSaturation = value;
    }

    public void setHighlight(float value) {
        mHighlight = value;
    }

    public void setShadow(float value) {
        mShadow = value;
    }

    public void setAmount(float amount) {
        mAmount = amount;
    }

    public void setTemperature(float temperature) {
        mTemperature = temperature;
    }

    public void setTint(float tint) {
        mTint = tint;
    }

    @Override
    public ColorAdjustBean toBean() {
        // Each call builds a new bean holding copies of the current values, so changing this
        // object afterwards leaves a returned bean unchanged.
        ColorAdjustBean colorAdjustBean = new ColorAdjustBean();
        colorAdjustBean.setBrightness(getBrightness());
        colorAdjustBean.setContrast(getContrast());
        colorAdjustBean.setSaturation(getSaturation());
        colorAdjustBean.setHighlight(getHighlight());
        colorAdjustBean.setShadow(getShadow());
        colorAdjustBean.setBlackPoint(getBlackPoint());
        colorAdjustBean.setDegree(getDegree());
        colorAdjustBean.setAmount(getAmount());
        colorAdjustBean.setTemperature(getTemperature());
        colorAdjustBean.setTint(getTint());
        return  colorAdjustBean;
    }
}
