// Stand-in for the Sigmob SDK's rtb AndroidMarket message, where an app ad is installed from: its only reader,
// MraidBridge, is never created by the app, so it is just the fields MraidBridge reads and nothing fills them.
package com.sigmob.sdk.base.models.rtb;

public class AndroidMarket {
    public String market_url;
    public String app_package_name;
    public String appstore_package_name;
}
