/*
 * Mutable holder of a label string with an index and a count; because the fields are public, the
 * setters are optional.
 */
package app.model;

public class LabelItem {
    public String label;
    public int index;
    public int count;

    public String getLabel() { return label; }
    public int getIndex() { return index; }
    public int getCount() { return count; }

    public void setIndex(int index) { this.index = index; }
    public void setLabel(String label) { this.label = label; }
    public void setCount(int count) { this.count = count; }
}
