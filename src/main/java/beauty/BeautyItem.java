package beauty;

import java.util.List;

/**
 * An item of the beauty panel; FxInfo is one. A group item has children, shown when it is expanded.
 */
public interface BeautyItem {
    String getName();

    /** "placeholder" for a spacer row. */
    String getType();

    /** Its strength; 0 is off. */
    float getValue();

    /** Its icon. */
    int getResourceId();

    boolean isAvailable();

    List<BeautyItem> getChildren();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
