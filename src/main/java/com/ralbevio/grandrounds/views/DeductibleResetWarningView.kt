/*
 * Shows a dismissible warning card about the deductible reset. The init block fills the title with
 * the current year and the description with the value of `getNextYear(today)`. Assigning `service`
 * later rewrites only the description, switching between a variant that names the service and the
 * plain one. The close button forwards to `onClose`.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewDeductibleResetWarningBinding
import com.ralbevio.grandrounds.extensions.getNextYear
import java.time.LocalDateTime

@StabilityInferred(parameters = 0)
class DeductibleResetWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Read when the button is clicked, so it can be assigned any time after construction; while
     * null, a click does nothing.
     */
    var onClose: (() -> Unit)? = null

    private val binding = ViewDeductibleResetWarningBinding.inflate(LayoutInflater.from(context), this, true)

    var service: String? = null
        set(value) {
            field = value
            // The date is read again on each assignment instead of being reused from init, so the
            // year in the description matches the moment `service` was set.
            val today = LocalDateTime.now()

            if (value != null) {
                binding.deductibleResetWarningDescription.text = context.getString(
                    R.string.deductible_reset_warning_description_with_service,
                    value,
                    getNextYear(today)
                )
            } else {
                // Assigning null restores the same plain description that init shows.
                binding.deductibleResetWarningDescription.text = context.getString(
                    R.string.deductible_reset_warning_description,
                    getNextYear(today)
                )
            }

            invalidate()
        }

    init {
        val today = LocalDateTime.now()
        binding.apply {
            // `today.year` fills the title's format argument, for example 2030 for any date in
            // that calendar year.
            deductibleResetWarningTitle.text = context.getString(R.string.deductible_reset_warning_title, today.year)
            deductibleResetWarningDescription.text = context.getString(R.string.deductible_reset_warning_description, getNextYear(today))
            deductibleResetWarningCloseButton.setOnClickListener {
                onClose?.invoke()
            }
        }
    }
}
