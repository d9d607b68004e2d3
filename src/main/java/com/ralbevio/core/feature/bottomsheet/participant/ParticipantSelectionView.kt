/*
 * Inflates its layout into itself and shows the picked participant's name, a label and an optional
 * arrow. The properties read and write the child views directly, so the view holds no state of its
 * own.
 */
package com.ralbevio.core.feature.bottomsheet.participant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.solrador.android.patient.R

/** A row showing the picked participant's [name], a label and, with [showDependentsArrow], an arrow to pick another. */
class ParticipantSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val nameView: TextView
    private val labelView: TextView
    private val arrowView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.participant_selection_view, this, true)
        nameView = findViewById(R.id.participant_selection_name)
        labelView = findViewById(R.id.participant_selection_label)
        arrowView = findViewById(R.id.participant_selection_arrow)
    }

    var name: String?
        get() = nameView.text?.toString()
        set(value) {
            nameView.text = value
        }

    var showDependentsArrow: Boolean
        get() = arrowView.isVisible
        set(value) {
            arrowView.isVisible = value
        }

    fun setDependentsLabel(label: String) {
        labelView.text = label
    }
}
