/*
 * Fills a card with one row per prescription and the details of one pharmacy. The card inflates
 * its own layout when it is created. bindPrescriptions then inflates a row layout for each
 * prescription, fills its name, quantity and directions, and appends the row to the container. It
 * fills the pharmacy fields from a single pharmacy and hides the whole card when there are no
 * prescriptions. setPrescriptions does the same thing through a second name.
 */
package com.solrador.android.patient.flow.myhealth.followup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseCardView
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.Prescription
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class PrescriptionsCardView(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs) {

    val pharmacyName by bindView<CustomFontTextView>(R.id.pharmacy_name)
    val pharmacyAddress by bindView<CustomFontTextView>(R.id.pharmacy_address)
    val pharmacyPhone by bindView<CustomFontTextView>(R.id.pharmacy_phone)
    val prescriptionsContainer by bindView<LinearLayout>(R.id.prescriptions_container)

    init {
        // Inflates the card layout with this view as its root, so the layout's children are added
        // to the card.
        View.inflate(context, R.layout.view_prescriptions_card_view, this)
    }

    fun bindPrescriptions(prescriptions: List<Prescription>?, pharmacy: PharmacyResult?) {
        prescriptions?.forEach {
            // The row is inflated with no parent and is added to the container only after its
            // fields are filled.
            val prescriptionRow = View.inflate(context, R.layout.view_prescription_row, null)
            val prescriptionName = prescriptionRow.findViewById<CustomFontTextView>(R.id.prescription_name)
            val prescriptionQuantity = prescriptionRow.findViewById<CustomFontTextView>(R.id.prescription_quantity)
            val prescriptionDirections = prescriptionRow.findViewById<CustomFontTextView>(R.id.prescription_directions)

            prescriptionName.text = it.medicine_name

            // Null quantity and unit code become empty strings, while refills is passed as it is,
            // so for quantity "30", unit "TAB" and refills 2 the template receives "30", "TAB", 2.
            prescriptionQuantity.text = String.format(context.getString(R.string.prescription_quantity_TEMPLATE), it.quantity.orEmpty(), it.potency_unit_code.orEmpty(), it.refills)
            prescriptionDirections.text = context.getString(R.string.prescription_directions_TEMPLATE, it.direction.orEmpty())

            prescriptionsContainer.addView(prescriptionRow)
        }

        // The first prescription's pharmacy takes precedence over the one passed in
        val thisPharmacy = prescriptions?.firstOrNull()?.pharmacy ?: pharmacy
        // If there is no first-prescription pharmacy and no pharmacy argument, the pharmacy fields
        // keep whatever text they had before.
        thisPharmacy?.apply {
            // Joins the name and id, so name "Central" with pharm_id 7 shows "Central #7".
            pharmacyName.text = "$name #$pharm_id"
            pharmacyAddress.text = address
            pharmacyPhone.text = phone
        }

        // Visibility depends only on the prescriptions list, so a card with a pharmacy but a null
        // or empty list is hidden.
        visibility = if (prescriptions.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Passes both arguments straight to bindPrescriptions, so it behaves exactly the same.
     */
    fun setPrescriptions(prescriptions: List<Prescription>?, pharmacy: PharmacyResult?) = bindPrescriptions(prescriptions, pharmacy)
}
