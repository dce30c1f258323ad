// Stand-in for the Pangle short-drama SDK error model (com.bytedance.sdk.djx.model.DJXError): the stand-in has no
// drama content, so its only error is NO_CONTENT, which every drama request gets.
package com.bytedance.sdk.djx.model;

public class DJXError {
    public static final int NO_CONTENT = -1;

    public final int code;
    public final String msg;

    public DJXError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
