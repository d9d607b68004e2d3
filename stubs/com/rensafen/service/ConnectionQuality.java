// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a network test's verdict.
package com.rensafen.service;

public enum ConnectionQuality {
    BAD,
    AVERAGE,
    GOOD
}
