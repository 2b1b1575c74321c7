/*
 * EventBus message from the call screen that carries whether the call was answered.
 */
package com.fenvelia.callshow.entity.eventbus;

public class CallShowEventBus {

    boolean isanswer=false;

    public CallShowEventBus(boolean isanswer) {
        this.isanswer = isanswer;
    }
}
