// BILLING STAND-IN for PayTask of the Alipay client SDK (com.alipay.sdk.app). The served SDK
// contacts the payment service's hosts on the internet at every call, which this build must not
// do, so this class takes its place. It has no payment service behind it and never touches the
// network: every payment answers unpaid. The answer is resultStatus "4000" (payment failed) and
// not "6001" (user cancelled), because no cashier is ever shown, so no user cancelled anything:
// the payment simply could not be made.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * The activity would host the cashier; the stand-in shows none.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Blocking like the real client (callers run it off the main thread); orderInfo is not sent
     * anywhere and showLoading has nothing to show.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付失败：本版本不含支付服务");
        return result;
    }
}
