// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): the phone's two cameras.
package com.rensafen.service;

public enum VideoCaptureDevice {
    FRONT_CAMERA("1", "Front camera"),
    BACK_CAMERA("0", "Back camera");

    private final String id;
    private final String label;

    VideoCaptureDevice(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    String getLabel() {
        return label;
    }
}
