/*
 * A date field whose text box accepts no typing and opens a Material date picker instead. Both the
 * picker's positive button and setDate pass UTC epoch millis to applyUtcMillis. That method stores
 * the millis, shows them as a "MMMM d, yyyy" string and tells the listener. The fragmentManager
 * property must be set before the picker can appear. getFormattedDate later reads the stored
 * millis back as "yyyy-MM-dd".
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.solrador.android.util.DateParser
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class DoDDobInputLayout : DoDInputLayout,
    MaterialPickerOnPositiveButtonClickListener<Long> {
    private val tag = "DoDDobInputLayout"
    /**
     * Clearing the key listener leaves applyUtcMillis as the only way the text changes. The first
     * tap gains focus and opens the picker through the focus listener. The click listener then
     * reopens it only on taps while the field is already focused.
     */
    constructor(context: Context) : super(context) {
        editText.setCursorVisible(false);
        editText.keyListener = null

        editText.setOnFocusChangeListener { _, b ->
            hasFocus = b
            if (b) {
                showDatePicker()
            }
        }
        editText.setOnClickListener {
            if (it.isFocused) {
                showDatePicker()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        editText.setCursorVisible(false);
        editText.keyListener = null

        editText.setOnFocusChangeListener { _, b ->
            hasFocus = b
            if (b) {
                showDatePicker()
            }
        }
        editText.setOnClickListener {
            if (it.isFocused) {
                showDatePicker()
            }
        }
    }

    /**
     * This init block runs after the super call and before either secondary constructor body, so
     * both constructors get full-width, wrap-height params.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    object TimeUtils {

        /**
         * Format utcEpochMilli as formatted, readable date "<month> <day>, <year>" i.e. January 9, 2019
         */
        fun formatMonthDayYear(utcEpochMilli: Long): String {
            // Formatting in UTC keeps the day the same as the UTC-midnight millis that the picker
            // returns. For example, 1546992000000 gives "January 9, 2019" here and "2019-01-09"
            // from formatIsoDate.
            val zdt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(utcEpochMilli), ZoneId.of("UTC"))
            val dtf = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH)
            return zdt.format(dtf)
        }

        /**
         * Format utcEpochMilli as "<year>-<month>-<day>" i.e. 2019-01-09
         */
        fun formatIsoDate(utcEpochMilli: Long): String {
            val zdt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(utcEpochMilli), ZoneId.of("UTC"))
            val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return zdt.format(dtf)
        }

        /**
         * @return {@param year}, {@param month}, {@param day} converted into UTC-based milliseconds
         */
        fun toUtcEpochMilli(year: Int, month: Int, day: Int): Long {
            // The month runs from 1 to 12. setDate(2019, 1, 9) becomes midnight UTC on 9 January
            // 2019. An impossible day such as 31 February makes ZonedDateTime.of throw.
            return DateParser.toEpochMillis(ZonedDateTime.of(year, month, day, 0, 0, 0, 0, ZoneId.of("UTC")))
        }

        /** Get epoch milli for UTC 18 Years Ago - returns epoch milli of {@param [currentDate]} 18 years ago  */
        fun utc18YearsAgoEpochMilli(currentDate: ZonedDateTime = ZonedDateTime.now()): Long {
            // The default takes "now" in the system zone and converts it to UTC before
            // subtracting. A 29 February start moves to 28 February.
            val yearsAgo = currentDate.withZoneSameInstant(ZoneOffset.UTC).minusYears(18)
            return DateParser.toEpochMillis(yearsAgo)
        }
    }

    /**
     * Stays null until a date is picked or set. Null makes the picker open at 18 years ago and
     * makes getFormattedDate return "".
     */
    private var selectedUtcMillis: Long? = null

    private var hasFocus: Boolean = false

    /**
     * While this is null, showDatePicker builds a picker but silently never shows it.
     */
    var fragmentManager: FragmentManager? = null

    private fun applyUtcMillis(utcEpochMilli: Long) {
        selectedUtcMillis = utcEpochMilli
        val formattedDate = TimeUtils.formatMonthDayYear(utcEpochMilli)
        editText.setText(formattedDate)

        listener?.onDateChanged(formattedDate, 0,0,0)
    }

    private fun showDatePicker() {
        // A new picker is built on each call and preselects the last chosen date.
        val selectedTime = selectedUtcMillis ?: TimeUtils.utc18YearsAgoEpochMilli()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selectedTime)
            .build()
        datePicker.addOnPositiveButtonClickListener(this)
        fragmentManager?.let {
            datePicker.show(it, tag)
        }
    }

    /**
     * A null selection leaves the stored date and the text unchanged.
     */
    override fun onPositiveButtonClick(utcEpochMilli: Long?) {
        utcEpochMilli?.let {
            applyUtcMillis(utcEpochMilli)
        }
    }

    fun setDate(year: Int, month: Int, day: Int) {
        with(TimeUtils.toUtcEpochMilli(year, month, day)) {
            applyUtcMillis(this)
        }
    }

    fun getFormattedDate() : String {
        if (selectedUtcMillis != null){
            val formatted = TimeUtils.formatIsoDate(selectedUtcMillis!!)
            if (formatted != null){
                return formatted
            }
        }
        return ""
    }

    var listener: DobChangeListener? = null
}
