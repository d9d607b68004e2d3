// Stand-in for the AddLive SDK (see ADL): told of the platform's init progress and state.
package com.rensafen.platform;

public interface PlatformInitListener {
    void onInitStateChanged(InitStateChangedEvent e);

    void onInitProgressChanged(InitProgressChangedEvent e);
}
