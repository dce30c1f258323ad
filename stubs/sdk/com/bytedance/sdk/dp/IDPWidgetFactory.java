// Stand-in for the Pangle content SDK's widget factory (com.bytedance.sdk.dp.IDPWidgetFactory): the draw feed.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
