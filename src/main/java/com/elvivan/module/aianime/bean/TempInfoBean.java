/*
 * Serializable description of one template, with nested serializable types for category, kind,
 * type, interaction counts and author nickname. Most members just store and return values; the
 * aspect pair is the exception: setDefaultAspectRatio takes a flag and also derives the float
 * ratio from it, and getRatio fills ratio from the stored flag while it is still 0. The ratio
 * therefore follows whichever of setRatio or setDefaultAspectRatio ran last, and width and height
 * are public fields that can be changed without the accessors.
 */
package com.elvivan.module.aianime.bean;

import java.io.Serializable;

public class TempInfoBean implements Serializable {

    private int category;
    private CategoryInfoBean categoryInfo;
    private int costQuota;
    private String coverUrl;
    private String customDisplayName;
    /**
     * defaultAspectRatio holds a flag that setDefaultAspectRatio turns into ratio, not a ratio
     * itself.
     */
    private int defaultAspectRatio;
    private String description;
    private String descriptionZhCn;
    private String displayName;
    private String displayNameZhCn;
    /**
     * displayNamezhCN is a separate field from displayNameZhCn, with its own getter and setter;
     * setting one leaves the other unchanged.
     */
    private String displayNamezhCN;
    private int duration;
    /**
     * height and width are public and also have accessors; both routes touch the same field.
     */
    public int height;
    /**
     * id is a String here, while the nested beans use int ids.
     */
    private String id;
    private String infoUrl;
    private int kind;
    private KindInfoBean kindInfo;
    private String minAppVersion;
    private int packageSize;
    private String packageUrl;
    private String previewVideoUrl;
    private QueryInteractiveResultDtoBean queryInteractiveResultDto;
    /**
     * rate is a float separate from ratio and plays no part in the aspect derivation.
     */
    private float rate;
    /**
     * First term over second of the aspect labels beside setDefaultAspectRatio, e.g. 9:16 gives
     * 0.5625; 0 means not yet derived.
     */
    private float ratio;
    /**
     * ratioFlag is independent of ratio and defaultAspectRatio; neither of their setters updates
     * it.
     */
    private int ratioFlag;
    private int shotsNumber;
    private int sizeLevel;
    /**
     * supportedAspectRatio is stored as given and is not used in deriving ratio; only
     * defaultAspectRatio is.
     */
    private int supportedAspectRatio;
    /**
     * type and typeInfo are stored independently; setting one does not update the other.
     */
    private int type;
    private TypeInfoBean typeInfo;
    private UserInfoBean userInfo;
    private int version;
    public int width;

