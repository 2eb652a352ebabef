/*
 * Resumes the openVideoTemplate call intercepted by an AspectJ around advice, using arguments
 * captured at construction.
 */
package com.elvivan.module.aianime.activity;

import com.elvivan.module.aianime.bean.VideoTemplateBean;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面闭包：用保存的参数调用 VideoPreviewActivity.openVideoTemplate
 */
public class VideoPreviewActivityClosure extends AroundClosure {
    public VideoPreviewActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads state, not args: indices 0, 1 and 2 must hold the activity, the template bean and
        // the join point, or a cast throws.
        VideoPreviewActivity.openVideoTemplate((VideoPreviewActivity)this.state[0], (VideoTemplateBean)this.state[1],(JoinPoint)this.state[2]);
        return null;
    }
}
