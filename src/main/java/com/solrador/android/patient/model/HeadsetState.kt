/*
 * Two-value flag for whether a headset is plugged in.
 */
package com.solrador.android.patient.model

enum class HeadsetState {
    UNPLUGGED, PLUGGED
}
