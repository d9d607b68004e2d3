package com.solrador.android.patient.flow.visitation.followup.list

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.followup.contract.FollowUpSchedulerView
import com.solrador.android.patient.flow.visitation.followup.model.ProviderAvailabilityState
import com.solrador.android.patient.flow.visitation.followup.model.TimeSlot
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.util.DateTimeUtils
import java.util.Calendar

/**
 * One page a day, from the scheduler's first to its last day: the day's open times (seconds, as
 * the back end sends them) once loaded; a day loaded without times offers all providers' times (or
 * the visit's provider's again) and support instead.
 */
class DayAvailabilityAdapter(private val context: Context, private val view: FollowUpSchedulerView) :
    RecyclerView.Adapter<DayAvailabilityAdapter.DayHolder>() {

    class DayHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    /** The days offered (start of day, millis). */
    val dataset: List<Long> by lazy {
        val days = mutableListOf<Long>()
        val day = Calendar.getInstance().apply { timeInMillis = DateTimeUtils.getInstance().getStartOfDay(view.getMinDate()) }
        while (day.timeInMillis <= view.getMaxDate()) {
            days.add(day.timeInMillis)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        days
    }

    /** The loaded days' open times. */
    private val times = HashMap<Long, List<Long>>()
    private var lastDate: Long? = null

    fun getPositionForDate(date: Long): Int = dataset.indexOf(DateTimeUtils.getInstance().getStartOfDay(date)).coerceAtLeast(0)

    fun getDateAt(position: Int): Long = dataset[position.coerceIn(0, dataset.size - 1)]

    fun hasDataFor(date: Long): Boolean = times.containsKey(DateTimeUtils.getInstance().getStartOfDay(date))

    /** The last day the next answer has times on (null: none). */
    fun setLastDate(date: Long?) {
        lastDate = date
    }

    /** An answer asked for from [date]: each day from it through the last day with times is loaded. */
    fun setData(data: Map<Long, List<Long>>, date: Long) {
        val first = DateTimeUtils.getInstance().getStartOfDay(date)
        val last = maxOf(first, lastDate ?: first)
        dataset.filter { it in first..last }.forEach { times[it] = data[it].orEmpty() }
        notifyDataSetChanged()
    }

    /** Forgets the loaded days (another provider filter). */
    fun reset() {
        times.clear()
        lastDate = null
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        holder.layout.removeAllViews()
        val slots = times[dataset[position]] ?: return
        slots.forEach { seconds ->
            row(holder, AppointmentTimeFormatter.getTimeTextWithAMPM(seconds.toInt())) {
                view.onTimeSlotSelected(TimeSlot(seconds * 1000), partOfDay(seconds * 1000))
            }
        }
        if (slots.isNotEmpty()) return
        holder.layout.addView(TextView(context).apply { setText(R.string.follow_up_no_times) })
        if (view.isProviderAssignable()) {
            if (view.getAvailabilityState() == ProviderAvailabilityState.Current) {
                row(holder, context.getString(R.string.follow_up_all_providers)) { view.onAvailabilityStateChanged(ProviderAvailabilityState.All) }
            } else {
                row(holder, context.getString(R.string.follow_up_only_provider, view.getProviderName())) {
                    view.onAvailabilityStateChanged(ProviderAvailabilityState.Current)
                }
            }
        }
        row(holder, context.getString(R.string.follow_up_support)) { view.onSupportClicked() }
    }

    private fun row(holder: DayHolder, text: String, onClick: () -> Unit) {
        holder.layout.addView(TextView(context).apply {
            this.text = text
            setOnClickListener { onClick() }
        })
    }

    private fun partOfDay(millis: Long): String {
        val hour = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.HOUR_OF_DAY)
        return if (hour < 12) "MORNING" else if (hour < 17) "AFTERNOON" else "EVENING"
    }
}
