package com.branevan.game.base.event;

/**
 * 事件总线上的事件：what 为事件类型，data 为附带数据
 */
public class BaseEvent {
    private final int what;
    private final Object data;

    public BaseEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
