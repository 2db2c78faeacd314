// Stand-in for the Alipay payment SDK (not served): payV2 answers unpaid ("6001", cancelled), unless a test's own call set the next answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Result of the next payV2 call when a test asked for a paid answer; null means unpaid. */
    private static String sNextPaidResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the next payV2 call (just that one) answers paid, "9000", with this result
     * string (the JSON that the app reads the order number and time from).
     */
    public static synchronized void answerNextPaidForTest(String result) {
        sNextPaidResult = result;
    }

    private static synchronized String takeNextPaidResult() {
        String result = sNextPaidResult;
        sNextPaidResult = null;
        return result;
    }

    /** Answers at once; no payment page is shown. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        // orderInfo and showLoading are never read, whereas the Alipay SDK sends the signed order
        // string for payment; the answer here depends only on answerNextPaidForTest.
        String paidResult = takeNextPaidResult();
        if (paidResult != null) {
            answer.put("resultStatus", "9000");
            answer.put("result", paidResult);
            answer.put("memo", "");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "payment cancelled (Alipay is not served)");
        }
        return answer;
    }
}
