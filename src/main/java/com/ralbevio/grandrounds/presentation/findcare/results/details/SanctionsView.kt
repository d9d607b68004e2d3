/*
 * Shows a provider's sanctions as table rows, each with a month-and-year date and a state, and a
 * warning line with an inline icon, and hides the whole view when there are none. `setSanctions`
 * can be called again and again: the rows it adds are kept in `sanctionRows` so the next call
 * removes just those before it inflates new ones.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.details

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewSanctionRowBinding
import com.ralbevio.grandrounds.databinding.ViewSanctionsBinding
import dates.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import model.Sanction

class SanctionsView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = 0
) : ConstraintLayout(context, attrSet, defStyleResource) {

    /**
     * Inflating with this view as the parent attaches the layout as its child.
     */
    private val binding = ViewSanctionsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds only the rows this view added, so other children of the table are never removed.
     */
    private val sanctionRows = mutableListOf<View>()

    fun setSanctions(name: String, sanctions: List<Sanction>) {
        sanctionRows.forEach { binding.sanctionsTable.removeView(it) }
        sanctionRows.clear()
        // An empty list hides the view and returns before the warning text is built.
        visibility = if (sanctions.isEmpty()) GONE else VISIBLE
        if (sanctions.isEmpty()) return

        sanctions.forEach { sanction ->
            val rowBinding =
                ViewSanctionRowBinding.inflate(
                    LayoutInflater.from(context),
                    binding.sanctionsTable,
                    true
                )
            sanctionRows.add(rowBinding.root)
            // For example, "2021-03-15T00:00:00Z" becomes "Mar 2021". `Locale.ENGLISH` keeps
            // English month names whatever the device locale is. A null date, or a parse that
            // gives null, leaves the cell blank.
            rowBinding.tvDate.text = sanction.effectiveDate
                ?.let { DateUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
                ?.let { SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(it).toString() }
                .orEmpty()
            rowBinding.tvState.text = sanction.state.orEmpty()
        }

        val textLineOne = context.getString(R.string.sanction_line_one, name)

        // The first character is replaced by the warning icon span
        val text = SpannableString(" \t" + textLineOne)
        // The icon is drawn as a square whose side is this dimension in pixels.
        val width =
            context.resources.getDimensionPixelSize(R.dimen.width_height_16)
        val drawable = requireNotNull(
            ResourcesCompat.getDrawable(
                resources,
                com.ralbevio.grandrounds.R.drawable.ic_warning,
                null
            )
        )
        // `ImageSpan` sizes the icon from the drawable's bounds, so the bounds must be set before
        // the span is built.
        drawable.setBounds(0, 0, width, width)
        val image = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)

        // The span covers only index 0, the leading space, and the tab keeps the icon apart from
        // the text.
        text.setSpan(image, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.warningBody.text = text
    }
}
