/*
 * Collects a patient's basic profile details (name parts, phone number, phone type, gender) on one
 * screen and hands them to BasicInfoViewModel when submit is tapped. Name and phone fields are
 * prefilled from AccountRepository. The view model reports loading, per-field errors, snackbar
 * messages and name expansion through LiveData, which the fragment renders. On submit it passes
 * the field values plus callbacks for going home, starting an intake flow, opening employers or
 * insurance, finishing with a result, or reporting an error. Insurance results return through
 * onActivityResult.
 */
package com.solrador.android.patient.flow.shared

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.profile.insurance.InsuranceActivity
import com.solrador.android.patient.flow.shared.viewmodel.BasicInfoViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.settings.terms.SmsTermsAndConditionActivity
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontRadioButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDDropDownLayout
import com.solrador.android.patient.widget.view.DoDInputLayout
import com.solrador.android.patient.widget.view.DoDPhoneInputLayout
import com.solrador.android.patient.ViewIds
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.core.repository.AccountRepository
import core.app.android.common.repository.PayerRepository
import core.common.app.shared.repository.loader.EligibilityLoader
import com.solrador.android.util.bindView
import app.common.shared.core.ui.linkify
import com.solrador.android.util.showDoDSnackBar
import javax.inject.Inject

class BasicInfoFragment : BaseFragment2() {
    /**
     * These lateinit fields are filled only by appComponent.inject in onActivityCreated; reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var eligibilityLoader: EligibilityLoader

    @Inject
    lateinit var payerRepository: PayerRepository

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var profileService: com.solrador.android.patient.net.service.ProfileService

    @Inject
    lateinit var memberService: com.solrador.android.patient.net.service.MemberService
    /**
     * onActivityResult handles only results that carry this request code and ignores all others.
     */
    private val insuranceRequestCode = 20600

