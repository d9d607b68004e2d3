/*
 * Exercises FirebaseCloudMessagingService the way the platform reaches it. A manifest lookup for
 * the messaging event action must find exactly this service, and then Robolectric builds and
 * creates it. A user with a member profile is saved through the service's entry point before the
 * push arrives. The push's sendbird payload carries the channel URL and the alert text. The single
 * posted notification is read back from the shadow NotificationManager to check its text and the
 * pending intent that opens the deep-link screen.
 */
package com.ralbevio.grandrounds.helpers

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A chat push, as the push service declared in the manifest receives it, becomes a notification that opens the chat link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class FirebaseCloudMessagingServiceTest {
    @Test
    fun aChatPushForASignedInMemberNotifiesAndOpensItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        // The runtime notification permission is granted first, so posting is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        // single() fails if no service, or more than one, handles the action.
        assertEquals(FirebaseCloudMessagingService::class.java.name, declared.single().serviceInfo.name)
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        // The profile JSON carries a user id and a member id, so a member is signed in when the
        // push is handled.
        service.entryPoint.appLevelData().saveLoggedInUser(LoggedInUserLocal().apply { profile = """{"id":"u1","member":{"id":"m1"}}""" })

        val push = RemoteMessage.Builder("x")
            .addData("sendbird", """{"channel":{"channel_url":"ch-7"},"push_alert":"Sam: see you soon"}""").build()
        service.onMessageReceived(push)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Sam: see you soon", shadowOf(shown).contentText)
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkActivity::class.java.name, open.component?.className)
        // The link ends with the chat path followed by the channel URL taken from the push.
        assertTrue(open.dataString!!.endsWith("/chat/sendbird_group_channel/ch-7"))
    }
}
