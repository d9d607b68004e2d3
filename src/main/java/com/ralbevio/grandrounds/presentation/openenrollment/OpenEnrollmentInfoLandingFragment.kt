/*
 * Builds the open enrollment landing page from the main page of the client features held by
 * SPHelper. The page has three rows, each with an icon, a text and a view effect that a tap sends
 * to the activity-scoped OpenEnrollmentVM. Both network rows send GoToFindCare, and the enrollment
 * help row sends GoToInfoHelp.
 */
package com.ralbevio.grandrounds.presentation.openenrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentOpenEnrollmentInfoLandingBinding
import com.ralbevio.grandrounds.databinding.ListItemOpenEnrollmentInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The open enrollment landing page: check the network, see doctors in it, or get enrollment help. */
@AndroidEntryPoint(Fragment::class)
class OpenEnrollmentInfoLandingFragment : Hilt_OpenEnrollmentInfoLandingFragment() {

    @Inject
    lateinit var spHelper: SPHelper

    private val viewModel: OpenEnrollmentVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOpenEnrollmentInfoLandingBinding.inflate(inflater, container, false)
        // When any link of this chain is null, the header is cleared and the rows show no text.
        val mainPage = spHelper.clientFeatures?.ngmeHome?.openEnrollmentInfo?.mainPage
        activity?.title = mainPage?.header
        binding.checkCurrentNetwork.setUp(R.drawable.ic_user_md_v2, mainPage?.providerLookupDescription, OpenEnrollmentViewEffects.GoToFindCare)
        binding.seeDoctorsHospitalsInNetwork.setUp(R.drawable.ic_hospital_user, mainPage?.providerMatchDescription, OpenEnrollmentViewEffects.GoToFindCare)
        binding.needEnrollmentHelp.setUp(R.drawable.ic_file_check, mainPage?.careTeamDescription, OpenEnrollmentViewEffects.GoToInfoHelp)
        return binding.root
    }

    /**
     * Sets up one row. The text also becomes the row's content description, so a screen reader
     * announces the same words the row shows.
     */
    private fun ListItemOpenEnrollmentInfoBinding.setUp(icon: Int, text: String?, effect: OpenEnrollmentViewEffects) {
        ivIcon.setImageResource(icon)
        tvItemName.text = text
        root.contentDescription = text
        root.setOnClickListener { viewModel.onViewEffect(effect) }
    }

    companion object {
        fun newInstance() = OpenEnrollmentInfoLandingFragment()
    }
}
