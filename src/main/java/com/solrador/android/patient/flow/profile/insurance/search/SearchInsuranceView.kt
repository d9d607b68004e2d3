package com.solrador.android.patient.flow.profile.insurance.search

import android.view.View
import com.solrador.android.patient.model.Payer

/** What the payer search (InsuranceView) asks of the screen that hosts it. */
interface SearchInsuranceView {
    fun setTitleRes(titleRes: Int)
    fun onPayerSelected(payer: Payer)
    fun trackAction(actionName: String, actionValue: String?)
    /** The search's content (its field and list) is laid out in [view]. */
    fun onContentViewReady(view: View)
    /** The member has no insurance to add; [inactiveSkip]: they searched and chose none. */
    fun onSkipClicked(inactiveSkip: Boolean)
    fun openPricing()
}