    /**
     * navArgs reads the fragment arguments lazily. The providerId and careType they hold feed the
     * view model, intake navigation, the employer screen and the insurance screen.
     */
    private val args: BasicInfoArgs by navArgs()
    /**
     * Built lazily so the provider is created on first access, after injection. ViewModelProvider
     * runs the factory lambda only when no BasicInfoViewModel is stored for this fragment yet, so
     * a retained instance keeps the dependencies it was first built with.
     */
    private val viewModel: BasicInfoViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            BasicInfoViewModel(
                    activityInjector,
                    args,
                    accountRepository,
                    sessionManager,
                    eligibilityLoader,
                    payerRepository,
                    dataStoreHelper,
                    profileService,
                    memberService
            )
        }).get(BasicInfoViewModel::class.java)
    }

    /**
     * Resolved through bindView; setupViews uses it to set the gender label.
     */
    private val genderGroupTitleView by bindView<CustomFontTextView>(R.id.title)

    override fun onSetup() {
    }

    /**
     * This runs after onCreateView has inflated the layout, so requireView() in setupViews and in
     * the observers finds a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)
        viewModel.trackMixpanel("BASIC INFO")
        setupViews()
        observeViewModel()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and resume against the new view if it is recreated.
     */
    private fun observeViewModel() = with(viewModel) {
        loading().observe(viewLifecycleOwner, Observer {
            onToggleProgressDialog(it)
        })

        isNameExpanded().observe(viewLifecycleOwner, Observer {
            // When true, the prefix, middle name and suffix fields are shown and the label
            // switches to collapse with an up arrow. When false, they are set to GONE so they take
            // no space. Hidden fields still keep their text, and submit reads it.
            if (it) {
                requireView().findViewById<DoDInputLayout>(ViewIds.prefixLayout).visibility = View.VISIBLE
                requireView().findViewById<DoDInputLayout>(ViewIds.middleNameLayout).visibility = View.VISIBLE
                requireView().findViewById<DoDInputLayout>(ViewIds.suffixLayout).visibility = View.VISIBLE
                requireView().findViewById<CustomFontTextView>(ViewIds.expandNameFieldsView)
                        .apply {
                            text = getString(R.string.collapse)
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0)
                        }

            } else {
                requireView().findViewById<DoDInputLayout>(ViewIds.prefixLayout).visibility = View.GONE
                requireView().findViewById<DoDInputLayout>(ViewIds.middleNameLayout).visibility = View.GONE
                requireView().findViewById<DoDInputLayout>(ViewIds.suffixLayout).visibility = View.GONE
                requireView().findViewById<CustomFontTextView>(ViewIds.expandNameFieldsView)
                        .apply {
                            text = getString(R.string.expand)
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0)
                        }
            }
        })

        // Each error emission sets the message and requests focus. If first name, last name and
        // phone errors all fire, focus ends on whichever field emitted last.
        firstNameError().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<DoDInputLayout>(ViewIds.firstNameLayout).apply {
                setError(it)
                requestFocus()
            }
        })

        lastNameError().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<DoDInputLayout>(ViewIds.lastNameLayout).apply {
                setError(it)
                requestFocus()
            }
        })

        phoneError().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<DoDPhoneInputLayout>(ViewIds.phoneNumberLayout).apply {
                setError(it)
                requestFocus()
            }
        })

        snackbarMessage().observe(viewLifecycleOwner, Observer {
            // The value is a string resource id. Zero or a negative value means no message, so
            // only positive ids are resolved with getString and shown in the coordinator layout.
            if (it > 0) {
                val snackbarMessage = requireView().findViewById<CoordinatorLayout>(ViewIds.fragmentBasicInfoView)
                val message = getString(it)
                snackbarMessage.showDoDSnackBar(message)
            }
        })
    }

    private fun setupViews() {
        // A tap only asks the view model to flip its expansion state; the isNameExpanded observer
        // then changes visibility.
        requireView().findViewById<CustomFontTextView>(ViewIds.expandNameFieldsView).setOnClickListener {
            viewModel.toggleNameFields()
        }

        requireView().findViewById<DoDInputLayout>(ViewIds.firstNameLayout).apply {
            addInputLayoutWatcher()
            setText(accountRepository.firstName)
        }

        requireView().findViewById<DoDInputLayout>(ViewIds.lastNameLayout).apply {
            addInputLayoutWatcher()
            setText(accountRepository.lastName)
        }

        requireView().findViewById<DoDPhoneInputLayout>(ViewIds.phoneNumberLayout).apply {
            addInputLayoutWatcher()
            setText(accountRepository.phoneNumber)
        }

        val arrayAdapter = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.phone_types,
                R.layout.custom_spinner_dropdown_item
        )

        // Tapping an item forwards its position to phoneTypeSelection. The first entry is shown
        // with filtering off, so the dropdown is not narrowed to match that text.
        requireView().findViewById<DoDDropDownLayout>(ViewIds.phoneTypeLayout).dropdownText.apply {
            setAdapter(arrayAdapter)
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                viewModel.phoneTypeSelection().setSelection(position)
            }
            setText(arrayAdapter.getItem(0), false)
        }

        // Selecting index 0 keeps the view model in step with the first entry displayed above,
        // before the user taps anything.
        viewModel.phoneTypeSelection().setSelection(0)

        genderGroupTitleView.text = getString(R.string.gender)
        requireView().findViewById<CustomFontRadioButton>(ViewIds.genderType1).text = getString(R.string.gender_female)
        requireView().findViewById<CustomFontRadioButton>(ViewIds.genderType2).text = getString(R.string.gender_male)
        requireView().findViewById<CustomFontRadioButton>(ViewIds.genderType3).text = getString(R.string.other)

        // The linkified span opens the SMS terms screen only when the repository returns a legal
        // agreement version; a null version makes the tap do nothing. LinkMovementMethod is needed
        // so the link span receives taps at all.
        requireView().findViewById<CustomFontTextView>(ViewIds.smsDisclaimerView).apply {
            text = getText(R.string.sms_disclaimer_text).linkify(
                    ContextCompat.getColor(
                            context,
                            R.color.dod_blue_link
                    )
            ) {
                accountRepository.getSmsLegalAgreementVersion()?.also { version ->
                    startActivity(SmsTermsAndConditionActivity.createIntent(context, version))
                }
            }
            movementMethod = LinkMovementMethod()

        }

        requireView().findViewById<CustomFontButton>(ViewIds.submitButton).setOnClickListener {
            // Field values are read at tap time, including hidden prefix, middle name and suffix.
            // fetchResourcesAndOpenHome is true only when the host activity's simple class name
            // equals SignupBasicInfoActivity's.
            viewModel.submit(
                    firstName = requireView().findViewById<DoDInputLayout>(ViewIds.firstNameLayout).value,
                    lastName = requireView().findViewById<DoDInputLayout>(ViewIds.lastNameLayout).value,
                    phoneNumber = requireView().findViewById<DoDPhoneInputLayout>(ViewIds.phoneNumberLayout).value,
                    prefix = requireView().findViewById<DoDInputLayout>(ViewIds.prefixLayout).value,
                    suffix = requireView().findViewById<DoDInputLayout>(ViewIds.suffixLayout).value,
                    middleName = requireView().findViewById<DoDInputLayout>(ViewIds.middleNameLayout).value,
                    gender = requireView().findViewById<RadioGroup>(ViewIds.genderGroup).let {
                        // With no button checked, checkedRadioButtonId is -1, findViewById returns
                        // null and gender is null. Otherwise gender is the button's displayed
                        // label text, not an id.
                        it.findViewById<CustomFontRadioButton>(it.checkedRadioButtonId)?.text?.toString()
                    },
                    fetchResourcesAndOpenHome = requireActivity().javaClass.simpleName == SignupBasicInfoActivity::class.java.simpleName,
                    navigateHome = {
                        Navigator.startHome(requireContext(), null)
                        requireActivity().finish()
                    },
                    findCareForCurrentFlow = {
                        when (args.careType) {
                            // The care type picks the intake flow, with the current activity class
                            // passed along. On-demand visits take no provider id, the two
                            // appointment types pass args.providerId, and any other care type does
                            // nothing.
                            CareType.ON_DEMAND_VISIT -> IntakeNavigator.get().startOnDemandVisit(requireActivity(), requireActivity().javaClass)
                            CareType.MEDICAL_APPOINTMENT -> IntakeNavigator.get().startMedicalAppointment(requireActivity(), requireActivity().javaClass, args.providerId)
                            CareType.BH_APPOINTMENT -> IntakeNavigator.get().startBehavioralHealth(requireActivity(), requireActivity().javaClass, args.providerId)
                            else -> {
                                //no-op
                            }
                        }
                    },
                    navigateToEmployers = { employers ->
                        Navigator.goToEmployerWithIds(requireActivity(), true, employers.map { it.pk }, args.providerId, args.careType,
                                com.solrador.android.patient.model.VisitType.Unknown, null, -1, null)
                    },
                    findCareForNewFlow = {
                        startInsuranceActivity()
                    },
                    finishWithCode = { resultCode, data ->
                        requireActivity().setResult(resultCode, data)
                        requireActivity().finish()
                    },
                    reportError = { throwable ->
                        ErrorHandler.report(requireActivity(), throwable)
                    }
            )
        }
    }

    private fun startInsuranceActivity() {
        // The provider id and care type are passed both to the intent factory and as the explicit
        // extras "selectedProviderId" and "care_type" below, so a reader of either form finds
        // them.
        val intent = InsuranceActivity.makeIntentForProvider(requireContext(), null, args.providerId, args.careType, -1)

        intent.putExtra("selectedProviderId", args.providerId)
        intent.putExtra("care_type", args.careType)
        startActivity(intent)
    }

    override fun isBackEnabled(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For this request code, any result other than 2 reopens the insurance screen. For
        // example, RESULT_OK (-1) reopens it. Only 2 loads insurance in the view model, then opens
        // the insurance screen from the completion callback.
        if (requestCode == insuranceRequestCode) {
            if (resultCode != 2) {
                startInsuranceActivity()
            } else {
                viewModel.loadInsurance {
                    Navigator.openInsurance(requireContext())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_basic_info, container, false)
    }

}
