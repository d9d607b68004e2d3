package carecoordinator

import com.ralbevio.core.feature.presentation.ContactCareCardRedesignView
import com.solrador.android.patient.R
import contactcard.CareCoordinatorContact
import contactcard.ClinicalTeamContact
import contactcard.ContactCareCardData
import contactcard.EmergencyContact
import db.CareTeamContact
import db.ChatContact
import db.PhoneContact
import widget.NoButtonClickListener

/** What a tap on the contact care card's button does, told whom the card offers to reach. */
fun interface ContactCareCardListener {
    fun handleButtonClick(careCoordinatorStatus: CareCoordinatorStatus)
}

/** The contact care card showing [state]: the care team member, the care team, or support by phone. */
fun ContactCareCardRedesignView.setUpView(state: ContactCareCardState) {
    setTag(R.id.contactUsBtn, state.contactOption)
    setUpView(
        ContactCareCardData(
            when (val option = state.contactOption) {
                is CareTeamContact -> CareCoordinatorContact(option.name, option.avatarUrl)
                ChatContact -> ClinicalTeamContact
                PhoneContact -> EmergencyContact
            },
            state.source,
            state.supportMessage,
        ),
    )
}

/** The card's button tells [listener] whom the card, as last set up, offers to reach. */
fun ContactCareCardRedesignView.setListener(listener: ContactCareCardListener) {
    this.listener = NoButtonClickListener {
        (getTag(R.id.contactUsBtn) as? CareCoordinatorStatus)?.let(listener::handleButtonClick)
    }
}
