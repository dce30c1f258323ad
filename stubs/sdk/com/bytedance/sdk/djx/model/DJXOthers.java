// Stand-in for the Pangle short-drama SDK's extra result information (com.bytedance.sdk.djx.model.DJXOthers): only
// the type of IDJXCallback.onSuccess, which the stand-in never calls as it has no drama content.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
