package com.meicam.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): installs effect
 * and template packages. A template package here is the plain description of a template that the
 * backend replacement serves (JSON: its id, its video size and its footages, each with the clips it
 * fills: track and clip index, in and out points in microseconds, whether it may be replaced); its
 * media and effects are not here. Installing one keeps that description under the package's id, which
 * it writes to packageId, and answers ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR, on a second install of that
 * id ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED;
 * a file that is not such a description answers ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE. The
 * nested descriptions are the data the engine reads from a template package; the app extends them
 * with its own fields.
 */
public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE = 7;
    /** The kind of package a template is (the app installs the video templates it downloads). */
    public static final int ASSET_PACKAGE_TYPE_TEMPLATE = 1;

    private final Map<String, Template> templates = new HashMap<>();

    NvsAssetPackageManager() {
    }

    /** packageId receives the installed package's id. */
    public int installAssetPackage(String assetPackageFilePath, String licenseFilePath, int type, boolean synchronous, StringBuilder packageId) {
        Template template;
        try {
            template = new Template(new JSONObject(new String(Files.readAllBytes(Paths.get(assetPackageFilePath)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException | RuntimeException notAPackage) {
            return ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE;
        }
        boolean installed = templates.put(template.id, template) != null;
        packageId.setLength(0);
        packageId.append(template.id);
        return installed ? ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED : ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
    }

    /** The installed template's footages, in the package's order; none for a template not installed. */
    public List<NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        Template template = templates.get(templateId);
        return template == null ? new ArrayList<>() : new ArrayList<>(template.footages);
    }

    /** An installed template, for NvsStreamingContext.createTimeline; null when not installed. */
    Template template(String templateId) {
        return templateId == null ? null : templates.get(templateId);
    }

    /** A template package's description. */
    static final class Template {
        final String id;
        final int width;
        final int height;
        final List<NvsTemplateFootageDesc> footages = new ArrayList<>();

        Template(JSONObject json) throws JSONException {
            id = json.getString("id");
            width = json.getInt("width");
            height = json.getInt("height");
            JSONArray footageArray = json.getJSONArray("footages");
            for (int i = 0; i < footageArray.length(); i++) {
                JSONObject footageJson = footageArray.getJSONObject(i);
                NvsTemplateFootageDesc footage = new NvsTemplateFootageDesc();
                footage.id = footageJson.getString("id");
                footage.type = footageJson.getInt("type");
                JSONArray clips = footageJson.getJSONArray("clips");
                for (int j = 0; j < clips.length(); j++) {
                    JSONObject clipJson = clips.getJSONObject(j);
                    NvsTemplateFootageCorrespondingClipInfo clip = new NvsTemplateFootageCorrespondingClipInfo();
                    clip.trackIndex = clipJson.getInt("track");
                    clip.clipIndex = clipJson.getInt("clip");
                    clip.inpoint = clipJson.getLong("in");
                    clip.outpoint = clipJson.getLong("out");
                    clip.canReplace = clipJson.getBoolean("replace");
                    footage.correspondingClipInfos.add(clip);
                }
                footages.add(footage);
            }
        }
    }

    /** A replaceable footage of a template; footages of a nested timeline are in timelineClipFootages. */
    public static class NvsTemplateFootageDesc {
        public String id;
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
