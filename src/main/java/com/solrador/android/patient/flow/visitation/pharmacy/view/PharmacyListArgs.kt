/*
 * Carries the pharmacy screens' arguments between destinations by writing each field to a Bundle
 * under a fixed key and reading it back into a new instance. [toBundle] and [fromBundle] must use
 * the same keys. fromBundle passes its values positionally, so they must stay in the constructor's
 * order. Keys missing from a bundle fall back to the constructor's defaults.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.VisitType

/**
 * The pharmacy screens' arguments (safe-args form): the flow and the visit it belongs to, the
 * pharmacy shown or chosen, and a list of pharmacies handed over (the intake's or a search's).
 */
data class PharmacyListArgs(
    val flowType: FlowType = FlowType.UNKNOWN,
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val radius: Int = 0,
    val latitude: Int = 0,
    val longitude: Int = 0,
    val searchResultsMode: Boolean = false,
    val searchResultPharmacyList: Array<PharmacyResult>? = null,
    val intakeId: Int = 0,
    val intakeHasDoctors: Boolean = false,
    val providerName: String? = null,
    val pharmacyId: Int = 0,
    val selectedPharmacyIndex: Int = -1,
    val isIntake: Boolean = false,
    val pharmacyResults: Array<PharmacyResult>? = null,
    val description: String? = null,
    val previousSection: String? = null,
    val source: String? = null,
    val appointmentId: Int = 0,
    val providerId: Int = 0,
    val payerId: Int = 0
) : NavArgs {

    /**
     * Enum fields are stored as Serializable and pharmacy lists as parcelable arrays; a null list
     * is stored as null and read back as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("flow_type", flowType)
        putSerializable("care_type", careType)
        putSerializable("visit_type", visitType)
        putInt("radius", radius)
        putInt("latitude", latitude)
        putInt("longitude", longitude)
        putBoolean("search_results_mode", searchResultsMode)
        putParcelableArray("search_results", searchResultPharmacyList)
        putInt("intake_id", intakeId)
        putBoolean("intake_has_doctors", intakeHasDoctors)
        putString("provider_name", providerName)
        putInt("pharmacy_id", pharmacyId)
        putInt("selected_pharmacy_index", selectedPharmacyIndex)
        putBoolean("is_intake", isIntake)
        putParcelableArray("pharmacy_results", pharmacyResults)
        putString("description", description)
        putString("previous_section", previousSection)
        putString("source", source)
        putInt("appointment_id", appointmentId)
        // This key is camel case, unlike the rest; fromBundle reads the same spelling.
        putInt("providerId", providerId)
        putInt("payer_id", payerId)
    }

    companion object {
        /**
         * getParcelableArray returns a Parcelable array, which cannot be cast to
         * Array<PharmacyResult> as a whole. Each element is cast instead and a typed array is
         * rebuilt; a missing key gives null.
         */
        private fun Bundle.pharmacies(key: String) = getParcelableArray(key)?.map { it as PharmacyResult }?.toTypedArray()

        @JvmStatic
        fun fromBundle(bundle: Bundle): PharmacyListArgs {
            // Setting the class loader to this class's lets the bundle unmarshal the app's
            // Serializable and Parcelable types.
            bundle.classLoader = PharmacyListArgs::class.java.classLoader
            // A missing enum key reads as null and falls back to UNKNOWN. getInt gives 0 for a
            // missing key, matching the defaults, except selected_pharmacy_index, which is read
            // with -1 to match its own default.
            return PharmacyListArgs(
                bundle.getSerializable("flow_type") as FlowType? ?: FlowType.UNKNOWN,
                bundle.getSerializable("care_type") as CareType? ?: CareType.UNKNOWN,
                bundle.getSerializable("visit_type") as VisitType? ?: VisitType.Unknown,
                bundle.getInt("radius"), bundle.getInt("latitude"), bundle.getInt("longitude"),
                bundle.getBoolean("search_results_mode"), bundle.pharmacies("search_results"),
                bundle.getInt("intake_id"), bundle.getBoolean("intake_has_doctors"), bundle.getString("provider_name"),
                bundle.getInt("pharmacy_id"), bundle.getInt("selected_pharmacy_index", -1), bundle.getBoolean("is_intake"),
                bundle.pharmacies("pharmacy_results"), bundle.getString("description"), bundle.getString("previous_section"),
                bundle.getString("source"), bundle.getInt("appointment_id"), bundle.getInt("providerId"), bundle.getInt("payer_id"))
        }
    }
}
