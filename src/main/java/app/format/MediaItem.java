/*
 * Extends the format entry with author, title, subtitle, URL, icon drawable and position. Its
 * constructors pass name, group, codes, flags and description straight to the matching
 * FormatConfig constructors and leave the added fields null or zero.
 */
package app.format;

import android.graphics.drawable.Drawable;

public class MediaItem extends FormatConfig{
    public String author;
    public String title;

    public String subtitle;
    public String url;
    public Drawable icon;
    public int position;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public MediaItem(String name) {
        super(name);
    }

    public MediaItem(String name, String group, int code, int groupCode) {
        super(name, group, code, groupCode);
    }

    public MediaItem(String name, String group, int code, int groupCode, int flags, String description) {
        super(name, group, code, groupCode, flags, description);
    }

    public MediaItem() {
    }
}
