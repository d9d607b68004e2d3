/*
 * Shows an address form, saves it through ChangeAddressViewModel and, on success, routes on using
 * the navigation arguments. Dependencies are injected in onActivityCreated, and the lazy view
 * model needs memberService, so it must not be used before then. After a save, a pharmacy host
 * goes on to the pharmacy list and a care type starts the matching visit intake flow. Any other
 * case shows a confirmation dialog that closes the activity. Loading state from the view model
 * toggles the progress dialog.
 */
package com.solrador.android.patient.flow.profile.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseToolbarFragment
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator as VisitIntakeFlow
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.patient.settings.contactinformation.viewmodel.ChangeAddressViewModel
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.MemberService
import javax.inject.Inject

class MyAddressFragment : BaseToolbarFragment() {
  @Inject lateinit var memberService: MemberService
  @Inject lateinit var callRepository: CallRepository
  @Inject lateinit var sessionManager: SessionManager

  private val args by navArgs<ProviderFlowArgs>()
  /**
   * Scoped to this fragment through ViewModelProvider, so one instance survives configuration
   * changes; the factory runs only when none exists yet.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, ViewModelFactory { ChangeAddressViewModel(dependencies, memberService) })
        .get(ChangeAddressViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_address_layout_without_cardview, container, false)
  }

  override fun shouldShowToolbar(): Boolean = true

  override fun getToolbarTitle(): String = getString(R.string.my_address)

  /**
   * Only records an analytics event; the routing after a save happens in saveAddress.
   */
  override fun onAddressSaved(addressObj: SaveAddressRequest?) {
    viewModel.trackMixpanel("MY ADDRESS")
  }

  override fun saveAddress(fullName: String, addressLine1: String, addressLine2: String, city: String, zipCode: String, state: String) {
    // The view model takes city, state and zip in a different order from this method's parameters,
    // and fullName is not passed on.
    viewModel.saveAddress(addressLine1, addressLine2, city, state, zipCode,
        onSuccess = {
          viewModel.trackAction("MY ADDRESS ACTION", AnalyticsTracker.buttonAction("NEXT"))
          if (requireActivity()::class.java.simpleName == MyHealthAddressFromPharmacyActivity::class.java.simpleName) {
            findNavController().navigate(R.id.pharmacyListFragment, args.toBundle())
          } else {
            when (args.careType) {
              // Each intake flow gets the current activity class, and the appointment flows also
              // get the provider id from the arguments.
              CareType.ON_DEMAND_VISIT -> VisitIntakeFlow.get().startOnDemandVisit(requireActivity(), requireActivity()::class.java)
              CareType.MEDICAL_APPOINTMENT -> VisitIntakeFlow.get()
                  .startMedicalAppointment(requireActivity(), requireActivity()::class.java, args.providerId)
              CareType.BH_APPOINTMENT -> VisitIntakeFlow.get()
                  .startBehavioralHealth(requireActivity(), requireActivity()::class.java, args.providerId, args.visitType)
              else -> {
                val dialog = Dialogs.createBuilder(requireContext(), R.string.saved)
                dialog.setMessage(R.string.your_information_has_been_updated)
                dialog.setPositiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                  override fun onClick() {
                    requireActivity().finish()
                  }
                })
                // Not cancelable, so the activity closes only through the OK button.
                dialog.setCancelable(false)
                dialog.show()
              }
            }
          }
        }, onError = {
      ErrorReporter.handleError(requireActivity(), it)
    })
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (requireContext().applicationContext as DoDApplication).appComponent.inject(this)
    requireView().findViewById<CustomFontTextView>(R.id.fragment_address_subtitle).text = getString(R.string.add_address_to_complete_health_profile)
    primaryButton().text = getString(R.string.save_txt)
    requireView().findViewById<com.solrador.android.patient.widget.view.DoDInputLayout>(R.id.address_form_zip).setHint(getString(R.string.billing_postal_code))

    observeLoading()
  }

  /**
   * Paired with onNavigateBack below, which finishes the whole host activity instead of popping
   * this fragment.
   */
  override fun handlesBackPress() = true

  override fun onNavigateBack() {
    viewModel.trackEvent("MY ADDRESS ACTION", "BACK")
    requireActivity().finish()
  }

  private fun observeLoading() {
    // Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed even if the
    // fragment lives on.
    viewModel.loading().observe(viewLifecycleOwner, Observer { isLoading -> onToggleProgressDialog(isLoading) })
  }

  fun showProgress() {
    onToggleProgressDialog(true)
  }

  fun hideProgress() {
    onToggleProgressDialog(false)
  }
}
