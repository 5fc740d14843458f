/*
 * Activity that receives the WeChat SDK's payment callback. It registers itself as the SDK event
 * handler on creation and on each new intent. For a pay response it shows a toast for the result
 * code, posts success over EventBus, and then closes.
 */
package com.zd.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zd.common.PreConstant;
import com.zd.common.bean.WeiXBean;
import com.zd.user.R;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        Log.d("ZD.L", "onCreate," + PreConstant.appId.WXAppID);
        // The API is created here and reused by onNewIntent, so onCreate must run first.
        api = WXAPIFactory.createWXAPI(this, PreConstant.appId.WXAppID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for this reused instance before the SDK parses the new
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("ZD.L", "onPayFinish, errCode = " + resp.errCode);
        // Only pay responses are examined; any other response type goes straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            switch (resp.errCode) {
                // Code 0 is the only case that posts a WeiXBean to EventBus subscribers.
                case 0:
                    Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new WeiXBean("支付成功"));
                    Log.d("ZD.L", "onResp: resp.errCode = 0   支付成功");
                    break;
                // Codes -1 and -2 only toast and log, and any other code passes the switch with no
                // action.
                case -1:
                    Toast.makeText(WXPayEntryActivity.this, "支付错误" + resp.errCode, Toast.LENGTH_SHORT).show();
                    Log.d("ZD.L", "onResp: resp.errCode = -1  支付错误");
                    break;
                case -2:
                    Log.d("ZD.L", "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(WXPayEntryActivity.this, "用户取消" + resp.errCode, Toast.LENGTH_SHORT).show();
                    break;

            }
        }
        // Runs after every response, whatever its type or code.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
