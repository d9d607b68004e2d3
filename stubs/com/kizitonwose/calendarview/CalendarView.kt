// Stand-in for kizitonwose's CalendarView (0.3), a month calendar the registry does not serve. It shows one month
// at a time (no scrolling animation): the header from the layout attribute cv_monthHeaderResource and the weeks
// from cv_dayViewResource, each cell bound through the binders; scrolling to a month shows that month.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * Draws one month as a vertical stack: a header row, then one row of day cells per week. Every
 * show removes all views and calls the binders' create and bind again. Scrolling, smooth or not,
 * jumps straight to the month, clamped to the setup range. The library's CalendarView is a
 * RecyclerView that scrolls through its months and reuses cell views; here nothing animates or is
 * reused.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val dayViewResource = layoutAttribute(attrs, "cv_dayViewResource")
    private val monthHeaderResource = layoutAttribute(attrs, "cv_monthHeaderResource")
    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
    private var shown: CalendarMonth? = null

    var dayWidth: Int = LayoutParams.WRAP_CONTENT
    var dayHeight: Int = LayoutParams.WRAP_CONTENT
    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; shown?.let { show(it.yearMonth) } }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; shown?.let { show(it.yearMonth) } }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null
        set(value) { field = value; shown?.let { value?.invoke(it) } }

    init {
        orientation = VERTICAL
    }

    private fun layoutAttribute(attrs: AttributeSet?, name: String): Int {
        val attr = context.resources.getIdentifier(name, "attr", context.packageName)
        if (attrs == null || attr == 0) return 0
        val values = context.obtainStyledAttributes(attrs, intArrayOf(attr))
        return values.getResourceId(0, 0).also { values.recycle() }
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        show(startMonth)
    }

    fun scrollToMonth(month: YearMonth) {
        val start = startMonth ?: return
        val end = endMonth ?: return
        show(if (month < start) start else if (month > end) end else month)
    }

    fun smoothScrollToMonth(month: YearMonth) = scrollToMonth(month)

    fun scrollToDate(date: LocalDate) = scrollToMonth(date.yearMonth)

    fun findFirstVisibleMonth(): CalendarMonth? = shown

    /** Binds every cell again (the data behind them changed). */
    fun notifyCalendarChanged() {
        shown?.let { show(it.yearMonth) }
    }

    private fun monthOf(month: YearMonth): CalendarMonth {
        var day = month.atDay(1)
        while (day.dayOfWeek != firstDayOfWeek) day = day.minusDays(1)
        val weeks = mutableListOf<List<CalendarDay>>()
        while (weeks.isEmpty() || day.yearMonth == month) {
            weeks.add((0 until 7).map { i ->
                val date = day.plusDays(i.toLong())
                val owner = when {
                    date.yearMonth < month -> DayOwner.PREVIOUS_MONTH
                    date.yearMonth > month -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            })
            day = day.plusDays(7)
        }
        return CalendarMonth(month, weeks)
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(month: YearMonth) {
        val calendarMonth = monthOf(month)
        shown = calendarMonth
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
        if (monthHeaderResource != 0 && headerBinder != null) {
            val header = inflater.inflate(monthHeaderResource, this, false)
            addView(header)
            headerBinder.bind(headerBinder.create(header), calendarMonth)
        }
        val binder = dayBinder as DayBinder<ViewContainer>?
        if (dayViewResource != 0 && binder != null) {
            for (week in calendarMonth.weekDays) {
                val row = LinearLayout(context)
                addView(row)
                for (day in week) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    row.addView(cell, LayoutParams(dayWidth, dayHeight))
                    binder.bind(binder.create(cell), day)
                }
            }
        }
        monthScrollListener?.invoke(calendarMonth)
    }
}
