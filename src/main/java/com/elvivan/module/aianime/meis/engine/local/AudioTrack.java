/*
 * Holds an audio track's transition list next to the base track data, and turns both into a
 * TrackBean by filling the base fields, then adding one converted bean per transition.
 */
package com.elvivan.module.aianime.meis.engine.local;

import com.elvivan.module.aianime.meis.engine.bean.TrackBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioTrack extends Track implements Cloneable, Serializable {

    @SerializedKey("transitions")
    private List<TransitionInfo> mTransitionInfoList = new ArrayList<>();

    public AudioTrack(int index) {
        super("audioTrack", index);
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it also show up in toBean.
     */
    public void setTransitionInfoList(List<TransitionInfo> list) {
        mTransitionInfoList = list;
    }
    @Override
    public TrackBean toBean() {
        TrackBean bean = new TrackBean(getIndex());
        fillBean(bean);
        // Runs after fillBean and adds the transition beans in list order.
        for (TransitionInfo info : mTransitionInfoList) {
            bean .getTransitionInfoList().add(info.toBean());
        }
        return bean;
    }

    public List<TransitionInfo> getTransitionInfoList() {
        return mTransitionInfoList;
    }
}
