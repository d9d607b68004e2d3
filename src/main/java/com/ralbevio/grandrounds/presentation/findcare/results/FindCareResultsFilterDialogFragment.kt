/*
 * A full-screen dialog that lets the user filter care search results by distance, spoken languages
 * and provider gender, then hands the choice back as an Options through a SaveListener. display()
 * puts the language tags and any earlier Options into the fragment arguments and shows the dialog.
 * onCreateView inflates the binding, and configureDialogView builds one checkbox per language tag
 * and restores the earlier choices. On save, the checked controls are read back into a new
 * Options, passed to the listener, and the dialog is dismissed. A trace span started in onCreate
 * and ended in onViewCreated times the initial load.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogFindCareResultsFilterBinding
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.extensions.setTextColorResource
import performance.PageAttributesProvider
import performance.TraceSpan
import theme.AppTheme
import performance.startInitialLoadSpan
import java.util.Locale

class FindCareResultsFilterDialogFragment :
    DialogFragment(),
    PageAttributesProvider,
    BindingFragment<DialogFindCareResultsFilterBinding> by BindingDelegate() {

    /**
     * Ended in onViewCreated, so it covers the time from onCreate to the view being ready.
     */
    private var traceSpan: TraceSpan? = null

    /**
     * Receives the result on save. While it is null, tapping save builds the options but neither
     * reports them nor closes the dialog.
     */
    private var listener: SaveListener? = null

    /**
     * Built fresh on each access; it labels this screen for performance tracking.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "Get Care Results Filter",
            journey = EssentialJourney.FIND_A_PROVIDER,
            team = IHTeam.PROVIDER_CHOICE_AND_ROUTING
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        traceSpan = startInitialLoadSpan()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(this, DialogFindCareResultsFilterBinding.inflate(inflater, container, false)) {
        configureDialogView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; it makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing through the toolbar dismisses without calling the listener, so the choices are
        // discarded.
        binding.toolbar.setNavigationOnClickListener { onCloseClicked(it) }

        traceSpan?.end()
    }

    private fun configureDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            toolbar.navigationContentDescription = getString(R.string.close)
            toolbar.title = "Filters"

            ViewCompat.setAccessibilityHeading(distance, true)
            ViewCompat.setAccessibilityHeading(language, true)
            ViewCompat.setAccessibilityHeading(gender, true)

            // Holds the earlier choices. It is null when none were passed or the stored value is
            // not an Options, and then every control keeps its layout default.
            val cachedOptions = arguments?.getSerializable(CACHED_OPTIONS) as? Options
            // Populate languages.
            arguments?.getStringArrayList(LANGUAGE_OPTIONS)?.forEach { language ->
                // Create a new dynamic checkbox.
                val radio = CheckBox(ContextThemeWrapper(context, R.style.CheckBox))

                // Add locale specific display name
                radio.text = Locale.forLanguageTag(language).displayLanguage

                // Embed language value in the tag.
                radio.tag = language

                // Put the check mark after the label.
                radio.layoutDirection = View.LAYOUT_DIRECTION_RTL
                radio.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

                // The theme's typography value is assigned straight to textSize, which a TextView
                // reads as sp.
                val paddingEndBody18Dp = AppTheme.typography.FontSize_XS

                radio.textSize = paddingEndBody18Dp.value
                radio.setTextColorResource(R.color.bodyText)

                // Each checkbox spans the full width of the group and wraps its height.
                val params = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.START
                radio.layoutParams = params

                // Keep a minimum touch target height.
                radio.minimumHeight =
                    radio.context.resources.getDimensionPixelSize(R.dimen.width_height_48)

                // Set custom button drawable
                radio.buttonDrawable = ResourcesCompat.getDrawable(
                    radio.resources,
                    R.drawable.ic_custom_checkbox,
                    null
                )

                // Check the checkbox if necessary.
                if (cachedOptions?.languageOption?.containsKey(language) == true) {
                    // A box is checked when the cached language map has its tag as a key. For
                    // example, a cached map of "es" to "Spanish" checks the box tagged "es"; the
                    // display names are not compared.
                    radio.isChecked = true
                }

                // Add the new checkbox to the group.
                languageGroup.addView(radio)
            }

            // Check any previously selected radio buttons.
            cachedOptions?.apply {
                // Distance options.
                if (distanceOption != DistanceOption.ANY) {
                    // ANY and any unlisted value leave the group's layout default in place.
                    when (distanceOption) {
                        DistanceOption.FIVE_MILES -> distanceRadioGroup.check(fiveMiles.id)
                        DistanceOption.TEN_MILES -> distanceRadioGroup.check(tenMiles.id)
                        DistanceOption.TWENTY_MILES -> distanceRadioGroup.check(twentyMiles.id)
                        else -> {
                            // Do nothing
                        }
                    }
                }

                // Gender options.
                if (genderOption != GenderOption.ANY) {
                    // As with distance, ANY and any unlisted value leave the group's layout
                    // default in place.
                    when (genderOption) {
                        GenderOption.FEMALE_ONLY -> genderRadioGroup.check(female.id)
                        GenderOption.MALE_ONLY -> genderRadioGroup.check(male.id)
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }

            // Mark the section titles as headings.
            listOf(
                distance,
                language,
                gender
            ).forEach {
                it.setAsHeading()
            }

            save.setOnClickListener { onSaveClicked(it) }
        }
    }

    /**
     * Reads the current state of all three sections, not the cached one, so the result reflects
     * what is on screen at the moment of the tap.
     */
    private fun onSaveClicked(view: View) {
        // Each radio group needs a checked button. If nothing is checked (id -1) or the id is not
        // listed below, an IllegalStateException is thrown instead of saving.
        val distanceRadioButtonId = binding.distanceRadioGroup.checkedRadioButtonId

        // Distance option.
        val distanceOption = when (distanceRadioButtonId) {
            binding.any.id -> {
                DistanceOption.ANY
            }
            binding.fiveMiles.id -> {
                DistanceOption.FIVE_MILES
            }
            binding.tenMiles.id -> {
                DistanceOption.TEN_MILES
            }
            binding.twentyMiles.id -> {
                DistanceOption.TWENTY_MILES
            }
            else -> throw IllegalStateException("Invalid distance option selected.")
        }

        // Language option, allow multiple selections.
        val languageOption = mutableMapOf<String, String>()
        // Every child of languageGroup is cast to CheckBox, so the group must hold only the
        // checkboxes added in configureDialogView. The result maps tag to shown label, for example
        // "fr" to "French" under an English default locale.
        binding.languageGroup.children.forEach { child ->
            val checkBox = child as CheckBox
            if (checkBox.isChecked) {
                // Write <languageCode,languageDisplayName> into the map.
                languageOption[checkBox.tag.toString()] = checkBox.text.toString()
            }
        }

        // Gender option.
        val genderRadioButtonId = binding.genderRadioGroup.checkedRadioButtonId
        val genderOption = when (genderRadioButtonId) {
            binding.anyGender.id -> {
                GenderOption.ANY
            }
            binding.female.id -> {
                GenderOption.FEMALE_ONLY
            }
            binding.male.id -> {
                GenderOption.MALE_ONLY
            }
            else -> throw IllegalStateException("Invalid gender option selected.")
        }
        val options = Options(distanceOption, languageOption, genderOption)
        // The listener is called before the dialog is dismissed.
        listener?.let {
            it.onSave(options)
            dismiss()
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * The listener is a plain field, not an argument, so a dialog that the FragmentManager
     * recreates has no listener until this is called again.
     */
    fun setListener(saveListener: SaveListener) {
        this.listener = saveListener
    }

    companion object {

        /**
         * Stores the arguments before showing the dialog, because configureDialogView reads them.
         * Passing a null cachedOptions leaves every section at its layout default. The returned
         * instance is the one to call setListener on.
         */
        @JvmStatic
        fun display(
            fragmentManager: FragmentManager,
            languageOptions: ArrayList<String>,
            cachedOptions: Options?
        ): FindCareResultsFilterDialogFragment {
            val dialog = FindCareResultsFilterDialogFragment()
            val args = Bundle()
            args.putStringArrayList(LANGUAGE_OPTIONS, languageOptions)
            args.putSerializable(CACHED_OPTIONS, cachedOptions)
            dialog.arguments = args
            dialog.show(fragmentManager, "find_care_results_filter_dialog_fragment")
            return dialog
        }

        /**
         * These keys must match between display and configureDialogView.
         */
        const val LANGUAGE_OPTIONS = "language_options"
        const val CACHED_OPTIONS = "cached_options"
    }
}
