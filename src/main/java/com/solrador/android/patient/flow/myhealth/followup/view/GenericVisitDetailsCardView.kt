/*
 * A card that shows a title and a message through VisitDetailsCardContract's setDetails, and hides
 * itself entirely when told not to show.
 */
package com.solrador.android.patient.flow.myhealth.followup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseCardView
import com.solrador.android.patient.flow.myhealth.visitdetails.contract.VisitDetailsCardContract
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class GenericVisitDetailsCardView(
        context: Context,
        attrs: AttributeSet?
) : BaseCardView(context, attrs), VisitDetailsCardContract {
    val titleText: CustomFontTextView by bindView(R.id.title)
    val messageText: CustomFontTextView by bindView(R.id.message)

    init {
        View.inflate(context, R.layout.view_generic_visit_details_card, this)
    }

    override fun setDetails(show: Boolean, title: String?, message: String?) {
        titleText.text = title
        messageText.text = message
        // GONE rather than INVISIBLE, so a hidden card takes no space in its parent; both texts
        // are set even when it is hidden.
        this.visibility = if (show) View.VISIBLE else View.GONE
    }
}
