// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): who connects, until when, and the signature over it.
package com.rensafen.service;

public class AuthDetails {
    private long userId;
    private String salt;
    private long expires;
    private String signature;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    /** Seconds since the epoch. */
    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
