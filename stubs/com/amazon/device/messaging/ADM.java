// Stand-in for Amazon Device Messaging (com.amazon.device.messaging), which exists only on Amazon's devices and
// is served by no registry: this device has no ADM, so no registration id is ever handed out.
package com.amazon.device.messaging;

import android.content.Context;

public class ADM {
    public ADM(Context context) {
    }

    /** The device's registration id; null, as this device has no ADM. */
    public String getRegistrationId() {
        return null;
    }
}
