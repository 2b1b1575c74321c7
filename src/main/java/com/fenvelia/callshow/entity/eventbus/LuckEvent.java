/*
 * EventBus message carrying one integer type, which CallShowActivity posts with type 1 while it is
 * starting and resuming.
 */
package com.fenvelia.callshow.entity.eventbus;

public class LuckEvent {
    public int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public LuckEvent(int type) {
        Type = type;
    }


}
