package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): told once the ad
 * configuration has loaded, which the stand-in does right after GMMediationAdSdk.initialize.
 */
public interface GMSettingConfigCallback {
    void configLoad();
}
