/*
 * Holds two strings, first and second, readable and writable through the public fields or through
 * the getters and setters.
 */
package app.format;

public class StringPair {
    public String first;
    public String second;

    public void setFirst(String str) {
        this.first = str;
    }

    public String getFirst() {
        return this.first;
    }

    public void setSecond(String str) {
        this.second = str;
    }

    public String getSecond() {
        return this.second;
    }
}
