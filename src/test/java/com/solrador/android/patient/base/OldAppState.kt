package com.solrador.android.patient.base

import com.squareup.picasso.Picasso
import io.reactivex.plugins.RxJavaPlugins

/**
 * DoDApplication.onCreate sets process-wide state that outlives one Robolectric test (the
 * Picasso singleton, RxJava hooks; FileProvider's folders too); tests that start it clear that
 * state afterwards, so the next test's application can start again.
 */
object OldAppState {
    fun clear() {
        RxJavaPlugins.reset()
        val singleton = Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        val picasso = singleton.get(null) as Picasso?
        singleton.set(null, null)
        picasso?.shutdown()
        // FileProvider keeps each authority's folders (the first test's files folder) for the process.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }
}
