/*
 * Shows three titled sections of a patient profile, covering medications, allergies and
 * conditions, through the ProfileCardContent methods. The card inflates its layout once when it is
 * created. Each setter writes its title and text to one pair of text views and touches nothing
 * else. The setters can therefore be called in any order, or only some of them.
 */
package com.solrador.android.patient.flow.myhealth.followup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseCardView
import com.solrador.android.patient.flow.myhealth.cards.contract.ProfileCardContent
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class ProfileCardView(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs), ProfileCardContent {

    val medicationsTitle by bindView<CustomFontTextView>(R.id.medications_title)
    val medicationsText by bindView<CustomFontTextView>(R.id.medications_text)
    val allergiesTitle by bindView<CustomFontTextView>(R.id.allergies_title)
    val allergiesText by bindView<CustomFontTextView>(R.id.allergies_text)
    val conditionsTitle by bindView<CustomFontTextView>(R.id.conditions_title)
    val conditionsText by bindView<CustomFontTextView>(R.id.conditions_message)

    init {
        View.inflate(context, R.layout.view_profile_card, this)
    }

    /**
     * A null title or text leaves that text view empty, and the other sections are not changed.
     */
    override fun setAllergies(title: String?, text: String?) {
        allergiesTitle.text = title
        allergiesText.text = text
    }

    override fun setMedications(title: String?, text: String?) {
        medicationsTitle.text = title
        medicationsText.text = text
    }

    override fun setConditions(title: String?, text: String?) {
        conditionsTitle.text = title
        conditionsText.text = text
    }

}
