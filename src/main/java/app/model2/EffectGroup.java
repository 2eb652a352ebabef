/*
 * Serializable grouping of one effect set into five lists: shape, micro shape, beauty, filter and
 * makeup parameters. Each list is stored and returned as the same reference. Only the makeup list
 * has helpers, one to check for exactly one entry and one to read an entry by index without
 * throwing.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

public class EffectGroup implements Serializable {

    /**
     * Typed as BaseParam, not ShapeParam, so it holds base entries just as microShape does.
     */
    private List<BaseParam> shape;


    private List<BaseParam> microShape;//微整形

    private List<BeautyParam> beauty;//美颜

    private List<FilterParam> filter;//滤镜

    private List<MakeupParam> makeup;//化妆

    public void setMicroShape(List<BaseParam> microShape) {
        this.microShape = microShape;
    }

    /**
     * 检查是否只有一个化妆品
     *
     * @return true: makeup 只有一项
     */
    public boolean hasSingleMakeup() {
        return makeup != null && makeup.size() == 1;
    }

    public void setFilter(List<FilterParam> filter) {
        this.filter = filter;
    }

    public void setMakeup(List<MakeupParam> makeup) {
        this.makeup = makeup;
    }

    public List<BaseParam> getMicroShape() {
        return microShape;
    }

    public void setShape(List<BaseParam> shape) {
        this.shape = shape;
    }

    public List<MakeupParam> getMakeup() {
        return makeup;
    }

    public void setBeauty(List<BeautyParam> beauty) {
        this.beauty = beauty;
    }

    public List<FilterParam> getFilter() {
        return filter;
    }

    /**
     * 按下标获取化妆品, 列表为空或下标越界时返回 null
     */
    public MakeupParam getMakeupAt(int i) {
        if (makeup == null) {
            return null;
        }

        // For a makeup list of three items, index 3 or -1 gives null and index 2 gives the last
        // item.
        if (i < 0 || i >= makeup.size()) {
            return null;
        }
        return makeup.get(i);
    }

    public List<BeautyParam> getBeauty() {
        return beauty;
    }

    public List<BaseParam> getShape() {
        return shape;
    }
}
