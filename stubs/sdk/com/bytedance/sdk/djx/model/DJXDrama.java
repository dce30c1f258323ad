// Stand-in for the Pangle short-drama SDK drama model (com.bytedance.sdk.djx.model.DJXDrama).
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    /** 0 = finished, 1 = still being released */
    public int status;
    /** number of episodes */
    public int total;
    /** the episode to play, from 1 */
    public int index = 1;
    /** category */
    public String type;
    public String desc;
}
