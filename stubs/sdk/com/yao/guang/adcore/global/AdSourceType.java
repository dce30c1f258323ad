// Stand-in for the yao.guang ad SDK: the kinds of ad a slot can be set up for.
package com.yao.guang.adcore.global;

public enum AdSourceType {
    REWARD_VIDEO(1), FULL_VIDEO(2), INTERACTION(3), SPLASH(4), FEED(5);

    private final int type;

    AdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
