package com.bytedance.msdk.api.reward;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the reward a rewarded
 * video reports. The stand-in shows no video, so it never hands one out.
 */
public interface RewardItem {
    boolean rewardVerify();
}
