/*
 * Checks that wizard page models survive the ways they leave a screen: a Parcel, either directly
 * or inside a Bundle, and JSON through each model's toJson and fromJson. Each round trip is
 * compared with equals, so the models need value equality. parcelled writes with the model's own
 * writeToParcel and reads back with its CREATOR. A mismatch between write order and read order
 * then shows as an unequal value.
 */
package com.ralbevio.data.wizard.domain.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.ralbevio.data.wizard.domain.model.feedbackpage.CheckboxResponse
import com.ralbevio.data.wizard.domain.model.genericfieldspage.Field
import com.ralbevio.data.wizard.domain.model.genericfieldspage.FieldType
import com.ralbevio.data.wizard.domain.model.intentgatheringpage.CustomIntentEntry
import com.ralbevio.data.wizard.domain.model.intentgatheringpage.IntentGatheringNextButton
import com.ralbevio.data.wizard.domain.model.intentgatheringpage.IntentGatheringPageContext
import com.ralbevio.data.wizard.domain.model.intentgatheringpage.IntentOption
import com.ralbevio.data.wizard.domain.model.phonenumberpage.PhoneNumberScreenHeader
import com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesForm
import com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.SelectedTimesOfDay
import com.ralbevio.data.wizard.domain.model.presentationallayout.Component
import com.ralbevio.data.wizard.domain.model.presentationallayout.ComponentType
import com.ralbevio.data.wizard.domain.model.presentationallayout.ImageProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WizardPageModelsTest {

    /**
     * Writes the value, rewinds to position 0 so the creator reads from the start, then rebuilds
     * it. Without the rewind the read would begin after the written data.
     */
    private fun <T : Parcelable> parcelled(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // recycle runs in finally, so the parcel goes back to the pool even when the creator
            // throws.
            parcel.recycle()
        }
    }

    /** A page travels to its screen in the "page" argument, and its answers go back as JSON. */
    @Test
    fun aPageCrossesToItsScreenAndItsAnswersComeBackFromJson() {
        val page = IntentGatheringPageContext(
            customIntentEntry = CustomIntentEntry("Tell us more", "Something else"),
            intentOptions = listOf(IntentOption("back", "Back pain"), IntentOption("flu", "Flu")),
            navTitle = "Get care",
            nextButton = IntentGatheringNextButton("Next"),
            screenHeader = "What brings you in?",
            screenSubheader = "Pick one",
        )
        val parcel = Parcel.obtain()
        // Writing the Bundle itself forces the parcelable to be flattened. A Bundle kept only in
        // memory would hand back the same object and never run its parcel code.
        Bundle().apply { putParcelable("page", page) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The unparcelled bundle needs a class loader that can find the app's model class before
        // getParcelable can rebuild it.
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        parcel.recycle()
        // Equality covers every property, including the option list and the nested button.
        assertEquals(page, bundle.getParcelable<IntentGatheringPageContext>("page"))

        val answers = PreferredAppointmentTimesForm(listOf(SelectedTimesOfDay("mon", listOf("am", "pm"))))
        // The JSON round trip must give an equal form, nested list of times included.
        assertEquals(answers, PreferredAppointmentTimesForm.fromJson(answers.toJson()))
    }

    /** Optional parts keep their absence across the parcel: null stays apart from false and from empty. */
    @Test
    fun presenceFlagsKeepNullApartFromFalseAndEmpty() {
        // A null Boolean and false must read back differently, so the answer cannot be written as
        // a bare boolean.
        assertNull(parcelled(CheckboxResponse("q1", null), CheckboxResponse.CREATOR).response)
        assertEquals(false, parcelled(CheckboxResponse("q1", false), CheckboxResponse.CREATOR).response)
        // The same holds for the list: null and empty each come back as written.
        assertNull(parcelled(PreferredAppointmentTimesForm(null), PreferredAppointmentTimesForm.CREATOR).selectedTimesOfDay)
        assertEquals(emptyList<SelectedTimesOfDay>(),
            parcelled(PreferredAppointmentTimesForm(emptyList()), PreferredAppointmentTimesForm.CREATOR).selectedTimesOfDay)

        // Only the image is present: the reads after it (type, then the absent typography) stay aligned.
        val image = Component(imageProps = ImageProps(altText = "map", height = 10, width = 20), type = ComponentType.IMAGE)
        // With only imageProps set, any property read into the wrong slot would make this equality
        // fail.
        assertEquals(image, parcelled(image, Component.CREATOR))
    }

    /** The JSON keys are the back end's: "ID" for a field's id, lower-case names for enums; unknown names read as null. */
    @Test
    fun jsonUsesTheServedNames() {
        val field = Field(fieldType = FieldType.PHONE_NUMBER, id = "phone", isRequired = true, placeholder = "555")
        val json = field.toJson()
        // The JSON is passed as the assertion message so a failure prints it. The checks look for
        // exact key-value text, so they rely on the encoder writing no spaces.
        assertTrue(json, json.contains("\"ID\":\"phone\"") && json.contains("\"fieldType\":\"phoneNumber\""))
        // Reading the JSON back must give an equal field.
        assertEquals(field, Field.fromJson(json))
        // An unrecognised size value does not make parsing fail. It comes back as null.
        assertNull(PhoneNumberScreenHeader.fromJson("""{"label":"Phone","size":"huge"}""").size)
    }
}
