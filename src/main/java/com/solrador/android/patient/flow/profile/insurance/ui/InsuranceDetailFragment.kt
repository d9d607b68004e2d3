/*
 * Shows one member's insurance details from a parceled MemberInsurance in the fragment arguments
 * and lets the user update or delete it through confirmation dialogs. onActivityCreated injects
 * the dependencies first, then binds the views and starts observing, so the lazily built view
 * model is created only after injection. Every dialog answer, including a dismissal, is reported
 * to the view model's tracking methods. Updating launches the insurance screen for a result and
 * pops this fragment when it returns; deleting runs in the view model, whose account info emission
 * also pops this fragment. The loading and error streams drive the progress dialog and the shared
 * error handler.
 */
package com.solrador.android.patient.flow.profile.insurance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.profile.insurance.delegate.InsuranceActivityDelegate
import com.solrador.android.patient.flow.profile.insurance.viewmodel.InsuranceDetailViewModel
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.account.AccountInfo
import com.solrador.android.patient.model.insurance.MemberInsurance
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.span.MarginSpan
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.ErrorHandler
import core.common.app.base.network.eligibility.EligibilityService
import javax.inject.Inject

class InsuranceDetailFragment : BaseFragment2() {

    /**
     * Nullable and handed to the view model as is; the other injected fields are lateinit and
     * throw if they are read before onActivityCreated injects them.
     */
    @Inject
    @JvmField
    var mixpanelApi: MixpanelAPI? = null

    @Inject
    lateinit var eligibilityService: EligibilityService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Read from the arguments once, on first access; it is null when the fragment was created
     * without createArguments, which leaves all three detail lines showing only their labels.
     */
    private val memberInsurance: MemberInsurance? by lazy {
        arguments?.getParcelable<MemberInsurance>(MEMBER_INSURANCE_EXTRA)
    }

    /**
     * The factory captures the injected services and the member insurance. ViewModelProvider
     * scoped to this fragment returns the existing instance across configuration changes, so the
     * factory runs only when no instance exists yet.
     */
    private val viewModel: InsuranceDetailViewModel by lazy {
        val factory = ViewModelFactory {
            InsuranceDetailViewModel(
                mixpanelApi,
                eligibilityService,
                memberInsurance,
                sessionManager,
                accountRepository
            )
        }
        ViewModelProvider(this, factory).get(InsuranceDetailViewModel::class.java)
    }

    lateinit var callbacks: InsuranceActivityDelegate

