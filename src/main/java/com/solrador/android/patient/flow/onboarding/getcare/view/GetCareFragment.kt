/*
 * Builds the older Get care tab. Each card opens a care path through Navigator, and an account
 * fetch decides between a book-medical card and a card for the member's first primary care
 * provider. The repository is injected in onCreateView, clicks are wired in onViewCreated and the
 * account fetch is disposed in onDestroyView.
 */
package com.solrador.android.patient.flow.onboarding.getcare.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import shared.core.android.base.util.ErrorLogger

/**
 * The older app's Get care tab: a visit now with the first available doctor, a medical or a therapy visit booked,
 * or, for a member with a primary care provider, a visit with them and a message to the care team.
 */
class GetCareFragment : Fragment() {
    /**
     * Filled by the app component's inject in onCreateView; reading it earlier throws.
     */
    @Inject
    lateinit var accountRepository: AccountRepository

    private var account: Disposable? = null

    /**
     * Injection happens here, before onViewCreated reads accountRepository.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity().application as DoDApplication).appComponent.inject(this)
        return inflater.inflate(R.layout.fragment_older_get_care, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cards = view.findViewById<GetCareView>(R.id.older_get_care_view)
        cards.seeFirstAvailableMDCardView.setOnClickListener {
            // Passes provider id 0 rather than a chosen provider; the PCP card passes pcp.id
            // instead.
            Navigator.startVisit(requireContext(), 0, VisitType.Medical, CareType.ON_DEMAND_VISIT)
        }
        cards.bookMedicalVisitCardView.setOnClickListener { Navigator.openScheduling(requireContext(), 0, CareType.MEDICAL_APPOINTMENT) }
        cards.bookTherapyVisitCardView.setOnClickListener { Navigator.openScheduling(requireContext(), 0, CareType.BH_APPOINTMENT) }
        cards.msgCareTeamCardView.setOnClickListener { Navigator.openMedicalQuestions(requireContext()) }
        // the coaching card opens coaching
        cards.coachingCardView.setOnClickListener { Navigator.openCoaching(requireContext()) }
        // The getAccountInfo(false) result decides which card is shown; errors are only logged,
        // and the cards stay as laid out.
        account = accountRepository.getAccountInfo(false).applySchedulers().subscribe({ info ->
            val pcp = info.primaryCareProviders?.firstOrNull()
            if (pcp == null) cards.showBookMedicalVisit() else {
                cards.showSeePcpCard(pcp)
                // This listener is set only when a provider exists, and it captures that
                // provider's id.
                cards.seePcpCardView.setOnClickListener {
                    Navigator.startVisit(requireContext(), pcp.id, VisitType.Medical, CareType.ON_DEMAND_VISIT)
                }
            }
        }, { ErrorLogger.log(Exception(it)) })
    }

    override fun onDestroyView() {
        // Disposes the fetch so its callback never touches the cards of a destroyed view.
        account?.dispose()
        super.onDestroyView()
    }
}
