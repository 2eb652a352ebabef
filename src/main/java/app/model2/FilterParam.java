/*
 * Filter parameter that adds a float strength and an integer built-in flag to BaseParam.
 */
package app.model2;

/**
 * 滤镜特效实体类
 */

public class FilterParam extends BaseParam {
    private float value;
    //大于等于 1 表示内置
    private int isBuiltIn;

    public void setValue(float value) {
        this.value = value;
    }
    /**
     * Returns the raw flag; isBuiltIn below treats 1 or 2 as built in and 0 as not.
     */
    public int getBuiltIn() {
        return isBuiltIn;
    }

    public boolean isBuiltIn() {
        return isBuiltIn >= 1;
    }

    public void setBuiltIn(int builtIn) {
        isBuiltIn = builtIn;
    }

    public float getValue() {
        return value;
    }


}
