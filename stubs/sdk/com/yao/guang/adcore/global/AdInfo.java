// Stand-in for the yao.guang ad SDK: what a loaded ad tells about itself. No ad is ever loaded in the stand-in
// (the app's slot ids are hidden, so every load fails), so it never makes one.
package com.yao.guang.adcore.global;

public abstract class AdInfo {
    public abstract double getEcpm();

    public abstract AdSourceType getSourceType();

    /** the slot has shown an ad before in this process */
    public abstract boolean isDuplicate();
}
