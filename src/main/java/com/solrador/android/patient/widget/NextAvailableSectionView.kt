/*
 * Shows up to three upcoming appointment slots, each a bold date line over a time line, and passes
 * a tapped slot's time to a caller-supplied action. Construction inflates the layout and gathers
 * the three slot views into slotViews. setAvailableSlots fills them in order, and formatSlotText
 * builds each label.
 */
package com.solrador.android.patient.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import com.solrador.android.util.bindView
import app.common.android.core.util.toLocalDate
import com.solrador.android.util.toSpannableString
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.widget.view.CustomFontTextView
import java.text.SimpleDateFormat
import java.util.Date
import org.threeten.bp.LocalDate

class NextAvailableSectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val slot1 by bindView<CustomFontTextView>(R.id.availableSlot1)
    private val slot2 by bindView<CustomFontTextView>(R.id.availableSlot2)
    private val slot3 by bindView<CustomFontTextView>(R.id.availableSlot3)

    /**
     * This date is captured once, at construction, so Today and Tomorrow are judged against the
     * creation day even if the view is still shown after midnight.
     */
    private val today = LocalDate.now()

    init {
        inflateLayout()
    }

    /**
     * Only the first slotViews.size times are used, so five times fill three views and the last
     * two are ignored. Views past the end of the list are not hidden here. A null time still gets
     * text but no click listener.
     */
    fun setAvailableSlots(sortedAppointments: List<Int?>?, nextSlotAction: (slotTime: Int) -> Unit) {
        sortedAppointments?.forEachIndexed { index, time ->
            if (index < slotViews.size) {
                slotViews[index].run {
                    visibility = View.VISIBLE
                    text = formatSlotText(time)
                    time?.let {
                        setOnClickListener(SlotClickListener(it, this, time, this@NextAvailableSectionView, nextSlotAction))
                    }
                }
            }
        }
    }

    private fun formatSlotText(time: Int?): CharSequence {
        val date: LocalDate? = time?.toLocalDate()
        val spannableDateString = when (date) {
            today -> context.getString(R.string.today).addAnnotation(AnnotationType.BOLD)
            today.plusDays(1) -> context.getString(R.string.tomorrow).addAnnotation(AnnotationType.BOLD)
            else -> {
                // The time is in seconds, so it is multiplied by 1000 to give the milliseconds
                // Date expects. The pattern gives a short weekday and a month/day in the default
                // locale.
                val dateString = SimpleDateFormat("EEE, MM/dd").format(Date((time ?: 0) * 1000L))
                dateString.addAnnotation(AnnotationType.BOLD)
            }
        }
        val timeString = AppointmentTimeFormatter.getTimeTextWithAMPM(time ?: 0).addAnnotation(AnnotationType.BODY)
        return TextUtils.concat(spannableDateString, "\n", timeString).toSpannableString(context)
    }

    private fun inflateLayout() {
        inflate(context, R.layout.next_available_section_view, this)
        // This must run after inflate so the slot views exist. slotViews is lateinit and is read
        // by setAvailableSlots.
        slotViews = listOf(slot1, slot2, slot3)
    }

    private lateinit var slotViews: List<CustomFontTextView>
}
