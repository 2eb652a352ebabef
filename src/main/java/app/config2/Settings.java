/*
 * Holds a set of string settings assembled through the nested mutable builder. Callers chain
 * setters, then build() hands the builder to the constructor, which reads its values once into
 * final fields that the getters return. The items array is stored by reference, so later changes
 * to the elements of the array passed in still show through.
 */
package app.config2;

public class Settings {

    public final String name;
    public final String label;
    public final String code;
    public final String[] items;
    public final String extras;

    /**
     * Each setter returns this so calls can be chained; any field never set stays null.
     */
    public static class Builder {
        public String name;
        public String label;
        public String[] items;
        public String[] extras;
        public String summary;
        public String code;
        public String title;
        public String description;

        public Builder setItems(String[] items) {
            this.items = items;
            return this;
        }

        public Builder setExtras(String[] extras) {
            this.extras = extras;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new Settings from the builder's current
         * values.
         */
        public Settings build() {
            return new Settings(this);
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }
    }

    /**
     * Later setter calls on the builder don't affect this instance, but items is the same array
     * object the builder holds.
     */
    public Settings(Builder builder) {
        this.name = builder.name;
        this.label = builder.label;
        this.items = builder.items;
        this.extras = builder.summary;
        this.code = builder.code;
    }

    public String getExtras() {
        return extras;
    }

    public String[] getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
