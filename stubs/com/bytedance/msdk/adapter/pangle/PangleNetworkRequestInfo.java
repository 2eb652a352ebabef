package com.bytedance.msdk.adapter.pangle;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the Pangle fallback
 * network of a splash request. The stand-in asks no network, so it keeps nothing.
 */
public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
