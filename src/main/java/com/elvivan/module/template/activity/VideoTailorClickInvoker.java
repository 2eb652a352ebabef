/*
 * AspectJ around-closure that replays a click on VideoTailorActivity.
 */
package com.elvivan.module.template.activity;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

// Forwards the woven click call to VideoTailorActivity with the captured arguments.
public class VideoTailorClickInvoker extends AroundClosure {
    public VideoTailorClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the captured state rather than the run argument. Slots 0 to 2 must hold the
        // activity, the clicked view and the join point, and run always returns null.
        Object[] state = this.state;
        VideoTailorActivity.onViewClicked((VideoTailorActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
