/*
 * Passes app models the way screens hand them on, through a Bundle written to a Parcel and read
 * back, and checks that nothing set on them is lost. The models are profile entries with their
 * extra keys, a visit summary's encounter, and vital readings of three kinds in one list. The last
 * test checks the conversion of a held appointment to the older response type.
 */
package com.solrador.android.patient.model

import android.os.Bundle
import android.os.Parcel
import com.solrador.android.patient.flow.profile.patientprofile.ReviewProfileArgs
import com.solrador.android.patient.model.call.CallSummary
import com.solrador.android.patient.model.call.Encounters
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.model.patientprofile.Surgery
import com.solrador.android.patient.model.response.vital.BloodPressure
import com.solrador.android.patient.model.response.vital.DODGoogleFitDataPoint
import com.solrador.android.patient.model.response.vital.Height
import com.solrador.android.patient.model.response.vital.Weight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Models as the screens hand them on: through a parcel (intent extras, saved state) or as the older response. */
@RunWith(RobolectricTestRunner::class)
class HandedOnModelsTest {
    /**
     * Round-trips the bundle through a real Parcel. The position is rewound to 0 before reading,
     * or the read would start past the written data, and the test's class loader lets the app's
     * Parcelable classes be found. The parcel is recycled even when reading fails.
     */
    private fun Bundle.throughParcel(): Bundle {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(this)
            parcel.setDataPosition(0)
            return parcel.readBundle(HandedOnModelsTest::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aProfileUnderReviewKeepsEachEntrysNameStatusAndOtherKeys() {
        // The route key is set through the indexing operator rather than a declared field, and the
        // check below reads it back from other.
        val medication = Medication(dosage = "10 mg").apply { name = "Ibuprofen"; uuid = "med-1"; status = "Active"; this["route"] = "oral" }
        val allergy = Allergy("Hives").apply { name = "Peanuts" }
        val surgery = Surgery(year = 2020).apply { name = "Knee" }
        val args = ReviewProfileArgs(features = arrayOf(surgery), memberProfile = MemberProfile(listOf(medication), listOf(allergy)))

        // The args go out through toBundle and come back through fromBundle.
        val back = ReviewProfileArgs.fromBundle(args.toBundle().throughParcel())
        assertEquals(listOf(medication), back.memberProfile.medications)
        assertEquals("oral", back.memberProfile.medications!!.single().other["route"])
        assertEquals(listOf(allergy), back.memberProfile.allergies)
        assertEquals("Knee", back.features.single().name)
    }

    @Test
    fun aVisitSummaryKeepsItsEncounter() {
        // signed_at is null, so a missing value must also survive the parcel.
        val encounter = Encounters("e1", "Ana", "Dr. Lee", "2025-01-02T10:00:00Z", "md", "video", "signed", "Rest",
            signed_name = "Dr. Lee", signed_at = null)
        val bundle = Bundle().apply { putParcelable("summary", encounter.getCallSummary()) }.throughParcel()
        assertEquals("e1", bundle.getParcelable<CallSummary>("summary")!!.encounters!!.uuid)
    }

    @Test
    fun aSyncedReadingKeepsItsStatusAndSource() {
        // Three subclasses share one list, so each must be read back as its own type. status and
        // source are set after construction and must survive as well.
        val readings = arrayListOf(BloodPressure("120", "80"), Weight(70.0, "kg"), Height(1.8, "m"))
        readings.forEach { it.status = DODGoogleFitDataPoint.STATUS_SYNCED; it.source = "MANUAL" }
        val back = Bundle().apply { putParcelableArrayList("readings", readings) }.throughParcel()
            .getParcelableArrayList<android.os.Parcelable>("readings")!!.map { it as DODGoogleFitDataPoint }
        assertEquals(readings, back)
        assertEquals(List(3) { DODGoogleFitDataPoint.STATUS_SYNCED to "MANUAL" }, back.map { it.status to it.source })
    }

    @Test
    fun aHeldAppointmentKeepsItsLengthAsTheOlderResponse() {
        // The 45 passed to the newer hold response becomes appointmentLength on the legacy one.
        val held = HoldAppointmentResponseV2("k1", 3, 4, "md", "2025-01-02T10:00:00Z", 45, 600)
        assertEquals(45, held.getLegacyAppointmentResponse().appointmentLength)
    }
}
