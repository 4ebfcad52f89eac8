/*
 * Builds a bus message whose code tells receivers what happened; the one-argument constructor
 * leaves object null, so a receiver must check it before casting.
 */
package com.dalberio.sudukuaixun.entity;

/**
 * EventBus 事件: code from constant.EventConstant, object an optional payload.
 */
public class EventEntity {

    private int    code;
    private Object object;

    public EventEntity(int code) {
        this.code = code;
    }

    public EventEntity(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
