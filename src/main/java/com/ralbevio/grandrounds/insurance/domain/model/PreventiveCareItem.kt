package com.ralbevio.grandrounds.insurance.domain.model

import com.solrador.android.patient.R

/** A preventive care visit the coverage details page offers to search care for ([searchUID]: the search's specialty). */
data class PreventiveCareItem(
    val titleResource: Int,
    val descResource: Int,
    val btnTextResource: Int,
    val searchUID: String,
) {
    companion object {
        private val items = listOf(
            PreventiveCareItem(
                R.string.preventive_care_checkup_title, R.string.preventive_care_checkup_desc,
                R.string.preventive_care_find_pcp, "aa572b07-50e3-4550-bef0-96155755497f",
            ),
        )

        fun getPreventiveCareItems(): List<PreventiveCareItem> = items
    }
}
