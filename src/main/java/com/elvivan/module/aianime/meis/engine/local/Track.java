package com.elvivan.module.aianime.meis.engine.local;

import com.elvivan.module.aianime.meis.engine.bean.TrackBean;
import java.io.Serializable;

/**
 * A local track of the engine model: its type and its index on the timeline.
 */
public abstract class Track implements Serializable, BeanConverter.Converter<TrackBean> {

    @SerializedKey("type")
    private final String type;

    @SerializedKey("index")
    private final int index;

    public Track(String type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** Gives the bean the fields every track has (the index is the bean's own). */
    protected void fillBean(TrackBean bean) {
        bean.setType(type);
    }
}
