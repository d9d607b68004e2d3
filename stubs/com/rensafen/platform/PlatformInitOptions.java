// Stand-in for the AddLive SDK (see ADL): the application id and the storage directory the platform is started with.
package com.rensafen.platform;

public class PlatformInitOptions {
    private String storageDir;
    private long applicationId;

    public void setStorageDir(String storageDir) {
        this.storageDir = storageDir;
    }

    public String getStorageDir() {
        return storageDir;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public long getApplicationId() {
        return applicationId;
    }
}
