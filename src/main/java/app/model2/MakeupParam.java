/*
 * Makeup parameter that adds color data and a list of recommended makeup colors to the BaseParam
 * fields.
 */
package app.model2;

import app.recommend.MakeupRecommendColor;
import java.util.List;

/**
 * 美妆实体类
 */

public class MakeupParam extends BaseParam{


    /**
     * Null until setColorData is called; getColorData returns the stored reference.
     */
    private ColorData colorData;

    /**
     * 美妆推荐色
     */
    private List<MakeupRecommendColor> makeupRecommendColors;

    public ColorData getColorData() {
        return colorData;
    }

    public void setColorData(ColorData colorData) {
        this.colorData = colorData;
    }

    public void setMakeupRecommendColors(List<MakeupRecommendColor> makeupRecommendColors) {
        this.makeupRecommendColors = makeupRecommendColors;
    }

    public List<MakeupRecommendColor> getMakeupRecommendColors() {
        return makeupRecommendColors;
    }
}
