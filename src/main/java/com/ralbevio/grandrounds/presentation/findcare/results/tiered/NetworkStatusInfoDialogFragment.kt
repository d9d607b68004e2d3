/*
 * Shows a bottom sheet that explains provider network statuses in one of two layouts, chosen by
 * the hasTieredNetworks argument set through newInstance. onCreate starts a load trace span.
 * onViewCreated ends that span after it applies headings, copy and click handlers, so the span
 * covers view setup. The tiered layout fills three status rows with plan-specific text and adds a
 * bold trailing sentence on the out-of-network row. The plain layout fills five rows and hides the
 * description, rankings link and border. The close icon notifies a listener taken from the host
 * context, while the action button dismisses without notifying it.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.tiered

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import performance.PageAttributesProvider
import performance.TraceSpan

import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment
import com.ralbevio.core.foundation.logging.IHTeam
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.ralbevio.grandrounds.databinding.FragmentTieredNetworkInfoBinding
import com.ralbevio.grandrounds.databinding.ItemNetworkStatusBinding
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.presentation.findcare.results.OtherTopDoctorsDialogFragment
import com.ralbevio.grandrounds.presentation.findcare.results.ProviderNetworkStatus

import performance.startInitialLoadSpan

import views.setClickListener

import bindings.BindingDelegate
import bindings.BindingFragment

class NetworkStatusInfoDialogFragment : BaseNonDraggableBottomSheetDialogFragment(), PageAttributesProvider,
    BindingFragment<FragmentTieredNetworkInfoBinding> by BindingDelegate() {

    /**
     * Started in onCreate and ended once onViewCreated has finished setting up the view.
     */
    private var traceSpan: TraceSpan? = null
    /**
     * Null when the host context does not implement the interface; the close icon then only
     * dismisses the sheet.
     */
    private var listener: TieredNetworkInfoDialogListener? = null

    companion object {
        const val KEY_INSURANCE_PLAN_NAME = "insurancePlanName"
        const val KEY_HAS_TIERED_NETWORKS = "hasTieredNetworks"

        /**
         * The plan name may be null. In the tiered layout a null name means no header, description
         * or row copy is filled in, because setUpTieredNetworkCopies runs entirely inside a let on
         * that name.
         */
        fun newInstance(selectedInsurancePlanName: String? = null, hasTieredNetworks: Boolean): NetworkStatusInfoDialogFragment {
            val fragment = NetworkStatusInfoDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_INSURANCE_PLAN_NAME, selectedInsurancePlanName)
                putBoolean(KEY_HAS_TIERED_NETWORKS, hasTieredNetworks)
            }
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the listener yields null instead of
        // throwing.
        listener = context as? TieredNetworkInfoDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        traceSpan = startInitialLoadSpan(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initBinding(this) { FragmentTieredNetworkInfoBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHeadings()
        // Missing arguments or a missing key fall back to false, which selects the five-row
        // layout.
        val hasTieredNetworks: Boolean = arguments?.getBoolean(KEY_HAS_TIERED_NETWORKS) ?: false
        if (hasTieredNetworks) setUpTieredNetworkCopies()
        else setUpCopies()
        setListeners()
        // Ended only after all copy and listeners are applied, so the span measures the whole
        // initial setup.
        traceSpan?.end()
    }

    override val pageAttributes: PageAttributes get() {
        return PageAttributes(
            "Tiered Network Status Information",
            listOf(EssentialJourney.FIND_A_PROVIDER), listOf(IHTeam.PROVIDER_CHOICE_AND_ROUTING)
        )
    }
    
    private fun setUpHeadings() {
        binding.tvHeader.setAsHeading()
    }

    private fun setListeners() {
        // Only this path calls onDismiss; the action button below closes the sheet without
        // notifying the listener.
        binding.ivClose.setClickListener {
            listener?.onDismiss()
            dismiss()
        }
        binding.btnAction.setClickListener { dismiss() }
        binding.rankingsBestMatches.setClickListener {
            // Uses the child fragment manager, so the nested dialog is owned by this sheet.
            OtherTopDoctorsDialogFragment.display(childFragmentManager)
        }
    }

    private fun setUpTieredNetworkCopies() {
        arguments?.getString(KEY_INSURANCE_PLAN_NAME)?.let { insurancePlanName ->
            binding.tvHeader.text = getString(R.string.tiered_network_info_header_un_enrolled, insurancePlanName)
            binding.tvDescription.text = getString(R.string.tiered_network_info_description_un_enrolled)

            with(binding.first) {
                setupData(getString(R.string.tiered_network_info_tier_one_description_un_enrolled), ProviderNetworkStatus.TIER_ONE)
            }
            with(binding.second) {
                setupData(getString(R.string.tiered_network_info_tier_two_description_un_enrolled), ProviderNetworkStatus.TIER_TWO)
            }
            with(binding.third) {
                // Builds the first text, a space, then the second text, and bolds only the second
                // part. For example, a 40-character first text plus the space gives start 41, so
                // the span runs from 41 to the final length.
                val ooNetworkText = SpannableStringBuilder().apply {
                    append(getString(R.string.tiered_network_info_oon_description_un_enrolled))
                    append(" ")
                    val typeface = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.cosmica_bold), Typeface.BOLD)
                    val customSpan = CustomTypefaceSpan(typeface!!)
                    val start = this.length
                    append(getString(R.string.tiered_network_info_oon_description_un_enrolled_two))
                    // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start position take the
                    // bold style but not text appended at the end.
                    setSpan(customSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Copied into an immutable SpannedString so the bold span travels with the row's
                // description text.
                setupData(SpannedString(ooNetworkText), ProviderNetworkStatus.OUT_OF_NETWORK)
            }
        }
    }

    private fun setUpCopies() {
        binding.tvHeader.text = getString(R.string.network_status_info_header)
        // Hides the elements that only the tiered layout uses.
        binding.tvDescription.isVisible = false
        binding.rankingsBestMatches.isVisible = false
        binding.border.isVisible = false
        with(binding.first) {
            setupData(getString(R.string.network_status_info_in_network), ProviderNetworkStatus.IN_NETWORK)
        }
        with(binding.second) {
            setupData(getString(R.string.network_status_info_in_network_at_some_locations), ProviderNetworkStatus.IN_NETWORK_AT_SOME_LOCATIONS)
        }
        with(binding.third) {
            setupData(getString(R.string.network_status_info_some_providers_out_of_network), ProviderNetworkStatus.SOME_PROVIDERS_OUT_OF_NETWORK)
        }
        // The fourth and fifth rows are filled only in this layout; the tiered layout sets copy on
        // the first three alone.
        with(binding.fourth) {
            setupData(getString(R.string.network_status_info_limited_data_is_available), ProviderNetworkStatus.MAYBE_OUT_OF_NETWORK)
        }
        with(binding.fifth) {
            setupData(getString(R.string.network_status_info_out_of_network), ProviderNetworkStatus.OUT_OF_NETWORK)
        }
    }

    /**
     * Shared by both layouts. It forces the row visible, takes the icon and label from the status,
     * and accepts plain or spanned description text.
     */
    private fun ItemNetworkStatusBinding.setupData(text: CharSequence, status: ProviderNetworkStatus) {
        root.isVisible = true
        networkStatusTag.setAsHeading()
        // Puts the status icon on the left; the zeros leave the top, right and bottom drawables
        // empty.
        networkStatusTag.setCompoundDrawablesWithIntrinsicBounds(status.icon, 0,0,0)
        networkStatusTag.text = getString(status.statusCopy)
        networkStatusDescription.text = text
    }

    /**
     * Implemented by the host context; onDismiss fires only from the close icon, just before the
     * sheet dismisses.
     */
    fun interface TieredNetworkInfoDialogListener {
        fun onDismiss()
    }
}
