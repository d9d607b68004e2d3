package com.ralbevio.grandrounds.data

import analytics.Analytics
import analytics.AnalyticsTracker
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.grandrounds.RootApplication
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.sp.SPHelper
import core.DeviceInfoImpl
import dispatchers.DispatcherProviderImpl
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

/** The app's data at start (local database, stored forms, analytics) and the signed-in member kept in it. */
@RunWith(RobolectricTestRunner::class)
class AppLevelDataTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val spHelper get() = SPHelper(SharedPreferencesWrapper(app))
    private val scope = CoroutineScope(Job())

    private fun appLevelData() = AppLevelData(LocalRepoImpl(), spHelper, scope, DispatcherProviderImpl())

    private fun awaitSaves() = runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }

    @Test
    fun theAppsStartOpensTheLocalDatabaseStoresTheFormsAndStartsAnalytics() {
        assertTrue(app is RootApplication)
        // RealmInitializer: the encrypted store is the default one, its key kept in the settings
        Realm.getDefaultInstance().use { assertEquals("gr_db.realm", it.configuration.realmFileName) }
        assertNotNull(spHelper.realmKey ?: spHelper.encryptedRealmKey)
        // SharedPreferencesInitializer: the three default legal forms, and the flag that keeps them
        assertEquals(listOf("8", "9", "10"), spHelper.consentForms?.map { it.id })
        assertTrue(spHelper.hasResetConsentForms())
        // AmplitudeInitializer: one client for the tracking plan and the tracker, as this installation
        val client = Analytics.ampli.client!!
        assertEquals(DeviceInfoImpl(SharedPreferencesWrapper(app)).deviceId, client.deviceId)
        AnalyticsTracker.track("Data Test Event", null)
        assertTrue((client.pending() + client.sent).any { it.eventType == "Data Test Event" })
    }

    @Test
    fun theSignedInMemberIsKeptInTheLocalDatabaseUntilLogout() {
        appLevelData().saveLoggedInUser(LoggedInUserLocal().apply { email = "first@example.com" })
        awaitSaves()

        // A later start reads the member back from the database, and a new save replaces it there
        val restarted = appLevelData()
        assertEquals("first@example.com", restarted.loggedInUser.email)
        restarted.saveLoggedInUser(LoggedInUserLocal().apply { email = "member@example.com" })
        awaitSaves()
        assertEquals("member@example.com", appLevelData().loggedInUser.email)

        restarted.clearAllUserDataForLogout()
        assertEquals("", appLevelData().loggedInUser.email)
    }
}
