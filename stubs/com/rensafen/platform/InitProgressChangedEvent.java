// Stand-in for the AddLive SDK (see ADL): how far the platform's init went, in percent.
package com.rensafen.platform;

public class InitProgressChangedEvent {
    private final int progress;

    public InitProgressChangedEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
