// Stand-in for the Pangle short-drama SDK error model (com.bytedance.sdk.djx.model.DJXError).
package com.bytedance.sdk.djx.model;

public class DJXError {
    public static final int INVALID_PARAM = -2;

    public final int code;
    public final String msg;

    public DJXError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
