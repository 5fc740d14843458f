// Stand-in for Umeng share's WXCallbackActivity (served by no registry), written from the app's
// callers (the wxapi WXEntryActivity classes extend it). WeChat opens this activity to hand back a
// share or sign-in answer; no share or sign-in service is rebuilt here, so it takes no answer and
// closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
