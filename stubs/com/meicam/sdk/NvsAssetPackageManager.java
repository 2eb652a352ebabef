package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): installs effect
 * and template packages. No package can be read here, so every install answers
 * ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE, nothing is ever installed, and a template has no
 * footages. The nested descriptions are the data the engine reads from a template package; the app
 * extends them with its own fields.
 */
public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE = 7;
    /** The kind of package a template is (the app installs the video templates it downloads). */
    public static final int ASSET_PACKAGE_TYPE_TEMPLATE = 1;

    NvsAssetPackageManager() {
    }

    /** packageId receives the installed package's id; nothing is written to it here. */
    public int installAssetPackage(String assetPackageFilePath, String licenseFilePath, int type, boolean synchronous, StringBuilder packageId) {
        return ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE;
    }

    public List<NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        return new ArrayList<>();
    }

    /** A replaceable footage of a template; footages of a nested timeline are in timelineClipFootages. */
    public static class NvsTemplateFootageDesc {
        public int type;
        public ArrayList<NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = new ArrayList<>();
        public ArrayList<NvsTemplateFootageDesc> timelineClipFootages = new ArrayList<>();
    }

    /** Where a footage sits in the template's timeline; points in microseconds. */
    public static class NvsTemplateFootageCorrespondingClipInfo {
        public int trackIndex;
        public int clipIndex;
        public long inpoint;
        public long outpoint;
        public boolean canReplace;
    }

    public static class NvsTemplateCaptionDesc {
        public String text;
        public String replaceId;
        public int trackIndex;
        public int clipIndex;
        public ArrayList<NvsTemplateCaptionDesc> subCaptions = new ArrayList<>();
    }

    public static class NvsTemplateCompoundCaptionDesc {
        public String replaceId;
        public int trackIndex;
        public int clipIndex;
        public ArrayList<NvsTemplateCompoundCaptionItemDesc> itemList = new ArrayList<>();
        public ArrayList<NvsTemplateCompoundCaptionDesc> subCaptions = new ArrayList<>();
    }

    public static class NvsTemplateCompoundCaptionItemDesc {
        public int index;
        public String text;
    }
}
