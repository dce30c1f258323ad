// Stand-in for the Pangle short-drama SDK's extra result information (com.bytedance.sdk.djx.model.DJXOthers);
// the catalogue has nothing to add, so callbacks pass null.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
