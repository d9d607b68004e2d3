// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): the scope to connect to, its address, the video
// stream asked for and the sign-in.
package com.rensafen.service;

public class ConnectionDescriptor {
    private String scopeId;
    private String url;
    private VideoStreamDescriptor videoStream;
    private AuthDetails authDetails;

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public VideoStreamDescriptor getVideoStream() {
        return videoStream;
    }

    public void setVideoStream(VideoStreamDescriptor videoStream) {
        this.videoStream = videoStream;
    }

    public AuthDetails getAuthDetails() {
        return authDetails;
    }

    public void setAuthDetails(AuthDetails authDetails) {
        this.authDetails = authDetails;
    }
}
