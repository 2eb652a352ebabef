/*
 * Extends the editing SDK's template caption descriptor with editor-side state: an edit type, live
 * caption objects, display text, a thumbnail, per-item texts for captions with several text parts,
 * and in/out index lists. The two static factories build a tree of templates from SDK descriptors,
 * recursing into sub-captions and copying their replace id, track and clip indexes. For compound
 * descriptors, the item texts are kept twice: once in an editable list and once as clones that
 * setItemText does not touch. compareTo orders templates by start time, so collections of them can
 * be sorted.
 */
package banner.caption;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsCaption;
import com.meicam.sdk.NvsCompoundCaption;

import java.util.ArrayList;
import java.util.List;

import collection.ListUtils;

public class CaptionTemplate extends NvsAssetPackageManager.NvsTemplateCaptionDesc implements Comparable<CaptionTemplate> {
    /**
     * Holds one of the CaptionType constants, which isSingleType and isCompoundType interpret.
     */
    public int type;
    public NvsCaption caption;
    public NvsCompoundCaption compoundCaption;
    public String text;
    public String displayText;
    public String label;
    public List<CaptionItem> items;
    /**
     * Filled with clones of items when the template is built, so after setItemText changes an
     * entry in items, getClonedItemText still returns the text from the descriptor.
     */
    public List<CaptionItem> clonedItems;

    public int getType() {
        return type;
    }

    public int getStyleId() {
        return styleId;
    }

    public int styleId;

    public Bitmap thumbnail;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String replaceId;

