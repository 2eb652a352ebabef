/*
 * Serializable bean describing one material by id, two display names and three int codes: type,
 * category and materialType. Each field is set and read only through unchecked accessors.
 */
package app.model;

import java.io.Serializable;

public class MaterialInfo implements Serializable {

    private int id;
    /**
     * type and materialType are separate fields, so setting one leaves the other unchanged; every
     * int field stays 0 until it is set.
     */
    private int type;
    private String displayName;
    private String displayNameZhCn;
    private int category;
    private int materialType;

    public void setType(int type) {
        this.type = type;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public int getMaterialType() {
        return materialType;
    }

    public int getId() {
        return id;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public int getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

}