    /**
     * Runs after onCreateView, so requireView has the inflated layout; injection must come before
     * bindViewData and observeViewModel because the view model's factory reads the injected
     * fields.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity?.application as DoDApplication).getAppComponent().inject(this)

        bindViewData()
        observeViewModel()
    }

    private fun bindViewData() {
        requireView().findViewById<CustomFontTextView>(R.id.member_name_title)
            .text = getString(R.string.x_insurance, memberInsurance?.first_name)

        // Each detail line pairs a small light label with the stored value beneath it; a missing
        // value shows only the label.
        requireView().findViewById<CustomFontTextView>(R.id.insurance_label_text)
            .text = buildDetailText(getString(R.string.insurance), memberInsurance?.insurance?.payer)

        requireView().findViewById<CustomFontTextView>(R.id.member_id_label_text)
            .text = buildDetailText(getString(R.string.member_id), memberInsurance?.insurance?.insurance_member_id)

        requireView().findViewById<CustomFontTextView>(R.id.group_id_label_text)
            .text = buildDetailText(getString(R.string.group_id), memberInsurance?.insurance?.group_id)

        // Update asks for confirmation first, and the Yes, No and DISMISS outcomes are each
        // tracked under their own value.
        requireView().findViewById<CustomFontButton>(R.id.update_insurance_button).setOnClickListener {
            Dialogs.builder(
                requireActivity(),
                R.string.update_insurance
            ).apply {
                setMessage(R.string.confirm_update_insurance_dialog_content)
                setPositiveButton(
                    R.string.yes_update_insurance,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            viewModel.trackUpdateInsuranceResponse("Yes")
                            // Another member's insurance is updated by its id; the signed-in user's by -1.
                            val custodialID = if (sessionManager.currentUserUuid() != memberInsurance?.uuid)
                                memberInsurance?.id else -1
                            // Passing this fragment with request code 20300 pairs the launch with
                            // the check in onActivityResult.
                            Navigator.startInsuranceForResult(
                                this@InsuranceDetailFragment,
                                custodialID,
                                false,
                                20300
                            )
                        }
                    })
                setNegativeButton(
                    R.string.no_go_back,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            viewModel.trackUpdateInsuranceResponse("No")
                        }
                    })
                setOnDismissListener(object : Dialogs.DialogButtonListener {
                    override fun onClick() {
                        viewModel.trackUpdateInsuranceResponse("DISMISS")
                    }
                })
                // Cancelable, so the dialog can also be closed without either button, the case
                // covered by the DISMISS tracking.
                setCancelable(true)
            }.show()
        }

        // Unlike update, delete tracks the tap itself before showing its confirmation, then tracks
        // the answer the same three ways.
        requireView().findViewById<CustomFontTextView>(R.id.delete_insurance_text).setOnClickListener {
            viewModel.trackDeleteInsuranceClicked()
            Dialogs.builder(
                requireActivity(),
                R.string.delete_your_insurance_dialog_title
            ).apply {
                setMessage(
                    R.string.delete_your_insurance_dialog_body
                )
                setPositiveButton(
                    R.string.yes_delete_insurance,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            viewModel.trackDeleteInsuranceResponse("Yes")
                            // This fragment learns the outcome only through the loading, error and
                            // account info streams observed in observeViewModel.
                            viewModel.deleteInsurance()
                        }
                    })
                setNegativeButton(
                    R.string.no_go_back,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            viewModel.trackDeleteInsuranceResponse("No")
                        }
                    })
                setOnDismissListener(object : Dialogs.DialogButtonListener {
                    override fun onClick() {
                        viewModel.trackDeleteInsuranceResponse("DISMISS")
                    }
                })
                setCancelable(true)
            }.show()
        }
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked up when the view is recreated.
        viewModel.loading().observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(loading: Boolean) {
                    this@InsuranceDetailFragment.onToggleProgressDialog(loading)
                }
            })
        viewModel.errors().observe(
            viewLifecycleOwner,
            object : Observer<Throwable> {
                override fun onChanged(error: Throwable) {
                    ErrorHandler.handleError(this@InsuranceDetailFragment, error)
                }
            })
        // Any emission, including null, pops this fragment off the navigation back stack; the
        // value itself is not used.
        viewModel.accountInfo().observe(
            viewLifecycleOwner,
            object : Observer<AccountInfo?> {
                override fun onChanged(accountInfo: AccountInfo?) {
                    NavHostFragment.findNavController(this@InsuranceDetailFragment).popBackStack()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_insurance_detail, container, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request 20300 pops back whatever the result code, so cancelling the
        // insurance screen also leaves this fragment.
        if (requestCode == 20300) {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * Example: label Group ID with value 123 gives Group ID, a newline, then 123, with the label
     * spans over characters 0 to 8 of the first part and the value spans over characters 0 to 3 of
     * the second.
     */
    private fun buildDetailText(label: String, value: String?): CharSequence {
        // Label spans end at label.length, so the trailing newline carries no size or colour span.
        val labelSpan = SpannableString("$label\n")
        labelSpan.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_size_small)),
            0, label.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // context!! throws if the fragment is detached; here it runs from onActivityCreated, while
        // the fragment is attached.
        labelSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context!!,
                    R.color.graphik_light_text_color
                )
            ), 0, label.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // A null value becomes an empty string, and each span over it then has length 0, an empty
        // range at position 0.
        val valueSpan = SpannableString(value ?: "")
        valueSpan.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_size_normal)),
            0, value?.length ?: 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        valueSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context!!,
                    R.color.charcoal
                )
            ), 0, value?.length ?: 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The margin, margin_tiny truncated to whole pixels, is set on the value only.
        valueSpan.setSpan(
            MarginSpan(resources.getDimension(R.dimen.margin_tiny).toInt()),
            0, value?.length ?: 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // TextUtils.concat carries each part's spans into the joined text.
        return TextUtils.concat(labelSpan, valueSpan)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement InsuranceActivityDelegate; any other context throws
        // ClassCastException on attach.
        callbacks = context as InsuranceActivityDelegate
    }

    companion object {
        /**
         * Both createArguments and the lazy memberInsurance read use this key, so the two stay in
         * step only through this constant.
         */
        private val MEMBER_INSURANCE_EXTRA = "member_insurance_extra"

        @JvmStatic
        fun createArguments(memberInsurance: MemberInsurance): Bundle = Bundle().apply {
            putParcelable(MEMBER_INSURANCE_EXTRA, memberInsurance)
        }
    }
}
