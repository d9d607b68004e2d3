// Stand-in for the AddLive SDK (see ADL): the platform's init state, with the error when it failed.
package com.rensafen.platform;

public class InitStateChangedEvent {
    public static final int ERR_NO_STORAGE = 1;

    private final InitState state;
    private final int errCode;
    private final String errMessage;

    public InitStateChangedEvent(InitState state, int errCode, String errMessage) {
        this.state = state;
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public InitState getState() {
        return state;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }
}
