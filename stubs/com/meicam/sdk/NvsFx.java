package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): an effect's
 * parameters, by name. Nothing renders them; string values set are kept and read back. The engine's
 * effect descriptions, which give each parameter its default, are not here, so a parameter never set
 * reads as "", 0 or a transparent colour.
 */
public class NvsFx {
    private final Map<String, String> strings = new HashMap<>();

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

    public String getMenuVal(String fxParam) {
        return "";
    }

    public double getFloatVal(String fxParam) {
        return 0;
    }

    public NvsColor getColorVal(String fxParam) {
        return new NvsColor(0, 0, 0, 0);
    }
}
