// Stand-in for the Sigmob SDK's rtb WXProgramRes message, a WeChat mini-program target: its only reader,
// MraidBridge, is never created by the app, so it is just the fields MraidBridge reads and nothing fills them.
package com.sigmob.sdk.base.models.rtb;

public class WXProgramRes {
    public String wx_app_id;
    public String wx_app_username;
    public String wx_app_path;
}
