package com.ralbevio.feature

import android.os.Looper
import com.ralbevio.core.network.common.model.NetworkConfigDataImpl
import com.ralbevio.grandrounds.Hilt_RootApplication
import com.ralbevio.stub.GraphqlServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

/** The app's own application, its GraphQL endpoint pointed at the one stand-in back end of the test run. */
class StandInBackEndApp : Hilt_RootApplication() {
    override fun hiltInternalInject() {}

    override fun onCreate() {
        SharedPreferencesWrapper(this).putString(NetworkConfigDataImpl.KEY_GRAPHQL_ENDPOINT, server.url())
        super.onCreate()
    }

    companion object {
        val server = GraphqlServer()
    }
}

/** Runs the main looper until [condition] holds (the back end answers on other threads), failing after [seconds]. */
fun waitUntil(seconds: Int = 60, describe: () -> String = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("Timed out " + describe())
}
