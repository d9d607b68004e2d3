/*
 * Lets the user add or replace their employer. Adding asks the view model for employers and then
 * either continues straight into the employer flow or opens a shortcut screen, whose result is
 * turned into employer ids. Replacing first asks for confirmation. Each navigation picks the
 * decoupled or the regular employer flow by the host activity's class name. Each resume observes
 * the employer name again and switches between the empty state and the employer info.
 */
package com.solrador.android.patient.flow.profile.employer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.profile.employer.viewmodel.EmployerViewModel
import com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledCurrentEmployerActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Employer
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView

import javax.inject.Inject

import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import core.common.app.shared.repository.loader.EligibilityLoader
import com.solrador.android.util.StringUtils

class AddEditEmployerFragment : BaseFragment2() {

  /**
   * Set in onActivityCreated; as lateinit fields they throw if read before that, and the view
   * model's factory reads all three.
   */
  @Inject lateinit var eligibilityLoader: EligibilityLoader
  @Inject lateinit var memberService: MemberService
  @Inject lateinit var accountRepository: AccountRepository

  private val navArgs: EmployerArgs by navArgs()
  /**
   * Built on first access; after that, ViewModelProvider returns the same instance for this
   * fragment.
   */
  private val viewModel: EmployerViewModel by lazy {
    ViewModelProvider(this, ViewModelFactory { EmployerViewModel(analytics, eligibilityLoader, accountRepository, memberService) })
      .get(EmployerViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_add_edit_employer, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (context?.applicationContext as DoDApplication).appComponent.inject(this)
    setupButtons()
    viewModel.trackMixpanel("EMPLOYER")
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun showsBackButton(): Boolean {
    return false
  }

  private fun setupButtons() {
    requireView().findViewById<CustomFontButton>(R.id.btn_add_employer).apply {
      setText(getString(R.string.add_employer))
      // The first callback enters the employer flow directly, and the second opens the shortcut
      // screen with the employers it receives; the view model decides which one runs.
      setOnClickListener { viewModel.getEmployers({ continueWithSelectedEmployer() }) { openEmployerShortcut(it) } }
    }

    requireView().findViewById<CustomFontButton>(R.id.btn_edit_employer).apply {
      setText(getString(R.string.edit_employer))
      setOnClickListener {
        // Replacing asks first and names the current employer from the account repository; only
        // Yes continues, while No go back passes no listener.
        val dialog = Dialogs.create(requireActivity(), R.string.are_you_sure)
        dialog.setMessage(getString(R.string.replace_employer_modal_body, accountRepository.employerName()))
        dialog.setPositiveButton(R.string.yes_txt, object : Dialogs.DialogButtonListener {
          override fun onClick() {
            continueWithSelectedEmployer()
          }
        })
        dialog.setNegativeButton(R.string.no_go_back, null)
        dialog.show()
      }
    }
  }

  private fun continueWithSelectedEmployer() {
    // Compares simple class names, not classes. Hosted by DecoupledCurrentEmployerActivity, it
    // goes to the decoupled employer screen; hosted by any other activity, such as
    // CurrentEmployerActivity, it goes to the regular one with the selected provider id.
    if (requireActivity().javaClass.simpleName == DecoupledCurrentEmployerActivity::class.java.simpleName) {
      Navigator.goToDecoupledEmployer(requireContext(), CareType.UNKNOWN)
    } else {
      Navigator.goToEmployer(requireContext(), navArgs.selectedProviderId, CareType.UNKNOWN)
    }
  }

  /**
   * Uses the same host check, sending the chosen ids together with the provider and source ids
   * from the nav args.
   */
  private fun submitEmployerIds(employers: List<Int>) {
    if (requireActivity().javaClass.simpleName == DecoupledCurrentEmployerActivity::class.java.simpleName) {
      Navigator.goToDecoupledEmployerWithIds(
        requireContext(), false,
        employers, navArgs.selectedProviderId,
        CareType.UNKNOWN, navArgs.sourceId, null, -1, null
      )
    } else {
      Navigator.goToEmployerWithIds(
        requireContext(), false,
        employers, navArgs.selectedProviderId,
        CareType.UNKNOWN, navArgs.sourceId, null, -1, null
      )
    }
  }

  private fun openEmployerShortcut(employers: List<Employer>) {
    // Started by a class name string. Request code 17 is the value onActivityResult matches, and
    // the list is copied into an ArrayList to fit an Intent extra.
    val intent = Intent().setClassName(requireContext(), "com.solrador.android.patient.flow.profile.employer.shortcut.EmployerShortcutActivity")
    intent.putExtra("employer_list_key", ArrayList<Employer>(employers))
    intent.putExtra("selectedProviderId", navArgs.selectedProviderId)
    startActivityForResult(intent, 17)
  }

  private fun showEmployerName(employerName: String?) {
    // Null, empty and blank names all count as missing; for example, "  " shows the empty state
    // and hides the employer info.
    val name = employerName?.let { StringUtils.nullIfBlank(it) }
    if (name == null) {
      requireView().findViewById<LinearLayout>(R.id.emptyStateLayout).visibility = View.VISIBLE
      requireView().findViewById<LinearLayout>(R.id.employerInfoLayout).visibility = View.GONE
    } else {
      requireView().findViewById<LinearLayout>(R.id.emptyStateLayout).visibility = View.GONE
      requireView().findViewById<LinearLayout>(R.id.employerInfoLayout).visibility = View.VISIBLE
      requireView().findViewById<CustomFontTextView>(R.id.employerName).text = name
    }
  }

  /**
   * Acts only on request 17 returning result code 2, and ignores any other result, including a
   * cancel. The ids come from the view model, not from data.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    //TODO: Make result constants for consistency
    if (requestCode == 17 && resultCode == 2) {
      viewModel.getEmployerIds { employerIds ->
        submitEmployerIds(employerIds)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Subscribes again on every resume, after injection has run, so the layouts follow the view
    // model's employer name.
    viewModel.observeEmployerName { showEmployerName(it) }
  }

  override fun onSetup() {
  }
}
