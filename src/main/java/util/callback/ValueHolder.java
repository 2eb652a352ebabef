/*
 * Mutable box around one value, read through the public field or getValue.
 */
package util.callback;

/**
 * 用于包装数据，方便必要时对数据的修改
 */
public class ValueHolder<T> {

    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
