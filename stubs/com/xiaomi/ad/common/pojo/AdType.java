// Stand-in for the Xiaomi MiMo ad SDK: the ad types that the project asks for.
package com.xiaomi.ad.common.pojo;

public enum AdType { AD_BANNER, AD_INTERSTITIAL, AD_REWARDED_VIDEO }
