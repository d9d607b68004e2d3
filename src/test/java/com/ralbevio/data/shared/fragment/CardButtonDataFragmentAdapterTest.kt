/*
 * Reads one card button JSON through the generated fragment adapter and checks how its polymorphic
 * parts resolve. Each nested object carries __typename, and only the inline-fragment property
 * matching that name is filled. Properties for other type names stay null.
 */
package com.ralbevio.data.shared.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ScreenFlowType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A card button as the back end sends it: its screen flow is read by type name, nested parameters too. */
class CardButtonDataFragmentAdapterTest {
    @Test
    fun aButtonsWizardLaunchIsReadByTypeNameWithItsProtoParameters() {
        // The adapter picks the branch by each object's __typename, so every nested object has
        // one. Enum fields are strings that match ScreenFlowType's constant names.
        val json = """{"action":{"__typename":"ScreenFlow","type":"WIZARD_LAUNCH","data":{"__typename":"WizardLaunchType",
            "wizardId":"w1","nextFlow":null,"analyticsAttributes":[{"key":"source","value":"card"}],
            "parameters":{"__typename":"WizardLaunchProtoParametersType","payload":"p","schemaPath":"s"}}},
            "label":"Start","leadingIcon":null,"style":"PRIMARY","tone":"BRAND","size":"SMALL","trailingIcon":null,
            "buttonEvent":{"__typename":"AnalyticsEvent","type":"CLICK","name":"start","metadata":[{"key":"k","value":"v"}]}}"""
        // obj() wraps the fragment adapter so it opens and closes the JSON object itself. No
        // custom scalars are involved.
        val button = CardButtonDataFragmentImpl_ResponseAdapter.CardButtonDataFragment.obj()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        val flow = button.action.screenFlowFragment
        assertEquals(ScreenFlowType.WIZARD_LAUNCH, flow.type)
        // The data's typename is WizardLaunchType, so the web-view branch stays null.
        assertNull(flow.data.onWebViewScreenFlowData)
        val launch = flow.data.onWizardLaunchType!!
        assertEquals(listOf(ScreenFlowFragment.AnalyticsAttribute("source", "card")), launch.analyticsAttributes)
        // Parameters are resolved a second level down by their own __typename.
        assertEquals(ScreenFlowFragment.OnWizardLaunchProtoParametersType("p", "s"), launch.parameters!!.onWizardLaunchProtoParametersType)
        // Parameters typed as the proto variant leave the care-flow task branch null.
        assertNull(launch.parameters!!.onWizardLaunchCareFlowTaskParametersType)
        // The button event is read through its own fragment, with metadata kept as key-value pairs
        // in order.
        assertEquals(listOf(AnalyticsEventFragment.Metadata("k", "v")), button.buttonEvent.analyticsEventFragment.metadata)
    }
}
