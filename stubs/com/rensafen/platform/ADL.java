// Stand-in for the AddLive video SDK's platform entry (the SDK is served by no registry and its media engine cannot
// run here): init reports INITIALIZED (or an error without a storage directory) to the listener on the main thread
// and makes the one service, which connects to scopes of the stand-in session server (com.rensafen.stub.AddLiveServer).
package com.rensafen.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rensafen.service.AddLiveService;

public final class ADL {
    private static volatile AddLiveService service;

    private ADL() {
    }

    public static synchronized void init(final PlatformInitListener listener, PlatformInitOptions options, Context context) {
        final InitStateChangedEvent event;
        if (options.getStorageDir() == null || options.getStorageDir().isEmpty()) {
            event = new InitStateChangedEvent(InitState.ERROR, InitStateChangedEvent.ERR_NO_STORAGE, "No storage directory given");
        } else {
            service = new AddLiveService(options.getApplicationId());
            event = new InitStateChangedEvent(InitState.INITIALIZED, 0, null);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitProgressChanged(new InitProgressChangedEvent(100));
                listener.onInitStateChanged(event);
            }
        });
    }

    /** Leaves every scope the service is in and drops it; getService() is null until the next init. */
    public static synchronized void release() {
        if (service != null) {
            service.release();
            service = null;
        }
    }

    public static AddLiveService getService() {
        return service;
    }
}
