/*
 * Runs RealmDBMigration from version 1 to 6 over an in-memory DynamicRealm schema. The schema
 * starts with the old chat classes, and the member settings start in SharedPreferences. The test
 * then checks the single LoggedInUserLocal row the migration builds from those settings, and what
 * is left in the settings and the schema.
 */
package com.ralbevio.grandrounds.data

import com.ralbevio.grandrounds.data.sp.SPHelper
import io.realm.DynamicRealm
import io.realm.RealmSchema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class RealmDBMigrationTest {
    @Test
    fun aStoreAtVersionOneGoesThroughEveryStepAndTheMemberLeavesTheSettings() {
        val storage = SharedPreferencesWrapper(RuntimeEnvironment.getApplication())
        // These settings must be written before migrate runs, because the migration copies them
        // into the new member row.
        storage.putString("user_email", "member@example.com")
        storage.putBoolean("are_dependents_present", true)
        // The chat classes of the old store
        val schema = RealmSchema().apply { listOf("ChannelLocal", "HiddenUserLocal", "MessageLocal", "UserLocal").forEach { create(it) } }

        // Passing 1 and 6 makes every step after version 1 run in order on the same schema.
        RealmDBMigration(SPHelper(storage)).migrate(DynamicRealm(schema), 1L, 6L)

        val member = schema.get("LoggedInUserLocal")!!.rows.single().values
        assertEquals("member@example.com", member["email"])
        assertEquals(true, member["areDependentsPresent"])
        // The profile column is new, so the migrated row gets an empty string in it.
        assertEquals("", member["profile"])
        // Steps 2 and 3 ran after step 1: their required columns were added and filled
        assertEquals("", member["spendingInfo"])
        assertEquals("", member["account"])
        // Once the email has been copied into the store, it is removed from the settings.
        assertNull(storage.getString("user_email"))
        // Step 5 dropped the chat classes
        assertNull(schema.get("UserLocal"))
        assertNull(schema.get("ChannelLocal"))
    }
}
