/*
 * Shows a referral schedule request and lets the patient either schedule it through the intake
 * flow or decline it with a reason. onViewCreated injects dependencies, fills the texts from the
 * request and the member, builds the decline reason dialog and then starts observing the view
 * model, which loads the request. Injection has to run first, because the repositories and the
 * lazily built view model are unusable before it. Declining with a concrete reason reports the
 * decline and then finishes the host activity with RESULT_OK, while "schedule later" finishes it
 * with RESULT_CANCELED and reports nothing.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import core.common.app.shared.repository.MemberProfileRepository
import com.solrador.android.patient.repository.MemberRepository
import common.core.app.base.viewmodel.LazyViewModel
import com.solrador.android.util.StringUtils
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.visits.viewmodel.ReferralViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.intake.ScheduleRequestBundle
import com.solrador.android.patient.flow.visitation.triage.BhTriageFlowHelper
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.ScheduleRequest
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.ReasonDialog
import javax.inject.Inject

class InternalReferralFragment : BaseFragment2() {
  /**
   * Navigation arguments; their scheduleRequest drives the texts, the dialog, loading, scheduling
   * and declining.
   */
  private val args by navArgs<ScheduleRequestBundle>()

  private val progressDialog by lazy { DialogHelper }
  @Inject
  lateinit var callRepository: CallRepository
  @Inject
  lateinit var memberRepository: MemberRepository
  @Inject
  lateinit var accountRepository: AccountRepository
  @Inject
  lateinit var dataStoreHelper: DataStoreHelper
  @Inject
  lateinit var appointmentRepository: AppointmentRepository
  @Inject
  lateinit var bhTriageFlowHelper: BhTriageFlowHelper
  @Inject
  lateinit var memberProfileRepository: MemberProfileRepository
  @Inject
  lateinit var sessionManager: SessionManager

  /**
   * Built on first access from injected fields, so it must not be touched before inject(this) in
   * onViewCreated, or a lateinit field throws UninitializedPropertyAccessException.
   */
  private val viewModel: ReferralViewModel by LazyViewModel(lazy {
    ReferralViewModel(appContext, callRepository, memberRepository,
      dataStoreHelper, appointmentRepository, memberProfileRepository, progressDialog)
  })

  /**
   * Assigned only in showDeclineDialog; onDismissAction and the secondary button both assume that
   * has already run.
   */
  lateinit var bottomSheetDialog: ReasonDialog

  /**
   * Public and reassignable; by default it closes the host activity as cancelled without telling
   * the view model about a decline.
   */
  var onScheduleLaterClickAction = {
    requireActivity().run {
      setResult(Activity.RESULT_CANCELED)
      finish()
    }
  }

  /**
   * The activity is finished only from the callback passed to decline, so it stays open until the
   * view model invokes that callback.
   */
  var onRejectReferralClickedAction = { scheduleRequest: ScheduleRequest, reason: ReasonDialog.Reason ->
    viewModel.decline(scheduleRequest, reason) {
      requireActivity().run {
        setResult(Activity.RESULT_OK)
        finish()
      }
    }
  }

  /**
   * Used for the go-back reason and any id the dialog handler does not recognise.
   */
  var onDismissAction = { bottomSheetDialog.dismiss()}

  private fun observeViewModel() {
    viewModel.state.observe(viewLifecycleOwner, {
      when (it) {
        is ReferralViewModel.State.ShowProgress -> {
          onToggleProgressDialog(true)
        }
        is ReferralViewModel.State.HideProgress -> {
          onToggleProgressDialog(false)
        }
        is ReferralViewModel.State.Error -> {
          ErrorHandler.ErrorReporter.showError(requireContext(), it.error)
        }
      }
    })

    // Runs every time a view is created, because observeViewModel is called from onViewCreated.
    viewModel.load(args.scheduleRequest)
  }
  /**
   * Maps MD to medical provider and PSYCH to therapist, and everything else, PSYCHIATRIST
   * included, to psychiatrist; the result is lowercased so it reads inside a sentence.
   */
  fun describeProviderType(context: Context, scheduleRequest: ScheduleRequest): String {
    return when (scheduleRequest.requestProviderType) {
      CallType.MD.value() -> context.getString(R.string.medical_provider_text)
      CallType.PSYCH.value() -> context.getString(R.string.therapist)
      else -> context.getString(R.string.psychiatrist)
    }.lowercase()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return  inflater.inflate(R.layout.fragment_schedule_referral, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws ClassCastException if the application is not a DoDApplication.
    val applicationContext = requireActivity().applicationContext as DoDApplication
    // Must precede bindViews, which reads memberRepository directly, and the view model creation,
    // which reads every injected repository.
    applicationContext.appComponent.inject(this)
    bindViews(view, args.scheduleRequest)
    showDeclineDialog(args.scheduleRequest)
    observeViewModel()
  }

  /**
   * Unlike describeProviderType, this checks PSYCHIATRIST explicitly and falls back to the medical
   * wording, so an unmatched type yields "psychiatrist" there but "medical visit" here.
   */
  fun describeVisitType(context: Context, scheduleRequest: ScheduleRequest): String {
    return when (scheduleRequest.requestProviderType) {
      CallType.PSYCHIATRIST.value() -> context.getString(R.string.psychiatry_visit)
      CallType.PSYCH.value() -> context.getString(R.string.therapy_session)
      else -> context.getString(R.string.medical_visit)
    }.lowercase()
  }

  fun showDeclineDialog(scheduleRequest: ScheduleRequest) {
    bottomSheetDialog = ReasonDialog(requireContext())
    { reason ->

      viewModel.selectReason(reason)
      when (reason.id) {
        R.id.i_ll_schedule_later -> {
          onScheduleLaterClickAction()
        }
        // These three ids are the only ones that decline the referral.
        R.id.i_already_scheduled_this_visit, R.id.i_will_schedule_elsewhere, R.id.i_decided_not_to_see_x -> {
          onRejectReferralClickedAction(scheduleRequest, reason)
        }
        else -> {
          onDismissAction()
        }
      }
    }.also {
      it.create()
      it.setHeaderTitle(R.string.why_do_you_want_to_decline_this_request)
      // The fourth reason embeds the provider description, for example "therapist" when the
      // request's provider type is PSYCH.
      it.setReasons(
        mutableListOf(
          ReasonDialog.Reason(R.id.i_ll_schedule_later, getString(R.string.i_ll_schedule_later)),
          ReasonDialog.Reason(
            R.id.i_already_scheduled_this_visit,
            getString(R.string.i_already_scheduled_this_visit)
          ),
          ReasonDialog.Reason(
            R.id.i_will_schedule_elsewhere,
            getString(R.string.i_will_schedule_elsewhere)
          ),
          ReasonDialog.Reason(
            R.id.i_decided_not_to_see_x,
            getString(
              R.string.i_have_decided_not_to_see_a_x,
              describeProviderType(requireContext(), scheduleRequest)
            )
          ),
          ReasonDialog.Reason(R.id.go_back, getString(R.string.go_back_txt))
        )
      )
    }
  }

  fun bindViews(view: View, scheduleRequest: ScheduleRequest) {
    // Blocks the calling thread until the member arrives; a failed or empty lookup becomes null,
    // which selects the non-custodial wording below.
    val member = memberRepository.getMember(scheduleRequest.member_id).toMaybe().onErrorComplete().blockingGet()
    // May be null when the request carries no original provider bio.
    val salutationAndLastName = scheduleRequest.originalProviderBio?.salutationAndLastName

    view.findViewById<CustomFontTextView>(R.id.schedule_referral_title_textview).text =
      if (member != null && member.isCustodial) {
        getString(
          R.string.schedule_a_x_for_x, describeVisitType(requireContext(), scheduleRequest),
          member.firstName
        )
      } else {
        getString(
          R.string.schedule_your_x,
          describeVisitType(requireContext(), scheduleRequest)
        )
      }

    view.findViewById<CustomFontTextView>(R.id.schedule_referral_body_1_textview).text =
      if (member != null && member.isCustodial) {
        getString(R.string.schedule_your_visit_body_1_custodial, salutationAndLastName, describeProviderType(requireContext(), scheduleRequest), member.firstName)
      } else {
        getString(R.string.schedule_your_visit_body_1, salutationAndLastName, describeProviderType(requireContext(), scheduleRequest))
      }

    // Focus area names are joined with commas, for example Anxiety and Sleep become "Anxiety,
    // Sleep"; an empty list gives an empty string, which ifEmpty turns into null so the second
    // body text is hidden.
    val focusAreas = scheduleRequest.focusAreas.map { it.name }.joinToString(", ").ifEmpty { null }

    view.findViewById<CustomFontTextView>(R.id.schedule_referral_body_2_textview)
      .also { textView ->

        if (focusAreas != null) {
          textView.visibility = View.VISIBLE
          textView.text = StringUtils.toStyledText(
            getString(
              R.string.schedule_your_visit_body_2,
              salutationAndLastName,
              describeProviderType(
                requireContext(),
                scheduleRequest
              ),
              focusAreas
            )
          )
        } else {
          textView.visibility = View.GONE
        }
      }

    view.findViewById<CustomFontButton>(R.id.schedule_referral_primary_button)
      .setOnClickListener {
        // Records the tap before scheduling starts.
        viewModel.track("SCHEDULE")
        // The callback supplies the member profile and call count for the intake flow; isLastCall
        // is not used here.
        viewModel.schedule(scheduleRequest) { memberProfile, isLastCall, totalCall ->
          with(IntakeNavigator.get()) {
            // Only the activity, the injected helpers, totalCall, the request's care and visit
            // types and memberProfile vary; every other argument is a fixed literal.
            start(
              requireActivity(),
              null,
              false,
              false,
              true,
              null,
              accountRepository,
              dataStoreHelper,
              bhTriageFlowHelper,
              sessionManager,
              false,
              totalCall,
              false,
              scheduleRequest.getCareType(),
              scheduleRequest.getVisitType(),
              false,
              memberProfile,
              false)
          }
        }
      }

    view.findViewById<CustomFontButton>(R.id.schedule_referral_secondary_button)
      .setOnClickListener {
        viewModel.track("DECLINE")
        // Shows the reason dialog that showDeclineDialog built when the view was created.
        bottomSheetDialog.show()
      }
  }

  /**
   * Always false for this screen.
   */
  fun isFullScreen(): Boolean {
    return false
  }

  /**
   * Intentionally does nothing on this screen.
   */
  override fun onEmptyEvent() {

  }
}
