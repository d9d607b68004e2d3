// Stand-in for the parts of Anko (org.jetbrains.anko, no longer served by a registry) that the older screens
// call: doAsync runs a block on a background thread, uiThread hands a block back to the main thread, and
// connectivityManager is the system service.
package org.jetbrains.anko

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class AnkoAsyncContext<T>(val receiver: T)

private val background = Executors.newCachedThreadPool()

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit) {
    val context = AnkoAsyncContext(this)
    background.execute { context.task() }
}

fun <T> AnkoAsyncContext<T>.uiThread(block: (T) -> Unit) {
    Handler(Looper.getMainLooper()).post { block(receiver) }
}

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/** A text view's text by its string resource (the coupon screen's Skip action). */
var android.widget.TextView.textResource: Int
    get() = throw UnsupportedOperationException("textResource has no getter")
    set(value) = setText(value)
