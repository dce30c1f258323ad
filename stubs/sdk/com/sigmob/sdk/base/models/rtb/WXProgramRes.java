// Stand-in for the Sigmob SDK's rtb WXProgramRes message: a WeChat mini-program target.
package com.sigmob.sdk.base.models.rtb;

public class WXProgramRes {
    public String wx_app_id;
    public String wx_app_username;
    public String wx_app_path;
}
