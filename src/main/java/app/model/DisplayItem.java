/*
 * Serializable bean holding an item's id, a display name, a second display name and an int display
 * state. Each field is read and written only through plain getters and setters, with no checks.
 */
package app.model;

import java.io.Serializable;

public class DisplayItem implements Serializable{
    private int id;
    private String displayName;
    private String displayNameZhCn;
    /**
     * Defaults to 0 until setDisplayState is called; the class gives no meaning to any particular
     * value.
     */
    private int displayState;

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public int getDisplayState() {
        return displayState;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }
}
