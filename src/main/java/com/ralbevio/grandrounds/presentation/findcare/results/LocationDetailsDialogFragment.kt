/*
 * Shows one search-result location in a full-screen dialog: its name, address, telehealth status,
 * weekly hours, languages and award badges. The companion display() stores the Location in the
 * arguments bundle and shows the fragment. onCreateView reads the Location back from that bundle,
 * so the arguments must be set before the view is built. onCreate applies the full-screen style
 * and starts a load trace span, which onViewCreated ends once the views are filled. Hours and
 * languages become LinearLayout rows added to wrapper views at runtime, and onStart stretches the
 * dialog window to the whole screen.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.italic
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogLocationDetailsBinding
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.dimen
import com.ralbevio.grandrounds.extensions.setAsHeading
import performance.PageAttributesProvider
import performance.TraceSpan
import performance.startInitialLoadSpan
import providermatch.Location
import strings.toCapitalized
import bindings.BindingDelegate
import bindings.BindingFragment
import java.text.SimpleDateFormat
import java.util.Locale

class LocationDetailsDialogFragment : DialogFragment(), PageAttributesProvider,
    BindingFragment<DialogLocationDetailsBinding> by BindingDelegate() {
    /**
     * Set in onCreate and ended in onViewCreated, so the span covers the time from creation to a
     * filled view.
     */
    private var traceSpan: TraceSpan? = null
    /**
     * Built anew from fixed values on each read.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes("Location Details", listOf(EssentialJourney.FIND_A_PROVIDER), IHTeam.PROVIDER_CHOICE_AND_ROUTING)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, or the style has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        traceSpan = startInitialLoadSpan(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedBinding = DialogLocationDetailsBinding.inflate(inflater, container, false)
        return initBinding(this, inflatedBinding) {
            super.onCreateView(inflater, container, savedInstanceState)
            // Throws if the argument is missing or is not a Location, which happens when display()
            // is bypassed.
            val location = requireArguments().getSerializable(KEY_SEARCH_RESULT_LOCATION) as Location
            val distinctions = location.distinctions

            // Carries its own trailing separator so a null sub-location leaves no empty slot. For
            // example, "12 Oak St", "Suite 4", "Austin", "TX" and "78701" give "12 Oak St, Suite
            // 4, Austin, TX, 78701". Without the sub-location they give "12 Oak St, Austin, TX,
            // 78701".
            val streetSubLocation = if (location.streetSubLocation != null) "${location.streetSubLocation}, " else ""

            binding.toolbar.title = location.locationName
            binding.address.text = "${location.streetLocation}, " +
                    streetSubLocation +
                    "${location.city}, ${location.state}, ${location.zip}"
            // Either telehealth flag is enough to show Yes.
            binding.telehealth.text = if (location.isTelehealthPrimary || location.isTelehealthSecondary) "Yes" else "No"
            ViewCompat.setAccessibilityHeading(binding.addressLabel, true)
            ViewCompat.setAccessibilityHeading(binding.telehealthLabel, true)
            ViewCompat.setAccessibilityHeading(binding.hoursLabel, true)
            ViewCompat.setAccessibilityHeading(binding.languagesLabel, true)
            ViewCompat.setAccessibilityHeading(binding.awardsLabel, true)

            val timings = location.timings
            // A null or empty list shows a single No Data line instead of rows.
            if (!timings.isNullOrEmpty()) {
                timings.forEachIndexed { index, daySchedule ->
                    val rowToAdd = LinearLayout(context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    }
                    // day is 1-based, so 1 picks the first DayOfWeek constant. A value below 1 or
                    // above the constant count throws. The constant name is lowercased, then
                    // passed to toCapitalized.
                    val day = DayOfWeek.values()[daySchedule.day - 1].name.lowercase().toCapitalized()
                    val dayText = TextView(ContextThemeWrapper(context, R.style.BodyCopy_Medium)).apply {
                        text = day
                    }
                    val hoursText = TextView(ContextThemeWrapper(context, R.style.BodyCopy_Medium)).apply {
                        // Input is 24-hour "H:mm" and the output is 12-hour "h:mm a". For example,
                        // "13:30" becomes "1:30 PM" and "12:00" becomes "12:00 PM". A string that
                        // doesn't match throws ParseException.
                        val format = SimpleDateFormat("H:mm", Locale.US)
                        // Both parses run inside apply, so one bad time string aborts building the
                        // whole view.
                        val fromTime = format.parse(daySchedule.fromHours)
                        val toTime = format.parse(daySchedule.toHours)
                        text = SimpleDateFormat("h:mm a", Locale.US).format(fromTime) + " - " + SimpleDateFormat(
                            "h:mm a",
                            Locale.US
                        ).format(toTime)
                    }
                    // One params object is shared by both views in the row, and the equal 0.5
                    // weights split the row's spare width between the day and hours columns.
                    val textViewLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = .5f
                        // Without an attached context the margin is skipped. Only rows after the
                        // first get a top margin, so spacing goes between rows and not above the
                        // first one.
                        context?.let {
                            val margin = it.dimen(R.dimen.margin_normal)
                            if (index > 0) {
                                topMargin = margin
                            }
                        }
                    }
                    dayText.layoutParams = textViewLayoutParams
                    hoursText.layoutParams = textViewLayoutParams
                    rowToAdd.addView(dayText)
                    rowToAdd.addView(hoursText)
                    binding.hoursWrapper.addView(rowToAdd)
                }
            } else {
                binding.hoursWrapper.addView(
                    TextView(ContextThemeWrapper(context, R.style.BodyCopy_Medium)).apply { text = "No Data" }
                )
            }

            // Languages are shown two per row
            val languages = location.languages
            if (!languages.isNullOrEmpty()) {
                // chunked(2) pairs the languages: five give rows of 2, 2 and 1. The lone item in
                // the last row keeps its 0.5 weight and so fills only its share of the row.
                languages.chunked(2).forEachIndexed { index, twoLanguages ->
                    val rowToAdd = LinearLayout(context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    }
                    twoLanguages.forEach { language ->
                        val displayName = Locale.forLanguageTag(language).displayLanguage
                        val languageText = TextView(ContextThemeWrapper(context, R.style.BodyCopy_Medium)).apply { text = displayName }
                        val textViewLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = .5f
                            context?.let {
                                val margin = it.dimen(R.dimen.margin_normal)
                                // index counts rows, not languages, so both items in a row get the
                                // same top margin.
                                if (index > 0) {
                                    topMargin = margin
                                }
                            }
                        }
                        languageText.layoutParams = textViewLayoutParams
                        rowToAdd.addView(languageText)
                    }
                    binding.languagesWrapper.addView(rowToAdd)
                }
            } else {
                binding.languagesWrapper.addView(TextView(ContextThemeWrapper(context, R.style.BodyCopy_Medium)).apply { text = "No Data" })
            }

            // A null distinctions object leaves both list checks true through the safe call and
            // isNullOrEmpty. The two boolean flags are read through defaultIfNull with false.
            val noBlueCenters = distinctions?.blueCenters.isNullOrEmpty()
            val noBlueCentersPlus = distinctions?.blueCentersPlus.isNullOrEmpty()
            val showBlueTotalCare = distinctions?.blueTotalCareCenters.defaultIfNull(false)
            val showBlueTotalCarePlus = distinctions?.blueTotalCareCentersPlus.defaultIfNull(false)


            // The whole awards section hides only when none of the four distinctions applies.
            // Otherwise the wrapper is shown, and each badge and row below is set on its own.
            if (noBlueCenters && noBlueCentersPlus && !showBlueTotalCare && !showBlueTotalCarePlus) {
                binding.awardsLabel.visibility = View.GONE
                binding.awardsDivider.visibility = View.GONE
                binding.awardsWrapper.visibility = View.GONE
            } else {
                binding.awardsWrapper.visibility = View.VISIBLE
            }

            binding.blueDistinctionCenter.visibility = if (noBlueCenters) View.GONE else View.VISIBLE
            binding.blueDistinctionCenterPlus.visibility = if (noBlueCentersPlus) View.GONE else View.VISIBLE
            binding.blueDistinctionTotalCare.visibility = if (showBlueTotalCare) View.VISIBLE else View.GONE
            binding.blueDistinctionTotalCarePlus.visibility = if (showBlueTotalCarePlus) View.VISIBLE else View.GONE

            // A row stays visible when either of its two badges is shown. For example, a location
            // with only Plus centers shows the center row holding just the Plus badge.
            binding.blueDistinctionCenterRow.visibility = if (noBlueCenters && noBlueCentersPlus) View.GONE else View.VISIBLE
            binding.blueDistinctionTotalCareRow.visibility = if (showBlueTotalCare || showBlueTotalCarePlus) View.VISIBLE else View.GONE


            // Bold marks the award name, and italics mark the phrase that sets the Plus tier apart
            // from the plain text built below.
            val plusInfoText = buildSpannedString {
                bold { append("Blue Distinction Centers+") }
                append(" are healthcare providers recognized for their expertise ")
                italic { append("and cost efficiency") }
                append(" in delivering specialty care.")
            }

            val infoText = buildSpannedString {
                bold { append("Blue Distinction Centers") }
                append(" are healthcare providers recognized for their expertise in delivering specialty care.")
            }

            binding.blueDistinctionCentersPlusInformation.text = plusInfoText
            binding.blueDistinctionCentersInformation.text = infoText

            binding.addressLabel.setAsHeading()
            binding.telehealthLabel.setAsHeading()
            binding.hoursLabel.setAsHeading()
            binding.languagesLabel.setAsHeading()
            binding.awardsLabel.setAsHeading()

            binding.closeBtn.setOnClickListener { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so the full-screen size and slide
        // animation apply to the live window. A fragment without a dialog skips this.
        if (dialog != null) {
            dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A second way to dismiss, alongside closeBtn set in onCreateView.
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Ends the span started in onCreate now that the view exists.
        traceSpan?.let { TraceSpan.end(it) }
    }

    companion object {
        private const val KEY_SEARCH_RESULT_LOCATION = "location"

        @JvmStatic
        fun display(fragmentManager: FragmentManager, location: Location) = LocationDetailsDialogFragment().apply {
            val bundle = Bundle().apply {
                putSerializable(KEY_SEARCH_RESULT_LOCATION, location)
            }
            arguments = bundle
            show(fragmentManager, "location_details_dialog")
        }
    }
}
