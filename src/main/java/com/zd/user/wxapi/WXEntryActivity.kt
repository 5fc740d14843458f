/*
 * Inherits WeChat callback handling from Umeng's WXCallbackActivity without adding anything.
 */
package com.zd.user.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
