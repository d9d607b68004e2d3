// Stand-in for Amazon Device Messaging's manifest check: ADM runs only on Amazon's devices, so on any other
// device (this one) the check fails, as the real library's does where ADM is absent.
package com.amazon.device.messaging.development;

import android.content.Context;
import android.os.Build;

public final class ADMManifest {
    private ADMManifest() {
    }

    public static void checkManifestAuthoredProperly(Context context) {
        if (!"Amazon".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new IllegalStateException("ADM is not available on this device");
        }
    }
}
