/*
 * A vertical header for lab results that shows the provider's name, picture and role label, plus a
 * secondary title and text. It implements LabResultsHeaderCallbacks, whose bindHeader fills every
 * part in one call.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labresults.contract.LabResultsHeaderCallbacks
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.widget.CircularBitmapImageView
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.squareup.picasso.Target
import com.solrador.android.util.bindView
import app.common.ui.core.util.loadImage
import java.util.Locale

class LabResultsHeader : LinearLayout,
        LabResultsHeaderCallbacks {

    private val doctorNameDelegate = bindView<CustomFontTextView>(R.id.doctor_name)
    private val docTypeTextDelegate = bindView<CustomFontTextView>(R.id.doctor_type_text)
    private val secTitleDelegate = bindView<CustomFontTextView>(R.id.lab_secondary_title)
    private val secTextDelegate = bindView<CustomFontTextView>(R.id.lab_secondary_text)
    private val doctorImageViewDelegate = bindView<CircularBitmapImageView>(R.id.dr_image_view)

    val doctorName by doctorNameDelegate
    val docTypeText by docTypeTextDelegate
    val secTitle by secTitleDelegate
    val secText by secTextDelegate
    val doctorImageView by doctorImageViewDelegate

    /**
     * The AttributeSet here is non-nullable. The view can therefore be built through XML inflation
     * or with an explicit attribute set, but not with null.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_lab_results_header, this)
    }

    override fun bindHeader(name: String?, url: String?, secondaryTitle: String, secondaryText: String, callType: CallType?) {
        doctorName.text = name
        // Loaded through the Picasso Target overload
        loadImage(url)
                .into(doctorImageView as Target)

        secTitle.text = secondaryTitle
        secText.text = secondaryText

        // With a null callType the role label is left untouched and keeps whatever text it held
        // before. Otherwise PSYCH maps to therapist, PSYCHIATRIST maps to psychiatrist_text and
        // every other type maps to medical_provider_text. The chosen string is then uppercased
        // with the device's default locale.
        callType?.let {
            docTypeText.text = context.getString(
                    when (callType) {
                        CallType.PSYCH -> R.string.therapist
                        CallType.PSYCHIATRIST -> R.string.psychiatrist_text
                        else -> R.string.medical_provider_text
                    }
            ).uppercase(Locale.getDefault())
        }
    }
}
