// Stand-in for play-services-gcm's GoogleCloudMessaging (not served by the registry; push delivery cannot run here): the
// members the first generation's push service (notification/GcmIntentService) calls. A message handed to the service
// carries its type in the "message_type" extra, as GCM delivers it; a data message has none and is a "gcm" message.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
    public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";

    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) instance = new GoogleCloudMessaging();
        return instance;
    }

    /** The type of a message handed over in [intent]: its "message_type" extra, a data message ("gcm") without one. */
    public String getMessageType(Intent intent) {
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()) && intent.getAction() != null) return null;
        String type = intent.getStringExtra("message_type");
        return type == null ? MESSAGE_TYPE_MESSAGE : type;
    }
}
