/*
 * Pairs a public string value with a public boolean flag, both set at construction.
 */
package app.format;

public class FlaggedValue {
    public String value;
    public boolean flag;

    public FlaggedValue(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
