/*
 * Shape parameter that adds a degree name and a path under assets to the BaseParam fields.
 */
package app.model2;

/**
 * 形状特效实体类
 */

public class ShapeParam extends BaseParam {

    private String degreeName;
    private String assetsPath;   //assets下的路径


    public String getAssetsPath() {
        return assetsPath;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public String getDegreeName() {
        return degreeName;
    }



    /**
     * Prints type from the inherited public field and packageId through its getter, since that
     * field is private in BaseParam; params and canReplace are left out.
     */
    @Override
    public String toString() {
        return "ShapeParam{" +
                "degreeName='" + degreeName + '\'' +
                ", assetsPath='" + assetsPath + '\'' + "type='" + type + '\'' +
                ", packageId='" + getPackageId() + '\'' +
                '}';
    }
}
