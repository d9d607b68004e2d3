/*
 * Fills a home-page card for one clinical visit. setupView turns the visit's complete and active
 * flags into a state and sets the header through makeTimeTitle. It then sets the phone or video
 * heading, the reason and the status. Last, it shows one set of controls: none for finished
 * visits, call instructions or a join button once the provider is ready, or calendar and edit
 * actions for confirmed visits that have an appointment. makeTimeTitle sits in the companion, so
 * it can build a title without a card instance.
 */
package com.ralbevio.grandrounds.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.color
import formatting.BoldTextFormatter
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisitStateEnum
import com.ralbevio.grandrounds.care.domain.model.VideoMeetingStatus
import com.ralbevio.grandrounds.databinding.ViewActiveCareHomeCardUpcomingBinding
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.activecare.Appointment
import java.text.SimpleDateFormat

/**
 * A card which shows information about an upcoming care visit on the homepage.
 * @deprecated
 */
@Deprecated("")
class ClinicalVisitCard @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = com.google.android.material.R.attr.materialCardViewStyle,
) : ActiveCareHomeCardView(context, attrSet, defStyleResource) {
    /**
     * Set once in init. Every view that setupView changes is reached through this binding.
     */
    private val binding: ViewActiveCareHomeCardUpcomingBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to this card as its child.
        binding = ViewActiveCareHomeCardUpcomingBinding.inflate(inflater, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun setupView(
        clinicalVisit: ClinicalVisit,
        hasAroundTheClockSupport: Boolean,
        isAvailableWeekends: Boolean,
        onEditClickedListener: (ClinicalVisit) -> Unit,
    ) {
        // complete is checked before active, so a visit flagged complete is COMPLETED whatever
        // active holds. For example, complete=false and active=false gives CANCELLED. A null in
        // either flag throws at the !!.
        val caseState = if (clinicalVisit.complete!!) {
            ClinicalVisitStateEnum.COMPLETED
        } else if (!clinicalVisit.active!!) {
            ClinicalVisitStateEnum.CANCELLED
        } else {
            ClinicalVisitStateEnum.ACTIVE
        }

        // The header depends only on caseState. An unfinished visit whose video meeting is
        // FINISHED still gets a start-time header, even though its status reads completed.
        binding.header.text = makeTimeTitle(
            clinicalVisit.appointments,
            caseState,
            clinicalVisit.completedAt,
            hasAroundTheClockSupport,
            isAvailableWeekends,
            context
        )

        // Any connectionPreference other than "phone" in any letter case, null included, gets the
        // video string. A null first name is passed to the format string as it is.
        binding.appointmentFor.setText(
            if (clinicalVisit.connectionPreference.equals("phone", ignoreCase = true)) {
                context.getString(
                    R.string.phone_appointment_for,
                    clinicalVisit.patient?.firstName
                )
            } else {
                context.getString(
                    R.string.video_appointment_for,
                    clinicalVisit.patient?.firstName
                )
            }
        )
        binding.reasonValue.setText(clinicalVisit.reasonForVisit)

        // The completed controls also cover a FINISHED video meeting. CANCELLED has no branch of
        // its own, so a cancelled visit falls through to the provider-ready or confirmed checks.
        if (caseState == ClinicalVisitStateEnum.COMPLETED ||
            (clinicalVisit.videoMeetingStatus != null && clinicalVisit.videoMeetingStatus == VideoMeetingStatus.FINISHED)
        ) {
            binding.statusValue.setText(context.getString(R.string.active_case_completed))

            // The divider is hidden only here and when there is no appointment. No branch sets it
            // back to visible.
            binding.whiteCardDivider.visibility = View.GONE
            binding.joinBtn.visibility = View.GONE
            binding.addToCalendar.visibility = View.GONE
            binding.editGroup.visibility = View.GONE
            binding.phoneJoinInstructions.visibility = View.GONE
        } else if (clinicalVisit.isProviderReady) {
            binding.statusValue.setText(context.getString(R.string.active_case_provider_ready))
            // When the provider is ready, phone visits get call instructions in place of the join
            // button. Video visits get an enabled join button, which opens the visit as the card
            // does.
            if (clinicalVisit.connectionPreference.equals("phone", ignoreCase = true)) {
                binding.joinBtn.visibility = View.GONE
                binding.addToCalendar.visibility = View.GONE
                binding.editGroup.visibility = View.GONE
                binding.phoneJoinInstructions.visibility = View.VISIBLE
                binding.phoneJoinInstructions.text =
                    context.getString(R.string.active_case_provider_call)
            } else {
                binding.joinBtn.visibility = View.VISIBLE
                binding.addToCalendar.visibility = View.GONE
                binding.editGroup.visibility = View.GONE
                binding.phoneJoinInstructions.visibility = View.GONE
                binding.joinBtn.isEnabled = true
                binding.joinBtn.setOnClickListener { performClick() }
            }
        } else {
            binding.statusValue.setText(context.getString(R.string.active_case_confirmed))
            binding.joinBtn.visibility = View.GONE
            binding.phoneJoinInstructions.visibility = View.GONE
            // Calendar and edit actions appear only when the visit has at least one appointment.
            // Both use the first one.
            if (clinicalVisit.appointments?.firstOrNull() != null) {
                binding.addToCalendar.visibility = View.VISIBLE
                binding.addToCalendar.isClickable = true
                binding.joinBtn.visibility = View.GONE
                binding.phoneJoinInstructions.visibility = View.GONE
                binding.editGroup.visibility = View.VISIBLE
                // The listener gets the same clinicalVisit object that was passed to this
                // setupView call.
                binding.editAppointment.setOnClickListener { onEditClickedListener(clinicalVisit) }

                // scheduledStartAt is read again when the click happens. If it is null then, the
                // click does nothing.
                binding.addToCalendar.setOnClickListener {
                    // set date and time
                    val millis = Utils.fromDateFormat(
                        clinicalVisit.appointments!!.first()
                            .scheduledStartAt ?: return@setOnClickListener, "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ).time
                    // Opens the calendar's new-event screen with the begin time in epoch
                    // milliseconds and a title. No end time is passed.
                    context.startActivity(Intent(Intent.ACTION_INSERT).apply {
                        data = CalendarContract.Events.CONTENT_URI
                        putExtra(
                            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                            millis
                        )
                        putExtra(
                            CalendarContract.Events.TITLE,
                            context.getString(R.string.your_clinical_visit)
                        )
                    })
                }
            } else {
                // With no appointment, every action and the divider are hidden. The calendar
                // button is also made unclickable.
                binding.addToCalendar.visibility = View.GONE
                binding.editGroup.visibility = View.GONE
                binding.joinBtn.visibility = View.GONE
                binding.phoneJoinInstructions.visibility = View.GONE
                binding.whiteCardDivider.visibility = View.GONE
                binding.addToCalendar.isClickable = false
            }
        }
    }


    companion object {
        @SuppressLint("SimpleDateFormat")
        fun makeTimeTitle(
            appointments: List<Appointment>?,
            caseState: ClinicalVisitStateEnum,
            completedAt: String?,
            hasAroundTheClockSupport: Boolean,
            isAvailableWeekends: Boolean,
            context: Context,
        ): CharSequence {
            // Precedence: the first appointment's time if there is one, then completedAt for
            // completed visits, then the expected response window.
            val first = appointments?.firstOrNull()
            // Completed visits take the first appointment's scheduled end. Any other state takes
            // its scheduled start. A list that is null or empty gives null here.
            val time = if (caseState == ClinicalVisitStateEnum.COMPLETED) first?.scheduledEndAt else first?.scheduledStartAt
            return if (time != null) {
                // With an appointment time, the completed title uses the first appointment's scheduled
                // end, not completedAt. It reads "Completed <MMM dd> at <hh:mm> <am/pm>", with
                // only the time coloured.
                if (caseState == ClinicalVisitStateEnum.COMPLETED) {
                    // Both the completed and upcoming titles parse the same pattern, in which the
                    // Z is a quoted literal.
                    val date = Utils.fromDateFormat(
                        time,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                    // These three formatters use the device's default locale, and the hours are on
                    // a 12-hour clock. For example, 14:30 gives "02:30", and "aaa" gives "PM" in
                    // an English locale.
                    val onlyDateString = SimpleDateFormat("MMM dd").format(date)
                    val onlyTimeString = SimpleDateFormat("hh:mm").format(date)
                    val amPmString = SimpleDateFormat("aaa").format(date)
                    val builder = SpannableStringBuilder()
                    // COMPLETED_AT ends in a space, so the coloured time follows it directly.
                    builder.append(String.format(COMPLETED_AT, onlyDateString))

                    // Only the hours and minutes get the accentText colour. The date and the am/pm
                    // marker keep the default colour.
                    builder.color(context.getColor(R.color.accentText)) {
                        append(onlyTimeString)
                    }
                    // The space goes before the marker so it stays outside the coloured span.
                    builder.append(" $amPmString")
                    builder
                } else {
                    // Visits that are not completed show the first appointment's scheduled start,
                    // formatted by BoldTextFormatter.
                    BoldTextFormatter.format(
                        context,
                        Utils.fromDateFormat(
                            time,
                            "yyyy-MM-dd'T'HH:mm:ss'Z'"
                        )
                    )
                }
            } else if (caseState == ClinicalVisitStateEnum.COMPLETED) {
                // Without an appointment time, a completed visit shows only the date from completedAt,
                // with no time. If completedAt is null, a generic end message is shown.
                if (completedAt != null) {
                    // Only the month and day are shown here. completedAt's time of day is dropped.
                    val date = Utils.fromDateFormat(completedAt, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    val onlyDateString = SimpleDateFormat("MMM dd").format(date)
                    val builder = SpannableStringBuilder()
                    builder.append(String.format(COMPLETED, onlyDateString))
                } else {
                    SpannableStringBuilder().append(
                        context.getString(
                            R.string.active_case_visit_end
                        )
                    )
                }
            } else {
                // Both flags must be true for the plain 48-hours text. For example, true and false
                // gives the business-hours text.
                if (hasAroundTheClockSupport && isAvailableWeekends) {
                    SpannableStringBuilder().append(context.getString(R.string.within_48_hours))
                } else {
                    SpannableStringBuilder().append(
                        context.getString(
                            R.string.within_48_business_hours
                        )
                    )
                }
            }
        }

        /**
         * These English prefixes are built into the code rather than read from resources.
         */
        private const val COMPLETED_AT = "Completed %s at ";
        private const val COMPLETED = "Completed %s";
    }
}
