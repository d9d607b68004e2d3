package com.ralbevio.feature.postvisit

import android.os.Looper
import com.ralbevio.core.network.common.model.NetworkConfigDataImpl
import com.ralbevio.grandrounds.Hilt_RootApplication
import com.ralbevio.stub.GraphqlServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

/** The app's own application with its GraphQL endpoint pointed at the stand-in back end [server] before it starts. */
class PostVisitTestApp : Hilt_RootApplication() {
    override fun hiltInternalInject() {}

    override fun onCreate() {
        SharedPreferencesWrapper(this).putString(NetworkConfigDataImpl.KEY_GRAPHQL_ENDPOINT, server.url())
        super.onCreate()
    }

    companion object {
        val server = GraphqlServer()

        /** Runs the main looper until [done] holds (the back end answers on other threads), at most 10 s. */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                assertTrue("timed out", System.currentTimeMillis() < end)
                Thread.sleep(20)
            }
        }
    }
}
