/*
 * Builds EnablementNudgeResponse values in memory and checks the two mappings the domain reads
 * from them. toNudgeListDomain gives the nudge items with their ids, button types and events, and
 * toConfigDomain gives the enabled flag and the interval. Known names map to their enum constants,
 * and unknown ones take a fallback instead of being dropped.
 */
package com.ralbevio.data.member.enablementnudge.data.models

import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeActionType
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nudge configuration as the app reads it: known and unknown nudge ids and button types. */
@RunWith(RobolectricTestRunner::class)
class EnablementNudgeMappingTest {
    /**
     * Builds one nudge whose primary action carries an event and the given type, and whose
     * secondary action has only a title and no type. A null id becomes an empty string.
     */
    private fun nudge(id: String?, type: String?) = Nudge(
        id = id ?: "",
        title = "Title",
        message = "Message",
        primaryAction = Action(event = Event("Tapped", mapOf("k" to "v")), title = "Go", type = type),
        secondaryAction = Action(title = "Later"),
    )

    @Test
    fun knownIdsAndTypesMapAndUnknownOnesFallBack() {
        val response = EnablementNudgeResponse(
            enabled = true,
            nudgeInterval = listOf(3, 7),
            nudges = listOf(nudge("CLAIMS_ADVOCACY", "MANAGE_SETTINGS"), nudge("SOMETHING_NEW", "open_app")),
        )
        // Items keep the order of the nudges list, so index 0 is the known nudge and index 1 the
        // unknown one.
        val items = response.toNudgeListDomain()
        assertEquals(EnablementNudgeItemType.CLAIMS_ADVOCACY, items[0].id)
        assertEquals(EnablementNudgeActionType.MANAGE_SETTINGS, items[0].primaryAction.buttonType)
        // The raw event keeps the event name and its key-value map as given.
        assertEquals("Tapped", items[0].primaryAction.rawEvent?.event)
        assertEquals(mapOf("k" to "v"), items[0].primaryAction.rawEvent?.value)
        // An id not among the known item types maps to UNSUPPORTED, and the item stays in the
        // list.
        assertEquals(EnablementNudgeItemType.UNSUPPORTED, items[1].id)
        // The unrecognised button type "open_app" falls back to MANAGE_SETTINGS. This differs from
        // an absent type, which stays null below.
        assertEquals(EnablementNudgeActionType.MANAGE_SETTINGS, items[1].primaryAction.buttonType)
        // a button without a type keeps none
        assertNull(items[1].secondaryAction?.buttonType)
        // The interval list passes through unchanged and in order.
        assertEquals(listOf(3, 7), response.toConfigDomain().interval)
    }

    @Test
    fun aResponseWithoutNudgesGivesAnEmptyList() {
        // Only enabled is given, so the other properties use their defaults. A missing nudge list
        // maps to an empty list, not null.
        val response = EnablementNudgeResponse(enabled = false)
        assertTrue(response.toNudgeListDomain().isEmpty())
        assertEquals(false, response.toConfigDomain().isEnabled)
    }
}
