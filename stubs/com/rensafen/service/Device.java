// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a capture device, by id and label.
package com.rensafen.service;

public class Device {
    private final String id;
    private final String label;

    public Device(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
