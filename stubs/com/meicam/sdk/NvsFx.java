package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): an effect's
 * parameters, by name. Nothing renders them; string, menu, float and colour values set are kept and read back. The engine's
 * effect descriptions, which give each parameter its default, are not here, so a parameter never set
 * reads as "", 0 or a transparent colour.
 */
public class NvsFx {
    private final Map<String, String> strings = new HashMap<>();
    private final Map<String, String> menus = new HashMap<>();
    private final Map<String, Double> floats = new HashMap<>();
    private final Map<String, NvsColor> colors = new HashMap<>();

    NvsFx() {
    }

    public void setBooleanVal(String fxParam, boolean val) {
    }

    public void setStringVal(String fxParam, String val) {
        strings.put(fxParam, val);
    }

    public String getStringVal(String fxParam) {
        String val = strings.get(fxParam);
        return val == null ? "" : val;
    }

    public void setMenuVal(String fxParam, String val) {
        menus.put(fxParam, val);
    }

    public String getMenuVal(String fxParam) {
        String val = menus.get(fxParam);
        return val == null ? "" : val;
    }

    public void setFloatVal(String fxParam, double val) {
        floats.put(fxParam, val);
    }

    public double getFloatVal(String fxParam) {
        Double val = floats.get(fxParam);
        return val == null ? 0 : val;
    }

    public void setColorVal(String fxParam, NvsColor val) {
        colors.put(fxParam, val);
    }

    public NvsColor getColorVal(String fxParam) {
        NvsColor val = colors.get(fxParam);
        return val == null ? new NvsColor(0, 0, 0, 0) : val;
    }
}