    public String getDisplayText() {
        return displayText;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setItemText(int index, String text) {
        // An index that ListUtils.isInRange rejects is ignored, and the text stays unchanged.
        if (!ListUtils.isInRange(index, items)) {
            return;
        }
        items.get(index).text = text;
    }

    /**
     * For wrapping materials that have multiple text components
     *
     * @return NvsCompoundCaption
     */
    public NvsCompoundCaption getCompoundCaption() {
        return compoundCaption;
    }

    public void setCaption(NvsCaption caption) {
        this.caption = caption;
    }

    public void setCompoundCaption(NvsCompoundCaption compoundCaption) {
        this.compoundCaption = compoundCaption;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    /**
     * 模板的编辑类型
     */
    public static class CaptionType {
        public static final int CAPTION_BASIC = 1;
        public static final int TEXT_SINGLE = 2;
        public static final int CAPTION_SINGLE = 3;
        public static final int TEXT_COMPOUND = 4;
    }

    public boolean isSingleType() {
        // Of the four constants, CAPTION_BASIC and CAPTION_SINGLE count as single here, and the
        // other two count as compound; an unset type of 0 matches neither check.
        return type == CaptionType.CAPTION_BASIC || type == CaptionType.CAPTION_SINGLE;
    }

    public boolean isCompoundType() {
        return type == CaptionType.TEXT_SINGLE || type == CaptionType.TEXT_COMPOUND;
    }

    public static class CaptionItem implements Cloneable {
        public String text;
        public int index;

        public CaptionItem(int index, String text) {
            this.index = index;
            this.text = text;
        }

        public static CaptionItem fromItemDesc(NvsAssetPackageManager.NvsTemplateCompoundCaptionItemDesc itemDesc) {
            return new CaptionItem(itemDesc.index, itemDesc.text);
        }

        @NonNull
        @Override
        public CaptionItem clone() throws CloneNotSupportedException {
            return (CaptionItem) super.clone();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public static CaptionTemplate fromCompoundDesc(NvsAssetPackageManager.NvsTemplateCompoundCaptionDesc captionDesc) {
        CaptionTemplate captionTemplate = new CaptionTemplate();
        captionTemplate.setType(CaptionType.TEXT_COMPOUND);

        // When the descriptor has no items, items and clonedItems are never assigned and remain
        // null.
        if (!ListUtils.isEmpty(captionDesc.itemList)) {
            List<CaptionItem> itemList = new ArrayList<>();
            for (NvsAssetPackageManager.NvsTemplateCompoundCaptionItemDesc itemDesc : captionDesc.itemList) {
                itemList.add(CaptionItem.fromItemDesc(itemDesc));
            }
            captionTemplate.items = itemList;
            List<CaptionItem> clonedItems = new ArrayList<>();
            for (CaptionItem item : captionTemplate.items) {
                try {
                    clonedItems.add(item.clone());
                    // displayText is overwritten on every successful clone, so it ends as the last
                    // item's text: for items "A" and "B" it becomes "B".
                    captionTemplate.setDisplayText(item.text);
                } catch (CloneNotSupportedException e) {
                    LogUtils.e(e);
                }
            }
            captionTemplate.clonedItems = clonedItems;
        }


        captionTemplate.replaceId = captionDesc.replaceId;
        captionTemplate.trackIndex = captionDesc.trackIndex;
        captionTemplate.clipIndex = captionDesc.clipIndex;

        // Each sub-descriptor is converted with this same method, so the template tree mirrors the
        // descriptor tree to any depth.
        for (NvsAssetPackageManager.NvsTemplateCompoundCaptionDesc subDesc : captionDesc.subCaptions) {
            captionTemplate.subCaptions.add(fromCompoundDesc(subDesc));
        }

        return captionTemplate;
    }

    public long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public static CaptionTemplate fromCaptionDesc(NvsAssetPackageManager.NvsTemplateCaptionDesc templateCaptionDesc) {
        CaptionTemplate captionTemplate = new CaptionTemplate();
        // Single captions start with text and displayText equal to the descriptor text, and their
        // items lists are never set.
        captionTemplate.setType(CaptionType.CAPTION_SINGLE);
        captionTemplate.setText(templateCaptionDesc.text);
        captionTemplate.setDisplayText(templateCaptionDesc.text);
        captionTemplate.replaceId = templateCaptionDesc.replaceId;
        captionTemplate.clipIndex = templateCaptionDesc.clipIndex;
        captionTemplate.trackIndex = templateCaptionDesc.trackIndex;
        for (NvsAssetPackageManager.NvsTemplateCaptionDesc subDesc : templateCaptionDesc.subCaptions) {
            captionTemplate.subCaptions.add(fromCaptionDesc(subDesc));
        }

        return captionTemplate;
    }

    /**
     * Both indexes stay at -1 until a factory copies them from a descriptor.
     */
    public int clipIndex = -1;
    public int trackIndex = -1;
    public List<CaptionTemplate> subCaptions = new ArrayList<>();

    /**
     * Both lists start empty and only grow through the add methods, which keep duplicates and
     * insertion order.
     */
    public List<Integer> inIndexes = new ArrayList<>();
    public List<Integer> outIndexes = new ArrayList<>();

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int order;

    public void addInIndex(int inIndex) {
        this.inIndexes.add(inIndex);
    }

    public void addOutIndex(int outIndex) {
        this.outIndexes.add(outIndex);
    }

    public void addInIndexes(List<Integer> inIndexesList) {
        this.inIndexes.addAll(inIndexesList);
    }

    public void addOutIndexes(List<Integer> outIndexesList) {
        this.outIndexes.addAll(outIndexesList);
    }

    public List<Integer> getInIndexes() {
        return inIndexes;
    }

    public List<Integer> getOutIndexes() {
        return outIndexes;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    @Override
    public int compareTo(CaptionTemplate otherCaption) {
        // A null argument is treated as equal and returns 0 instead of throwing.
        if (otherCaption == null) {
            return 0;
        }
        // Sorts ascending by start time, so 500 comes before 1200, and equal times return 0.
        return Long.compare(getStartTime(), otherCaption.getStartTime());
    }

    public NvsCaption getCaption() {
        return caption;
    }

    public String getItemText(int index) {
        // An out-of-range index returns an empty string rather than throwing.
        return ListUtils.isInRange(index, items) ? items.get(index).text : "";
    }

    public String getClonedItemText(int index) {
        return ListUtils.isInRange(index, clonedItems) ? clonedItems.get(index).text : "";
    }
}
