/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the status code of an answer.
 * Only OK reaches the callers: the stand-in hands any other answer to onError.
 */
package com.qweather.sdk.bean.base;

import com.google.gson.annotations.SerializedName;

/**
 * Only OK is declared, whereas the SDK's Code also names the error codes.
 */
public enum Code {
    /** The server's "code": "200". */
    @SerializedName("200")
    OK
}
