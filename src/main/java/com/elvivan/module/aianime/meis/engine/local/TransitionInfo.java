package com.elvivan.module.aianime.meis.engine.local;

import com.elvivan.module.aianime.meis.engine.bean.TransitionBean;
import java.io.Serializable;

/**
 * A transition of a local track, which becomes a {@link TransitionBean} of the track's bean.
 */
public class TransitionInfo implements Serializable, BeanConverter.Converter<TransitionBean> {

    @Override
    public TransitionBean toBean() {
        return new TransitionBean();
    }
}
