package com.elvivan.module.aianime.meis.engine.local;

/**
 * Turns the local engine models into the engine's beans.
 */
public final class BeanConverter {
    private BeanConverter() {
    }

    /** A local model that gives its bean of type T. */
    public interface Converter<T> {
        T toBean();
    }
}
