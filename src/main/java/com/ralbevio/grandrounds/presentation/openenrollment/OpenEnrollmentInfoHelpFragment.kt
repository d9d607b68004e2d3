/*
 * Fills the open enrollment help page from the care team page of the client features held by
 * SPHelper. Each row tap is sent as a view effect to OpenEnrollmentVM. The view model is scoped to
 * the activity, so the effects reach whatever observes it there.
 */
package com.ralbevio.grandrounds.presentation.openenrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentOpenEnrollmentInfoHelpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The open enrollment help page: talk to the care team, or read the FAQ when the sponsor has one. */
@AndroidEntryPoint(Fragment::class)
class OpenEnrollmentInfoHelpFragment : Hilt_OpenEnrollmentInfoHelpFragment() {

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Shared with the host activity and its other fragments.
     */
    private val viewModel: OpenEnrollmentVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOpenEnrollmentInfoHelpBinding.inflate(inflater, container, false)
        // A null anywhere along this chain leaves the header and both texts empty and hides the
        // FAQ row.
        val careTeamPage = spHelper.clientFeatures?.ngmeHome?.openEnrollmentInfo?.careTeamPage
        activity?.title = careTeamPage?.header
        binding.talkToCareTeam.tvItemName.text = careTeamPage?.description
        binding.talkToCareTeam.root.setOnClickListener { viewModel.onViewEffect(OpenEnrollmentViewEffects.GoToMessaging) }
        binding.viewFaq.tvItemName.text = careTeamPage?.faq
        // The FAQ row shows only when a FAQ link exists, while the care team row shows in every
        // case.
        binding.viewFaq.root.visibility = if (careTeamPage?.faqLink == null) View.GONE else View.VISIBLE
        binding.viewFaq.root.setOnClickListener { viewModel.onViewEffect(OpenEnrollmentViewEffects.GoToFaq) }
        return binding.root
    }

    companion object {
        fun newInstance() = OpenEnrollmentInfoHelpFragment()
    }
}
