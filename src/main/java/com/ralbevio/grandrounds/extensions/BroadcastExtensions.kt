package com.ralbevio.grandrounds.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat

/** Registers [receiver] for the app's own broadcast [action] (not exported to other apps). */
fun registerBroadcastReceiver(context: Context, receiver: BroadcastReceiver, action: String) {
    ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
}

/** Unregisters [receiver]; a receiver that is not registered is left alone. */
fun unregisterBroadcastReceiver(context: Context, receiver: BroadcastReceiver) {
    try {
        context.unregisterReceiver(receiver)
    } catch (e: IllegalArgumentException) {
        // not registered
    }
}

/** Announces [text] to the screen reader, when one is on. */
fun sendAccessibilityEvent(context: Context, text: String) {
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
    if (!manager.isEnabled) return
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    event.text.add(text)
    manager.sendAccessibilityEvent(event)
}

@JvmName("registerReceiverFor")
fun Context.registerBroadcastReceiver(receiver: BroadcastReceiver, action: String) =
    registerBroadcastReceiver(this, receiver, action)

@JvmName("unregisterReceiverFor")
fun Context.unregisterBroadcastReceiver(receiver: BroadcastReceiver) = unregisterBroadcastReceiver(this, receiver)
