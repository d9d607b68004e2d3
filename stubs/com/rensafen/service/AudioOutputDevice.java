// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): where the call's sound plays.
package com.rensafen.service;

public enum AudioOutputDevice {
    PHONE_SPEAKER,
    LOUD_SPEAKER
}
