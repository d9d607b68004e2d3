/*
 * Shows the member's plan spending by turning each state of RxSpendingViewmodel into card
 * visibility and figures. onViewCreated sends clicks to viewModel.process, asks for the care team,
 * then collects three flows while the view is started: page state goes to render, one-off events
 * go to onEvent, and the care team goes to showCareTeam. render picks which section shows, and
 * showSpending fills the selected network's medical, pharmacy and savings cards, using showAccount
 * for the savings ones. The binding lives from onCreateView to onDestroyView, and each helper
 * takes it as a parameter.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralbevio.feature.claimhistory.presentation.ClaimsActivity
import com.ralbevio.grandrounds.databinding.FragmentSpendingBinding
import com.ralbevio.grandrounds.databinding.IncludeSpendingAccountBinding
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.extensions.toDollarWithComma
import com.ralbevio.grandrounds.insurance.domain.model.DeductibleData
import com.ralbevio.grandrounds.insurance.domain.model.SsoData
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity
import com.solrador.android.patient.R
import contactcard.CareCoordinatorContact
import contactcard.ClinicalTeamContact
import contactcard.ContactCareCardData
import dagger.hilt.android.AndroidEntryPoint
import hb.ClaimDetailsDefaults
import hb.Preferences
import hb.PreferencesLoaded
import kotlinx.coroutines.launch
import ui.onClick

/**
 * The member's spending: per network (a dropdown), the deductibles and out-of-pocket maximums with what is used and
 * what remains, the pharmacy benefit's, the savings accounts, and the way to the claims behind them.
 */
@AndroidEntryPoint(Fragment::class)
class SpendingFragment : Hilt_SpendingFragment() {
    /**
     * Built lazily on first use; the empty UiState is handed to the view model's assisted factory
     * as its starting state.
     */
    private val viewModel: RxSpendingViewmodel by hiltViewModels(RxSpendingViewmodel.UiState())
    /**
     * Set in onCreateView and cleared in onDestroyView; the collectors use the local copy taken in
     * onViewCreated.
     */
    private var binding: FragmentSpendingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSpendingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Input only sends actions, and every visible change comes back through the flows below.
        // The retry button calls fetchSpendingData directly instead of sending an action.
        binding.spendingViewSpendingDetailsButton.onClick { viewModel.process(RxSpendingViewmodel.Action.ClaimsActivityClick) }
        binding.spendingNetworkSelector.setOnItemChangeListener { _, position ->
            viewModel.process(RxSpendingViewmodel.Action.UpdateSelection(position))
        }
        binding.spendingErrorState.errorStateButton.onClick { viewModel.fetchSpendingData() }
        viewModel.process(RxSpendingViewmodel.Action.GetCareTeam(requireContext()))
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run side by side while the view is at least STARTED. They are
            // cancelled on stop and relaunched on the next start, so each start renders again from
            // what the flows give.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.stateFlow.collect { render(binding, it.state) } }
                launch { viewModel.eventFlow.collect { onEvent(it) } }
                launch { viewModel.careTeam.collect { showCareTeam(binding, it) } }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * A state equal to ClaimDetailsDefaults shows only the spinner, and any other state without
     * loaded data shows the error. For example, loaded StopGap data makes data non-null, so the
     * error stays hidden and the SSO banner shows; spending is null, so every figure card is
     * hidden.
     */
    private fun render(binding: FragmentSpendingBinding, state: Preferences) = with(binding) {
        val data = (state as? PreferencesLoaded<*>)?.data
        progressBar.isVisible = state == ClaimDetailsDefaults
        // Missing figures and a failed read both offer a retry
        spendingErrorState.root.isVisible = state != ClaimDetailsDefaults && data == null
        spendingSsoBanner.root.isVisible = data is RxSpendingViewmodel.UIData.StopGap
        (data as? RxSpendingViewmodel.UIData.StopGap)?.let { showStopGap(binding, it.ssoData) }
        val spending = data as? RxSpendingViewmodel.UIData.Spending
        medicalCard.isVisible = spending != null
        deductibleContainer.isVisible = spending != null
        spendingLastUpdated.isVisible = spending != null
        spendingViewSpendingDetailsButton.isVisible = spending?.enableClaimsActivity == true
        spending?.let { showSpending(binding, it) }
        // Views keep the visibility an earlier render gave them, so without spending each card
        // that showSpending may have turned on is turned off here.
        if (spending == null) {
            prescriptionCard.isVisible = false
            spendingAccount.root.isVisible = false
            spendingFsa.root.isVisible = false
            spendingOutOfNetworkBanner.root.isVisible = false
            spendingTieredBanner.root.isVisible = false
        }
    }

