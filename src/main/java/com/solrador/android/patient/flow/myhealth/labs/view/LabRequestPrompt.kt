/*
 * A card that prompts about a lab request by showing the ordering provider's name in a sentence,
 * along with their picture. setLabOrderRequest reduces a LabOrder to a display name, a picture
 * URL, the member's first name and a custodial flag. It hands these to bindRequest, which fills in
 * the text and starts the image load.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.widget.CircularBitmapImageView
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.squareup.picasso.Target
import com.solrador.android.util.bindView
import app.common.ui.core.util.loadImage

class LabRequestPrompt : CardView {

    private val doctorNameDelegate = bindView<CustomFontTextView>(R.id.dr_name_text)
    private val doctorImageViewDelegate = bindView<CircularBitmapImageView>(R.id.dr_image_view)

    val doctorName: CustomFontTextView by doctorNameDelegate
    val doctorImageView: CircularBitmapImageView by doctorImageViewDelegate

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        View.inflate(context, R.layout.view_labs_request_prompt, this)
    }

    private fun bindRequest(providerName: String?, url: String?, memberName: String?, isCustodial: Boolean) {
        // Custodial requests use the two-argument template, filled with the provider name and then
        // the member's first name. All other requests use the one-argument template, which takes
        // only the provider name.
        val resultText = if (isCustodial) {
            String.format(context.getString(R.string.lab_provider_request_custodial_TEMPLATE),
                    providerName, memberName)
        } else {
            String.format(context.getString(R.string.lab_provider_request_TEMPLATE), providerName)
        }

        doctorName.text = resultText
        // Loaded through the Picasso Target overload
        loadImage(url)
                .into(doctorImageView as Target)

    }

    fun setLabOrderRequest(labOrder: LabOrder) {
        bindRequest(
                providerName = when (labOrder.bio?.provider_type) {
                    CallType.MD.value() -> labOrder.bio?.salutationAndLastName
                    CallType.PSYCH.value(),
                    CallType.PSYCHIATRIST.value() -> labOrder.bio?.salutationAndLastName
                    else -> context.getString(R.string.your_provider)
                },
                url = labOrder.bio?.picUrl,
                memberName = labOrder.memberFirstName,
                isCustodial = labOrder.isCustodial
        )
    }

}
