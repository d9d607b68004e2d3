// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): the kinds of media a member publishes.
package com.rensafen.service;

public enum MediaType {
    AUDIO,
    VIDEO
}
