// Stand-in for the Alipay SDK's PayTask (Alipay is a billing service; this stand-in answers unpaid), written from the app's callers.
// No payment is made here: payV2 answers "6001" (the user left without paying) in the map the
// callers read (resultStatus, result, memo). Only a test's own call to setResultStatus may set
// another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the following payV2 calls answer. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** Answers the order string with the set status; "6001" (not paid) unless a test set another. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = resultStatus;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
