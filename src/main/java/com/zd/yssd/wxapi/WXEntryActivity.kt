/*
 * Lets the Umeng social library receive WeChat callbacks through its own base activity.
 */
package com.zd.yssd.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {
}
