package com.ralbevio.grandrounds.di.fcm

import com.google.firebase.messaging.RemoteMessage

/** Handles one kind of push; returns true when it consumed the message, so no later handling runs. */
interface FCMPushProcessor {
    fun processPush(message: RemoteMessage): Boolean
}
