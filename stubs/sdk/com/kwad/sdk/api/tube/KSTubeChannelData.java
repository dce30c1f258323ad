// Stand-in for the Kuaishou content SDK's drama channel (com.kwad.sdk.api.tube.KSTubeChannelData).
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    public long tubeId;
    public String tubeName;
}
