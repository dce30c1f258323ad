// Stand-in for the yao.guang ad SDK: what a loaded ad tells about itself.
package com.yao.guang.adcore.global;

public class AdInfo {
    private final double ecpm;
    private final AdSourceType sourceType;
    private final boolean duplicate;

    public AdInfo(double ecpm, AdSourceType sourceType, boolean duplicate) {
        this.ecpm = ecpm;
        this.sourceType = sourceType;
        this.duplicate = duplicate;
    }

    public double getEcpm() {
        return ecpm;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    /** the slot has shown an ad before in this process */
    public boolean isDuplicate() {
        return duplicate;
    }
}
