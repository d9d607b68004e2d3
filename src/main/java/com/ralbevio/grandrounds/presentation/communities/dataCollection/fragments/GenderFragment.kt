/*
 * Shows the gender-identity step of a community intake flow as a selectable list and passes the
 * chosen answer to a view model shared with the activity. onCreateView inflates the binding and
 * starts a load trace span, and onViewCreated finishes that span after it sets up the list
 * adapter, the button listeners and the scroll observer. The adapter reports selection changes
 * through validateSelection, which turns the Next button on or off. Next stores the adapter's
 * selection, Skip stores an empty record, and both then tell the view model that the "gender" step
 * was left.
 */
package com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import clicks.setOnThrottledClickListener
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.core.network.type.GenderIdentity
import com.ralbevio.grandrounds.data.model.GenderIdentityInfoData
import com.ralbevio.grandrounds.databinding.FragmentGenderBinding
import com.ralbevio.grandrounds.extensions.smoothScrollToTop
import com.ralbevio.grandrounds.helpers.CommunityHelper
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM
import com.ralbevio.grandrounds.presentation.communities.dataCollection.DataCollectionAdapter
import com.ralbevio.grandrounds.presentation.communities.dataCollection.GlossaryTermsBottomSheet
import com.ralbevio.grandrounds.presentation.communities.dataCollection.SelectionListener
import com.ralbevio.grandrounds.presentation.communities.dataCollection.ToolbarController
import com.ralbevio.grandrounds.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import bindings.BindingDelegate
import bindings.BindingFragment
import performance.PageAttributesProvider
import performance.TraceSpan
import performance.startInitialLoadSpan
import viewmodels.DelegatingViewModelFactory as PageAttributesViewModelFactory

@AndroidEntryPoint(BaseFragment::class)
class GenderFragment : Hilt_GenderFragment(), SelectionListener,
    BindingFragment<FragmentGenderBinding> by BindingDelegate<FragmentGenderBinding>(),
    PageAttributesProvider {

    /**
     * Scoped to the activity, so the intake steps can share one view model; the factory wraps the
     * default factory and is given this fragment, which provides pageAttributes.
     */
    private val viewModel: CommunityMemberIntakeVM by activityViewModels<CommunityMemberIntakeVM> {
        PageAttributesViewModelFactory(defaultViewModelProviderFactory, this)
    }

    /**
     * Set in inflateBinding and finished at the end of onViewCreated; it stays null until
     * inflation, so the safe call skips finishing a span that was never started.
     */
    private var initialLoadSpan: TraceSpan? = null

    private fun onScrollToTopChanged(scrollToTop: Boolean) {
        if (scrollToTop) binding.genderScrollView.smoothScrollToTop()
    }

    /**
     * Stores a default-constructed info object before reporting the skip, so a selection made
     * earlier on this step is not kept.
     */
    private fun onSkipClicked(skippedView: View) {
        setGenderIdentityInfoData(GenderIdentityInfoData())
        viewModel.onIntakeSkipClicked("gender")
    }

    private fun onGlossaryClicked() {
        val glossaryTermsBottomSheet = GlossaryTermsBottomSheet()
        glossaryTermsBottomSheet.show(requireActivity().supportFragmentManager, GlossaryTermsBottomSheet::class.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = initBinding(this) { inflateBinding(inflater, container) }
        return fragmentView
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenderBinding {
        initialLoadSpan = startInitialLoadSpan(this)
        return FragmentGenderBinding.inflate(inflater, container, false)
    }

    override fun getTagText(): String = TAG

    /**
     * Runs on every resume, so the header is set again whenever this step comes back to the front;
     * an activity that is not a ToolbarController is skipped by the safe cast.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? ToolbarController)?.updateToolbarHeader(
            getString(R.string.communities_screen_title_gender_identity)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackEvent("View Gender Selection Page", null)

        init()
        setListeners()
        handleScrollEvent()

        // Called last, so the span covers inflation plus adapter, listener and observer setup.
        initialLoadSpan?.finish()
    }

    private fun onNextClicked(binding: FragmentGenderBinding, view: View) {
        val selectedItems = (binding.genderRV.adapter as DataCollectionAdapter).getSelectedItems()
        // Only the first selected answer is kept, and the cast below turns it into null if it is
        // not a GenderIdentity.
        val selectedGenderIdentity = selectedItems.answersList?.firstOrNull()

        // Free text counts only when non-empty: both null and "" become null.
        val textAnswer = selectedItems.notListedOption.takeIf { it?.isNotEmpty() == true }

        setGenderIdentityInfoData(
            GenderIdentityInfoData(
                genderIdentity = selectedGenderIdentity as? GenderIdentity,
                notListedOption = textAnswer
            )
        )

        viewModel.onIntakeNextClicked("gender")
    }

    private fun setGenderIdentityInfoData(info: GenderIdentityInfoData) {
        viewModel.setGenderIdentityInfoData(info)
    }

    private fun setListeners() {
        binding.apply {
            memberInfoIntakeTopView.setListenerToInfoIntakeCardView { onGlossaryClicked() }

            btnNext.setOnThrottledClickListener { onNextClicked(this, it) }
            btnSkip.setOnThrottledClickListener { onSkipClicked(it) }
        }
    }

    private fun handleScrollEvent() {
        // A null event value is treated as false, so only an explicit true scrolls to the top.
        viewModel.genderScrollToTopEvent.observe(viewLifecycleOwner) { onScrollToTopChanged(it == true) }
    }

    private fun init() {
        // The adapter gets this fragment as its SelectionListener, so its selection changes arrive
        // in validateSelection.
        binding.genderRV.adapter = DataCollectionAdapter(CommunityHelper.getListOfGenders(requireContext()), this)
    }

    override fun validateSelection(isSelected: Boolean) {
        // Next stays enabled only while the adapter reports that something is selected.
        binding.btnNext.isEnabled = isSelected
    }

    companion object {
        private const val TAG = "Gender"
        const val LIST_POSITION: Int = 3

        fun newInstance(): GenderFragment {
            return GenderFragment()
        }
    }

    /**
     * Built on each read, naming this page as part of the registration journey.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes("Gender", EssentialJourney.REGISTRATION, IHTeam.GROWTH)

}
