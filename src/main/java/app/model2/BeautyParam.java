/*
 * Beauty parameter that adds a single float strength value to the BaseParam fields.
 */
package app.model2;

/**
 * 美颜参数
 */
public class BeautyParam extends BaseParam {
    private float value;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
