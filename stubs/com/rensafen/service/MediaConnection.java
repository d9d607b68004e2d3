// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a connection to a scope, as its member.
package com.rensafen.service;

public class MediaConnection {
    private final String scopeId;
    private final long userId;

    public MediaConnection(String scopeId, long userId) {
        this.scopeId = scopeId;
        this.userId = userId;
    }

    public String getScopeId() {
        return scopeId;
    }

    public long getUserId() {
        return userId;
    }
}
