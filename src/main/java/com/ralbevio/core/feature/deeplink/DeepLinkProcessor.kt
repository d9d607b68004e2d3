package com.ralbevio.core.feature.deeplink

import android.content.Context
import android.net.Uri

/** Opens the screen one kind of deep link leads to. */
fun interface DeepLinkProcessor {
    /** The deep link being opened. */
    data class DeepLinkData(val uri: Uri)

    fun handle(context: Context, deepLinkData: DeepLinkData)

    /** Whether the link waits for a signed-in session (it is deferred until then). */
    fun requiresValidSession(): Boolean = true
}