    /**
     * The dropdown's items are rebuilt from the plan list on every render, and spending.selected
     * picks the page. An index outside the list returns right after the items are set, leaving the
     * other cards as an earlier render left them.
     */
    private fun showSpending(binding: FragmentSpendingBinding, spending: RxSpendingViewmodel.UIData.Spending) = with(binding) {
        val context = requireContext()
        spendingNetworkSelector.setItemsList(spending.planInfoList.map { context.getString(it.networkStatus.title) })
        val item = spending.planInfoList.getOrNull(spending.selected) ?: return@with
        spendingNetworkSelector.setValue(context.getString(item.networkStatus.title))
        val plan = item.plan
        val zero = context.getString(R.string.spending_deductible_met)
        // Individual rows are told whether the plan also has a family figure; family rows always
        // pass true. The same zero text goes to all eight rows.
        spendingDeductibleIndividual.setDeductibleData(plan.individualDeductible, plan.familyDeductible != null, AccumulatorView.Type.INDIVIDUAL, zero)
        spendingDeductibleFamily.setDeductibleData(plan.familyDeductible, true, AccumulatorView.Type.FAMILY, zero)
        spendingOutOfPocketIndividual.setDeductibleData(plan.individualOutOfPocket, plan.familyOutOfPocket != null, AccumulatorView.Type.INDIVIDUAL, zero)
        spendingOutOfPocketFamily.setDeductibleData(plan.familyOutOfPocket, true, AccumulatorView.Type.FAMILY, zero)
        spendingDeductibleInfo.text = spending.deductibleInfo
        spendingDeductibleInfo.isVisible = spending.deductibleInfo != null
        spendingOutOfPocketInfo.text = spending.outOfPocketInfo
        spendingOutOfPocketInfo.isVisible = spending.outOfPocketInfo != null
        spendingLastUpdated.text = spending.lastUpdatedAt
        // The out-of-network page tells why the member pays more there; a tiered plan explains its tiers
        val disclaimer = spending.outOfNetworkDisclaimer.takeIf { item.networkStatus == PlanInfoNetworkStatus.OUT_OF_NETWORK }
        spendingOutOfNetworkBanner.root.isVisible = disclaimer != null
        disclaimer?.let {
            spendingOutOfNetworkBanner.bannerTitle.text = it.title
            spendingOutOfNetworkBanner.bannerDescription.text = it.description
        }
        // Unlike the disclaimer, this checks every network in the list, so any TIER_1 entry shows
        // the banner on every page.
        spendingTieredBanner.root.isVisible = spending.planInfoList.any { it.networkStatus == PlanInfoNetworkStatus.TIER_1 }
        val rx = spending.rxPlanInfo
        prescriptionCard.isVisible = rx != null
        // With no pharmacy plan the card is hidden, and its rows keep their old values.
        if (rx != null) {
            prescriptionsDeductibleIndividual.setDeductibleData(rx.individualDeductible, rx.familyDeductible != null, AccumulatorView.Type.INDIVIDUAL, zero)
            prescriptionsDeductibleFamily.setDeductibleData(rx.familyDeductible, true, AccumulatorView.Type.FAMILY, zero)
            prescriptionsOutOfPocketIndividual.setDeductibleData(rx.individualOutOfPocket, rx.familyOutOfPocket != null, AccumulatorView.Type.INDIVIDUAL, zero)
            prescriptionsOutOfPocketFamily.setDeductibleData(rx.familyOutOfPocket, true, AccumulatorView.Type.FAMILY, zero)
            prescriptionsDeductibleInfo.text = spending.rxDeductibleInfo
            prescriptionsOutOfPocketInfo.text = spending.rxOutOfPocketInfo
        }
        val savings = spending.savingsAccounts
        val info = savings?.info
        // HRA shows savingsBalance with no link or note. HSA shows hsaBalance and hsaLink, with
        // fsaDescription as its note only when shouldDisplayHSAInfo holds; for example, false
        // passes a null note, which hides the description. No savings data, or any other type,
        // hides the card.
        when (savings?.accountToShow) {
            SavingsAccountType.HRA -> showAccount(spendingAccount, R.string.spending_hra, info?.savingsBalance, null, null)
            SavingsAccountType.HSA -> showAccount(spendingAccount, R.string.spending_hsa, info?.hsaBalance, info?.hsaLink,
                info?.fsaDescription.takeIf { savings.shouldDisplayHSAInfo })
            else -> spendingAccount.root.isVisible = false
        }
        // The FSA card is decided apart from accountToShow, so it can show next to an HSA or HRA
        // card.
        spendingFsa.root.isVisible = savings?.shouldDisplayFSABalance == true
        if (savings?.shouldDisplayFSABalance == true) showAccount(spendingFsa, R.string.spending_fsa, info?.fsaBalance, info?.fsaLink, null)
    }

