// Stand-in for the Pangle content SDK's widget factory (com.bytedance.sdk.dp.IDPWidgetFactory): makes the draw feed
// (the empty one here, as its only caller, VideoFragment, never appears).
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
