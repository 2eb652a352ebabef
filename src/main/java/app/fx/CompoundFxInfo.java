/*
 * Extends FxInfo with an ordered list of FxParam entries that callers build fluently, look up by
 * key and copy from another instance; the list stays null until a non-null parameter is added or a
 * list is set, so getParamList may return null.
 */
package app.fx;

import beauty.BeautyItem;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 有多个参数的特效数据模型
 *
 */
public class CompoundFxInfo extends FxInfo {

    /**
     * Null until addParam or setParamList runs; keeps parameters in insertion order and may hold
     * several with the same key.
     */
    private List<FxParam> paramList;

    public static CompoundFxInfo create() {
        return new CompoundFxInfo();
    }

    public List<FxParam> getParamList() {
        return paramList;
    }

    /**
     * 添加参数
     *
     * @param fxParam 参数
     * @return 返回this
     */
    public CompoundFxInfo addParam(FxParam fxParam) {
        // A null parameter is dropped so a chain of addParam calls keeps going.
        if (fxParam == null) {
            return this;
        }
        // Created lazily with room for six entries; it grows past that as needed.
        if (paramList == null) {
            paramList = new ArrayList<>(6);
        }
        paramList.add(fxParam);
        return this;
    }

    /**
     * 查找参数
     *
     * @param key 参数名
     * @return 找到则返回，找不到返回null
     */
    public FxParam findParam(String key) {
        if (paramList == null || TextUtils.isEmpty(key)) {
            return null;
        }

        // Linear scan, so with duplicate keys the earliest added parameter wins.
        for (FxParam param : paramList) {
            if (key.equals(param.key)) {
                return param;
            }
        }
        return null;
    }

    @Override
    public FxInfo copyFrom(BeautyItem beautyItem) {
        super.copyFrom(beautyItem);

        // Only another CompoundFxInfo carries parameters; for any other source the current list is
        // left as it was.
        if (beautyItem instanceof CompoundFxInfo) {
            if (paramList != null) {
                paramList.clear();
            }
            List<FxParam> beautyParamList = ((CompoundFxInfo)beautyItem).paramList;
            if (beautyParamList != null) {
                for (FxParam fxParam : beautyParamList) {
                    // Builds new FxParam objects, so the two lists do not share entries.
                    addParam(new FxParam(fxParam));
                }
            }
        }
        return this;
    }

    public CompoundFxInfo setParamList(List<FxParam> paramList) {
        // Keeps the caller's list itself, so later addParam calls and the clear in copyFrom change
        // that same list.
        this.paramList = paramList;
        return this;
    }

    @Override
    public String toString() {
        return "CompoundFxInfo{" +
                "name='" + getName() + '\'' +
                ", type='" + getType() + '\'' +
                ", fxName='" + getFxName() + '\'' +
                ", strength=" + getStrength() +
                ", defaultStrength=" + getDefaultStrength() +
                ", packageId='" + getPackageId() + '\'' +
                ", assetPackagePath='" + getAssetPackagePath() + '\'' +
                "paramList=" + paramList +
                '}';
    }

}
