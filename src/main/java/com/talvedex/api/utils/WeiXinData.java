/*
 * Holds two shared WeChat credential strings as public static final constants, read without
 * creating an instance.
 */
package com.talvedex.api.utils;

public class WeiXinData {
	/**
	 * 微信appId
	 */
    public final static String weixinId="YOUR_WEIXIN_APP_ID";
    /**
	 * 微信appKey
	 */
    public final static String weixinAppKey="YOUR_WEIXIN_APP_KEY";
}
