/*
 * Serializable description of one display category: an id, a category code, English and Chinese
 * display names, an integer type and material type, and the CategoryContent that lists its items.
 * Every field is private and is reached only through plain getters and setters.
 */
package app.model2;

import java.io.Serializable;

public class Category implements Serializable {

    /**
     * 唯一标识
     */
    private int id;
    /**
     * 显示类别
     */
    private int category;
    /**
     * 显示名称
     */
    private String displayName;
    /**
     * 中文显示名称
     */
    private String displayNameZhCn;
    /**
     * Plain integer codes; nothing in this class limits their values.
     */
    private int type;
    private int materialType;

    /**
     * Null until setCategoryContent is called; the getter returns the stored reference, so callers
     * share the same object.
     */
    private CategoryContent categoryContent;

    public void setId(int id) {
        this.id = id;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public void setCategoryContent(CategoryContent categoryContent) {
        this.categoryContent = categoryContent;
    }

    public int getType() {
        return type;
    }

    public CategoryContent getCategoryContent() {
        return categoryContent;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getCategory() {
        return category;
    }

    public int getMaterialType() {
        return materialType;
    }


}
