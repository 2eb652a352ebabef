/*
 * Serializable base record for an effect parameter package: a type string, a list of key/value
 * Param entries, an integer replace flag and a package id. The beauty, filter, makeup and shape
 * parameter classes extend it, and EffectGroup holds lists of them.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class BaseParam implements Serializable {

    /**
     * Public, so subclasses such as ShapeParam read it directly; getType and setType use the same
     * field.
     */
    public String type;

    private List<Param> params;//参数

    private int canReplace;//是否可以替换

    /**
     * Gson reads this field from, and writes it to, the JSON key uuid rather than packageId.
     */
    @SerializedName("uuid")
    private String packageId;

    public void setParams(List<Param> params) {
        this.params = params;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getType() {
        return type;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setCanReplace(int canReplace) {
        this.canReplace = canReplace;
    }

    public int getCanReplace() {
        return canReplace;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPackageId() {
        return packageId;
    }

    /**
     * Any positive value counts as replaceable: 1 or 2 gives true, while 0 or -1 gives false.
     */
    public boolean isReplaceable() {
        return canReplace > 0;
    }

    @Override
    public String toString() {
        return "BaseParam{" +
                "type='" + type + '\'' +
                ", canReplace=" + canReplace +
                ", params=" + params +
                ", packageId='" + packageId + '\'' +
                '}';
    }

    /**
     * One entry of the params list; value is typed Object so it can hold whatever the source
     * supplies, and type is a separate string tag.
     */
    public static class Param implements Serializable {

        private String key;
        private Object value;
        private String type;


        public void setValue(Object value) {
            this.value = value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public Object getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        @Override
        public String toString() {
            return "Param{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

}
