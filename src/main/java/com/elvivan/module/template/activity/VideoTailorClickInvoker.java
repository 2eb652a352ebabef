package com.elvivan.module.template.activity;

import android.view.View;

import aspect.ArgumentClosure;

import org.aspectj.lang.JoinPoint;

// Forwards the woven click call to VideoTailorActivity with the captured arguments.
public class VideoTailorClickInvoker extends ArgumentClosure {
    public VideoTailorClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object invoke(Object[] args) {
        // Uses the captured args, not the parameter; slots must hold activity, view and join point
        // in that order.
        Object[] state = this.args;
        VideoTailorActivity.onViewClicked((VideoTailorActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
