/*
 * Copies three entries of a payment result map into read-only fields; a null map leaves all three
 * null, and a missing key also gives null.
 */
package com.evvanex.weather.bean;

import java.util.Map;

/**
 * 支付宝支付结果：payV2返回的Map中的resultStatus、result和memo
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // memo has no getter and can be read only through this text.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
