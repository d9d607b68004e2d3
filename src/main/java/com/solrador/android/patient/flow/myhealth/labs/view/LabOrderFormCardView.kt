/*
 * A card showing lab order details: the patient's name, date of birth, referring physician and
 * account number. setQuestLayout chooses which of two containers is visible, and setPatientInfo
 * writes the four text fields. Every view is looked up by its ViewIds id on each call, not cached.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.contract.LabOrderFormContract
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.ViewIds

class LabOrderFormCardView(context: Context, attrs: AttributeSet?): CardView(context, attrs), LabOrderFormContract {

    init {
        View.inflate(context, R.layout.lab_order_details_card, this);
    }

    /**
     * Each branch sets both containers, so exactly one of them is visible after any call.
     */
    override fun setQuestLayout(isQuest: Boolean) {
        if(isQuest) {
            findViewById<LinearLayout>(ViewIds.defaultContainer).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.questContainer).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(ViewIds.defaultContainer).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.questContainer).visibility = View.GONE
        }
    }

    /**
     * A null dob or ref leaves that field empty, since a TextView shows null text as an empty
     * string.
     */
    override fun setPatientInfo(name: String, dob: String?, ref: String?, accountNo: String) {
        findViewById<CustomFontTextView>(ViewIds.nameText).text = name;
        findViewById<CustomFontTextView>(ViewIds.dobText).text = dob;
        findViewById<CustomFontTextView>(ViewIds.refPhysText).text = ref;
        // The account number is written to the field whose id is refNoText.
        findViewById<CustomFontTextView>(ViewIds.refNoText).text = accountNo;
    }
}
