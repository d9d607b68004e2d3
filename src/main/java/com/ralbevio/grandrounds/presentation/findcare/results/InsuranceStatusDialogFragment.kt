/*
 * Full-screen dialog that shows a provider's insurance status for each plan year. The companion
 * display() writes every input into the arguments Bundle, attaches the listener and shows the
 * dialog, and setUpContent reads those arguments back once the view is inflated. When locations
 * are present it builds one InsuranceStatusFragment per plan year, either current only or current
 * plus next, and pages them in a ViewPager; when locations are absent it shows an empty state
 * instead. The close icon and the back button dismiss and call the listener's dismissEvent, while
 * the two empty-state buttons report a choice through setFragmentResult under REQUEST_KEY.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogInsuranceStatusBinding
import com.ralbevio.grandrounds.presentation.feedback.ProviderBaseballCardSurveyParams
import dagger.hilt.android.AndroidEntryPoint
import insets.GlobalInsets
import flows.collectFlow
import performance.PageAttributesProvider
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import provider.ProviderChoiceType
import bullets.toBulletedText
import views.setClickListener
import windowinsets.toInsets
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class InsuranceStatusDialogFragment :
    Hilt_InsuranceStatusDialogFragment(),
    PageAttributesProvider,
    BindingFragment<DialogInsuranceStatusBinding> by BindingDelegate() {
    @Inject
    lateinit var globalInsets: GlobalInsets

    /**
     * A custom getter, so a new PageAttributes is built on every read.
     */
    override val pageAttributes: PageAttributes
        get() =
            PageAttributes(
                "Insurance Status",
                EssentialJourney.FIND_A_PROVIDER,
                listOf(IHTeam.PROVIDER_CHOICE_AND_ROUTING),
            )

    /**
     * Held only in memory, not in the arguments. setUpContent hands this same reference to each
     * child page, so setListener must run before the view is created for the pages to receive it,
     * as display() does.
     */
    private var listener: EventListener? = null

    fun setListener(eventListener: EventListener) {
        listener = eventListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style is applied when onCreateDialog builds the dialog
        // afterwards.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this) {
            handleBackPressed()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        initBinding(
            this,
            DialogInsuranceStatusBinding
                .inflate(inflater, container, false),
        ) { setUpContent(inflater, container, savedInstanceState) }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Set in onStart because the dialog's window is sized only after it exists;
            // MATCH_PARENT on both axes keeps the dialog full screen instead of a wrap-content
            // box.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { handleDismissClick() }

        // Handle global insets
        collectFlow(globalInsets.insets) { compatInsets ->
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // This labelled return exits the collectFlow block from inside the inline
                // updateLayoutParams, so null insets skip reassigning layoutParams and leave the
                // margins unchanged. With insets of left 0, top 48 and right 0, the margins become
                // 0, 48 and 0. The bottom margin is never touched.
                val finalInsets = compatInsets?.toInsets() ?: return@collectFlow

                leftMargin = finalInsets.left
                rightMargin = finalInsets.right
                topMargin = finalInsets.top
            }
        }
    }

    private fun setUpContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.toolbar.navigationContentDescription = getString(R.string.close)
        binding.toolbar.title = "Insurance Status"

        // The cast is unchecked, and a missing key or any value that is not a List yields null,
        // which leads to the empty state below.
        val locations = arguments?.getSerializable(KEY_LOCATIONS) as? List<Location>

        // display() always writes this key, so the string resource default applies only when
        // arguments is null.
        val currentPlanYearName =
            arguments?.getString(KEY_CURRENT_PLAN_YEAR_NAME)
                ?: getString(R.string.provider_baseball_card_insurance_current_plan_default)

        // This returns before any adapter is assigned, so the hidden ViewPager keeps no pages.
        if (locations.isNullOrEmpty()) {
            setUpEmptyState(currentPlanYearName)
            return
        }
        val nextPlanYearName = arguments?.getString(KEY_NEXT_PLAN_YEAR_NAME).orEmpty()
        val displayName = arguments?.getString(KEY_DISPLAY_NAME).orEmpty()
        val planName = arguments?.getString(KEY_PLAN_NAME)
        // getBoolean already returns false for a missing key; the elvis covers null arguments.
        val hasTieredNetwork = arguments?.getBoolean(KEY_HAS_TIERED_NETWORK) ?: false
        val insuranceDisplayNameEnabled = arguments?.getBoolean(KEY_INSURANCE_DISPLAY_NAME_ENABLED) ?: false
        val calipersOE = arguments?.getBoolean(KEY_CALIPERS_OE) ?: false
        val surveyParams =
            arguments?.let { args ->
                BundleCompat.getSerializable(args, KEY_SURVEY_PARAMS, ProviderBaseballCardSurveyParams::class.java)
            }
        // Reverses the ordinal written in display(), so it depends on the enum order being the
        // same when writing and reading. A missing key gives 0, the first entry, and an
        // out-of-range value throws IndexOutOfBoundsException.
        val providerChoiceType =
            ProviderChoiceType
                .entries[arguments?.getInt(KEY_PROVIDER_CHOICE_TYPE) ?: 0]
        val source = arguments?.getString(KEY_SOURCE)
        val currentFragment =
            InsuranceStatusFragment.newInstance(
                displayName,
                currentPlanYearName,
                locations,
                hasTieredNetwork = hasTieredNetwork,
                insuranceDisplayNameEnabled = insuranceDisplayNameEnabled,
                calipersOE = calipersOE,
                surveyParams = surveyParams,
                providerChoiceType = providerChoiceType,
                source = source.orEmpty(),
            )
        currentFragment.setListener(listener)
        // Each pair holds a page title and its fragment, and list order is the tab and page order.
        val pages =
            mutableListOf(
                Pair(
                    first = currentPlanYearName,
                    second = currentFragment,
                ),
            )
        val shouldShowNextPlanYear = arguments?.getBoolean(KEY_SHOW_NEXT_PLAN_YEAR) ?: false
        if (shouldShowNextPlanYear) {
            // Unlike the current-year page, this page also receives planName and
            // showNextPlanYearPrice = true.
            val nextFragment =
                InsuranceStatusFragment.newInstance(
                    displayName,
                    nextPlanYearName,
                    locations,
                    hasTieredNetwork = hasTieredNetwork,
                    planName = planName,
                    showNextPlanYearPrice = true,
                    insuranceDisplayNameEnabled = insuranceDisplayNameEnabled,
                    calipersOE = calipersOE,
                    surveyParams = surveyParams,
                    providerChoiceType = providerChoiceType,
                    source = arguments?.getString(KEY_SOURCE).orEmpty(),
                )
            nextFragment.setListener(listener)
            pages.add(
                Pair(
                    first = nextPlanYearName,
                    second = nextFragment,
                ),
            )
            // Called before the adapter is assigned below. TabLayout's default auto-refresh builds
            // the tabs when that adapter arrives.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        } else {
            // With only one page, the tab strip is hidden instead of showing a single tab.
            binding.tabLayout.isGone = true
        }
        binding.viewPager.adapter =
            InsuranceStatusPagerAdapter(
                requireContext(),
                childFragmentManager,
                pages,
            )
        if (shouldShowNextPlanYear) {
            // With two pages lastIndex is 1, so the dialog opens on the next plan year without a
            // scroll animation.
            binding.viewPager.setCurrentItem(pages.lastIndex, false)
        }
    }

    /**
     * Shown instead of the pager when no locations were passed. The header and body both name the
     * current plan year.
     */
    private fun setUpEmptyState(currentPlanYearName: String) {
        with(binding) {
            viewPager.isVisible = false
            emptyStateView.isVisible = true
            btnActionOne.setClickListener(::handleCareTeamClick)
            btnActionTwo.setClickListener(::handleStartNewSearchClick)

            val messageSuggestions =
                listOf(
                    getString(R.string.provider_details_insurance_location_missing),
                    getString(R.string.provider_details_insurance_networks_status_missing),
                )

            header.text =
                getString(
                    R.string.provider_details_insurance_info_missing_header,
                    currentPlanYearName,
                )

            body.text =
                buildSpannedString {
                    append(
                        getString(
                            R.string.provider_details_insurance_info_missing_body,
                            currentPlanYearName,
                        ),
                    )
                    // Two newlines leave a blank line between the intro paragraph, the bulleted
                    // suggestions and the closing paragraph.
                    append("\n")
                    append("\n")
                    append(messageSuggestions.toBulletedText(context, null))
                    append("\n")
                    append("\n")
                    append(getString(R.string.provider_results_empty_state_paragraph_two))
                }
        }
    }

    /**
     * Identical to handleBackPressed, so closing from the toolbar and from the back button look
     * the same to the listener.
     */
    private fun handleDismissClick() {
        dismiss()
        listener?.dismissEvent()
    }

    private fun handleBackPressed() {
        dismiss()
        listener?.dismissEvent()
    }

    /**
     * Reports the choice through the fragment result API, so whoever registered for REQUEST_KEY on
     * the parent fragment manager receives KEY_BUTTON_PRESSED. This path does not call
     * dismissEvent.
     */
    private fun handleCareTeamClick(view: View) {
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_BUTTON_PRESSED to BUTTON_MESSAGE_THE_CARE_TEAM))
        dismiss()
    }

    /**
     * Same result channel as handleCareTeamClick with a different button value, so the receiver
     * tells the two buttons apart by the KEY_BUTTON_PRESSED string.
     */
    private fun handleStartNewSearchClick(view: View) {
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_BUTTON_PRESSED to BUTTON_START_NEW_SEARCH))
        dismiss()
    }

    companion object {
        /**
         * Argument keys shared by display(), which writes them, and setUpContent, which reads
         * them.
         */
        const val KEY_LOCATIONS = "locations"
        const val KEY_NEXT_PLAN_YEAR_NAME = "nextPlanYearName"
        const val KEY_CURRENT_PLAN_YEAR_NAME = "currentPlanYearName"
        const val KEY_DISPLAY_NAME = "displayName"
        const val KEY_HAS_TIERED_NETWORK = "hasTieredNetwork"
        const val KEY_PLAN_NAME = "planName"
        const val KEY_SHOW_NEXT_PLAN_YEAR = "showNextPlanYear"
        const val KEY_INSURANCE_DISPLAY_NAME_ENABLED = "insuranceDisplayNameEnabled"
        const val KEY_CALIPERS_OE = "calipersOE"
        const val KEY_SURVEY_PARAMS = "surveyParams"
        const val KEY_PROVIDER_CHOICE_TYPE = "providerChoiceType"
        const val KEY_SOURCE = "source"

        /**
         * Values and keys of the fragment result sent by the empty-state buttons.
         */
        const val BUTTON_MESSAGE_THE_CARE_TEAM = "buttonMessageTheCareTeam"
        const val BUTTON_START_NEW_SEARCH = "buttonStartNewSearch"
        const val KEY_BUTTON_PRESSED = "keyButtonPressed"
        const val REQUEST_KEY = "requestKey"
        const val KEY_CUSTOMER_ID = "customer_id"

        @JvmStatic
        fun display(
            fragmentManager: FragmentManager,
            displayName: String,
            locations: List<Location>,
            shouldShowNextPlanYear: Boolean,
            currentPlanYearName: String,
            nextPlanYearName: String? = null,
            hasTieredNetwork: Boolean = false,
            planName: String? = null,
            isNetworkDisplayNameEnabled: Boolean,
            listener: EventListener,
            calipersOE: Boolean = false,
            surveyParams: ProviderBaseballCardSurveyParams?,
            providerChoiceType: ProviderChoiceType,
            source: String,
            customerId: Int?,
        ): InsuranceStatusDialogFragment =
            InsuranceStatusDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(KEY_DISPLAY_NAME, displayName)
                        // locations must be a Serializable List implementation, such as ArrayList;
                        // any other implementation makes this cast throw ClassCastException.
                        putSerializable(KEY_LOCATIONS, locations as Serializable)
                        putBoolean(KEY_SHOW_NEXT_PLAN_YEAR, shouldShowNextPlanYear)
                        putString(KEY_CURRENT_PLAN_YEAR_NAME, currentPlanYearName)
                        // A null nextPlanYearName is stored as null and read back later as an
                        // empty string.
                        putString(KEY_NEXT_PLAN_YEAR_NAME, nextPlanYearName)
                        putBoolean(KEY_HAS_TIERED_NETWORK, hasTieredNetwork)
                        putBoolean(KEY_INSURANCE_DISPLAY_NAME_ENABLED, isNetworkDisplayNameEnabled)
                        putString(KEY_PLAN_NAME, planName)
                        putString(KEY_SOURCE, source)
                        // The key is written only when customerId is non-null.
                        if (customerId != null) putInt(KEY_CUSTOMER_ID, customerId)
                        putBoolean(KEY_CALIPERS_OE, calipersOE)
                        putSerializable(KEY_SURVEY_PARAMS, surveyParams)
                        // Stored as the ordinal; setUpContent turns it back into the enum value
                        // through entries.
                        putInt(KEY_PROVIDER_CHOICE_TYPE, providerChoiceType.ordinal)
                    }
                setListener(listener)
            }.also {
                // The tag identifies this dialog within fragmentManager.
                it.show(fragmentManager, "insurance_status_dialog_fragment")
            }
    }
}
