// Stand-in for the AddLive SDK (see ADL): the platform's init states.
package com.rensafen.platform;

public enum InitState {
    INITIALIZED,
    ERROR
}
