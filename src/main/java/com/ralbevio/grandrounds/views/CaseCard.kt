/*
 * Fills an active care card with a title, an icon, an optional doctor line and last-updated text,
 * and makes the whole card clickable. setupView parses the timestamp with a fixed UTC pattern,
 * colours the update text by whether that time counts as recent, and shows the text that
 * formatUpdated returns.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import click.setOnClick
import com.google.android.material.R
import com.ralbevio.grandrounds.databinding.ViewActiveCareHomeCardBinding
import com.ralbevio.grandrounds.extensions.imageResource
import com.ralbevio.grandrounds.extensions.textColorResource
import com.ralbevio.grandrounds.helpers.Utils
import dates.formatUpdated
import dates.isRecent

class CaseCard @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = R.attr.materialCardViewStyle
) : ActiveCareHomeCardView(context, attrSet, defStyleResource) {

    private val binding: ViewActiveCareHomeCardBinding =
        ViewActiveCareHomeCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(
        title: String,
        lastUpdatedAtString: String, // always in "yyyy-MM-dd'T'HH:mm:ss'Z'" format
        imageResource: Int,
        btnListener: () -> Unit,
        doctorNameAndSpecialty: String? = null,
    ) {
        val lastUpdatedAt = Utils.fromDateFormat(
            lastUpdatedAtString,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )

        // alertGreen when isRecent reports true for the parsed time, and subText otherwise.
        val textColor =
            if (lastUpdatedAt.isRecent()) com.solrador.android.patient.R.color.alertGreen else com.solrador.android.patient.R.color.subText
        binding.tvUpdateText.textColorResource = textColor

        val formattedLastUpdatedAt = formatUpdated(context, lastUpdatedAt)
        // When doctorNameAndSpecialty is null, the doctor view's visibility and text are left as
        // they are, so whatever the layout or an earlier call set stays in place.
        if (doctorNameAndSpecialty != null) {
            binding.tvDoctorName.isVisible = true
            binding.tvDoctorName.text = doctorNameAndSpecialty
        }
        binding.ivActionIcon.imageResource = imageResource
        binding.tvTitle.text = title
        binding.tvUpdateText.text = formattedLastUpdatedAt
        // The lambda calls btnListener only when the card is clicked; the third argument is passed
        // to setOnClick unchanged.
        setOnClick(this@CaseCard, { btnListener() }, 3)
    }
}
