/*
 * Stand-in for Umeng share's SHARE_MEDIA (not served by any registry): the platforms the app
 * configures in PlatformConfig (WeChat and QQ).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
