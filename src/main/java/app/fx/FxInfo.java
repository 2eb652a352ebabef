package app.fx;

import beauty.BeautyItem;

import java.util.List;

/**
 * An effect of the beauty panel: its name and type, the effect's name, its strength and default
 * strength, and the package it comes in.
 */
public class FxInfo implements BeautyItem {
    private String name;
    private String type;
    private String fxName;
    private float strength;
    private float defaultStrength;
    private String packageId;
    private String assetPackagePath;
    private int resourceId;
    private boolean available = true;
    private boolean expanded;
    private List<BeautyItem> children;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /** The panel's value of an effect is its strength. */
    @Override
    public float getValue() {
        return strength;
    }

    @Override
    public int getResourceId() {
        return resourceId;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public List<BeautyItem> getChildren() {
        return children;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getFxName() {
        return fxName;
    }

    public float getStrength() {
        return strength;
    }

    public float getDefaultStrength() {
        return defaultStrength;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getAssetPackagePath() {
        return assetPackagePath;
    }

    /** Takes over the fields of another effect; any other item leaves this one as it is. */
    public FxInfo copyFrom(BeautyItem beautyItem) {
        if (beautyItem instanceof FxInfo) {
            FxInfo other = (FxInfo) beautyItem;
            name = other.name;
            type = other.type;
            fxName = other.fxName;
            strength = other.strength;
            defaultStrength = other.defaultStrength;
            packageId = other.packageId;
            assetPackagePath = other.assetPackagePath;
        }
        return this;
    }
}