    /**
     * Turns the card on and shows each part only when its value is present. The balance is
     * formatted in US dollars, so 1250.0 reads "$1,250.00". The link's text is the url itself, and
     * a tap opens it with ACTION_VIEW.
     */
    private fun showAccount(account: IncludeSpendingAccountBinding, title: Int, balance: Double?, link: String?, note: String?) {
        account.root.isVisible = true
        account.accountTitle.setText(title)
        account.accountBalance.isVisible = balance != null
        account.accountBalance.text = balance?.toDollarWithComma()
        account.accountDescription.isVisible = note != null
        account.accountDescription.text = note
        account.accountLink.isVisible = link != null
        account.accountLink.text = link
        link?.let { url -> account.accountLink.onClick { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } }
    }

    /**
     * The action button shows only when there is a url. That url opens in BrowserActivity under
     * the banner's title, or under an empty title when there is none.
     */
    private fun showStopGap(binding: FragmentSpendingBinding, ssoData: SsoData) = with(binding.spendingSsoBanner) {
        title.text = ssoData.title
        description.text = ssoData.description
        primaryAction.isVisible = ssoData.url != null
        ssoData.url?.let { url ->
            primaryAction.onClick { startActivity(BrowserActivity.getIntent(requireContext(), ssoData.title.orEmpty(), url)) }
        }
    }

    /**
     * A coordinator with a profile appears by name and picture; otherwise ClinicalTeamContact is
     * used. A tap first reports ContactUsClicked, then dials only when a non-empty number is
     * known.
     */
    private fun showCareTeam(binding: FragmentSpendingBinding, careTeam: RxSpendingViewmodel.CareTeam) {
        val coordinator = careTeam.careCoordinator?.profileDetails
        val contact = coordinator?.let { CareCoordinatorContact(it.displayName, it.imageUrl) } ?: ClinicalTeamContact
        binding.spendingContactCareCard.setUpView(ContactCareCardData(contact, SOURCE, careTeam.careTeamAvailability))
        binding.spendingContactCareCard.listener = widget.NoButtonClickListener {
            viewModel.process(RxSpendingViewmodel.Action.ContactUsClicked)
            careTeam.careTeamPhoneNumber?.takeIf { it.isNotEmpty() }?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
        }
    }

    /**
     * The verification url is baseUrl with VERIFICATION_PATH appended as is. Because the path
     * starts with a slash, the base is expected without a trailing one.
     */
    private fun onEvent(event: RxSpendingViewmodel.Event) {
        when (event) {
            RxSpendingViewmodel.Event.NavigateToClaims -> startActivity(Intent(requireContext(), ClaimsActivity::class.java))
            is RxSpendingViewmodel.Event.NavigateToVerification -> startActivity(
                BrowserActivity.getIntent(requireContext(), "", event.baseUrl + VERIFICATION_PATH, false)
            )
        }
    }

    private companion object {
        const val SOURCE = "Spending"
        const val VERIFICATION_PATH = "/verify_account?navbar=false&source=Spending"
    }
}
