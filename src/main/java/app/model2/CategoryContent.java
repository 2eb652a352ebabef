/*
 * Content of a category: how many items to show, a base and an extra list of AppSettings, a
 * content type string, a sort order and an enabled flag. getAllItems joins the two lists into one
 * new list.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类内容
 */
public class CategoryContent {
    public int itemCount;//显示个数
    public List<AppSettings> baseItems;
    public List<AppSettings> extraItems;
    public String contentType;
    public int sortOrder;
    public boolean enabled;


    public List<AppSettings> getBaseItems() {
        return baseItems;
    }

    public void setBaseItems(List<AppSettings> baseItems) {
        this.baseItems = baseItems;
    }

    public List<AppSettings> getExtraItems() {
        return extraItems;
    }

    public void setExtraItems(List<AppSettings> extraItems) {
        this.extraItems = extraItems;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Returns null when baseItems is null, even if extraItems is set. Otherwise it returns a new
     * list: base [a, b] and extra [c] give [a, b, c], and changing the result leaves baseItems as
     * it was.
     */
    public List<AppSettings> getAllItems() {
        List<AppSettings> itemList = null;
        if (baseItems != null) {
            itemList = new ArrayList<>(baseItems);
            if (extraItems != null) {
                itemList.addAll(extraItems);
            }
        }
        return itemList;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Reads contentType, the same field that setContentType writes.
     */
    public String getType() {
        return contentType;
    }

    public void setContentType(String type) {
        this.contentType = type;
    }


}