    public int getCategory() {
        return category;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public int getCostQuota() {
        return costQuota;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCustomDisplayName() {
        return customDisplayName;
    }

    public int getDefaultAspectRatio() {
        return defaultAspectRatio;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionZhCn() {
        return descriptionZhCn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public String getDisplayNamezhCN() {
        return displayNamezhCN;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Reads the same public field that callers may assign directly, so the value need not have
     * passed through setHeight.
     */
    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public int getKind() {
        return kind;
    }

    public KindInfoBean getKindInfo() {
        return kindInfo;
    }

    public String getMinAppVersion() {
        return minAppVersion;
    }

    public int getPackageSize() {
        return packageSize;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    /**
     * Returns null when no interaction data was set; nothing here creates a default.
     */
    public QueryInteractiveResultDtoBean getQueryInteractiveResultDto() {
        return queryInteractiveResultDto;
    }

    public float getRate() {
        return rate;
    }

    public float getRatio() {
        // A ratio of 0 counts as not derived yet, so the stored flag is passed back through
        // setDefaultAspectRatio, which rewrites ratio. E.g. flag 16 gives 1.3333334; a flag of 0
        // or any unlisted value gives 1.0, so the result is never 0 after this branch.
        if (ratio == 0) {
            setDefaultAspectRatio(getDefaultAspectRatio());
        }
        return ratio;
    }

    public int getRatioFlag() {
        return ratioFlag;
    }

    public int getShotsNumber() {
        return shotsNumber;
    }

    public int getSizeLevel() {
        return sizeLevel;
    }

    public int getSupportedAspectRatio() {
        return supportedAspectRatio;
    }

    public int getType() {
        return type;
    }

    public TypeInfoBean getTypeInfo() {
        return typeInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public int getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setCostQuota(int costQuota) {
        this.costQuota = costQuota;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCustomDisplayName(String customDisplayName) {
        this.customDisplayName = customDisplayName;
    }

    /**
     * Stores the flag and overwrites ratio every time, so a ratio set earlier through setRatio is
     * lost; flags are single powers of two from 1 to 1024 and are matched exactly, so a combined
     * value such as 3 falls to the 1.0 default.
     */
    public void setDefaultAspectRatio(int defaultAspectRatio) {
        this.defaultAspectRatio = defaultAspectRatio;
        // Every branch assigns ratio, so after this chain ratio is always positive.
        if (defaultAspectRatio == 1) {//9:16
            this.ratio = 0.5625f;
        } else if (defaultAspectRatio == 2) {// 1：1
            this.ratio = 1.0f;
        } else if (defaultAspectRatio == 4) {// 16:9
            // Ratios are held as float, so 16:9 is stored as about 1.7777778.
            this.ratio = 1.7777777778f;
        } else if (defaultAspectRatio == 8) {// 3:4
            this.ratio = 0.75f;
        } else if (defaultAspectRatio == 16) {// 4:3
            this.ratio = 1.3333333333f;
        } else if (defaultAspectRatio == 32) {//   1：2
            this.ratio = 0.5f;
        } else if (defaultAspectRatio == 64) {
            this.ratio = 2.0f;
        } else if (defaultAspectRatio == 128) {// 1/2.39
            this.ratio = 0.41841003f;
        } else if (defaultAspectRatio == 256) {// 1/2.55
            this.ratio = 0.39215686274f;
        } else if (defaultAspectRatio == 512) {// 3/7
            this.ratio = 0.42857142857f;
        } else if (defaultAspectRatio == 1024) {// 7/3
            this.ratio = 2.3333333333f;
        } else {
            this.ratio = 1.0f;
        }

    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionZhCn(String descriptionZhCn) {
        this.descriptionZhCn = descriptionZhCn;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public void setDisplayNamezhCN(String displayNamezhCN) {
        this.displayNamezhCN = displayNamezhCN;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setKindInfo(KindInfoBean kindInfo) {
        this.kindInfo = kindInfo;
    }

    public void setMinAppVersion(String minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void setPreviewVideoUrl(String previewVideoUrl) {
        this.previewVideoUrl = previewVideoUrl;
    }

    public void setQueryInteractiveResultDto(QueryInteractiveResultDtoBean queryInteractiveResultDto) {
        this.queryInteractiveResultDto = queryInteractiveResultDto;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Sets ratio directly without touching defaultAspectRatio; passing 0 makes the next getRatio
     * derive it again from the flag.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setRatioFlag(int ratioFlag) {
        this.ratioFlag = ratioFlag;
    }

    public void setShotsNumber(int shotsNumber) {
        this.shotsNumber = shotsNumber;
    }

    public void setSizeLevel(int sizeLevel) {
        this.sizeLevel = sizeLevel;
    }

    public void setSupportedAspectRatio(int supportedAspectRatio) {
        this.supportedAspectRatio = supportedAspectRatio;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeInfo(TypeInfoBean typeInfo) {
        this.typeInfo = typeInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The nested types implement Serializable because the outer bean holds them in non-transient
     * fields; Java serialization of a TempInfoBean would fail with NotSerializableException if any
     * of them did not.
     */
    public static class CategoryInfoBean implements Serializable {

        private String displayName;
        private String displayNameZhCn;
        private int id;
        private int type;

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayNameZhCn() {
            return displayNameZhCn;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplayNameZhCn(String displayNameZhCn) {
            this.displayNameZhCn = displayNameZhCn;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Holds a kind's id, names, category and materialType as given; nothing checks them against
     * the outer kind or category fields.
     */
    public static class KindInfoBean implements Serializable {

        private int category;
        private String displayName;
        private String displayNameZhCn;
        private int id;
        private int materialType;

        public int getCategory() {
            return category;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayNameZhCn() {
            return displayNameZhCn;
        }

        public int getId() {
            return id;
        }

        public int getMaterialType() {
            return materialType;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
        }
    }

    /**
     * Interaction counts for a material; likeNum and useNum are ints that read 0 when absent,
     * while materialId is text.
     */
    public static class QueryInteractiveResultDtoBean implements Serializable {

        private int likeNum;
        private String materialId;
        private int useNum;

        public int getLikeNum() {
            return likeNum;
        }

        public String getMaterialId() {
            return materialId;
        }

        public int getUseNum() {
            return useNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }
    }

    /**
     * Type details with a numeric displayState stored as given; the outer type field is held
     * separately and not kept in step.
     */
    public static class TypeInfoBean implements Serializable {

        private String displayName;
        private String displayNameZhCn;
        private int displayState;
        private int id;

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayNameZhCn() {
            return displayNameZhCn;
        }

        public int getDisplayState() {
            return displayState;
        }

        public int getId() {
            return id;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplayNameZhCn(String displayNameZhCn) {
            this.displayNameZhCn = displayNameZhCn;
        }

        public void setDisplayState(int displayState) {
            this.displayState = displayState;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Carries only a nickname; getUserInfo returns null when it was never set, so callers must
     * check before reading it.
     */
    public static class UserInfoBean implements Serializable {

        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
