package destinations

import androidx.core.os.bundleOf
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import e8.NavArgsProvider

// app navigation destinations the developer menu names. The features that show
// them register no graph in the tree: the navigation proxy closes on their routes.

/** A care team member's page. */
object CareTeamMemberDestination : NavArgsProvider {
    override val route = "care_team_member"

    fun directions(participant: CareTeamParticipant, source: String) =
        createDirections(bundleOf("participant" to participant, "source" to source))
}

/** A concierge case's details. */
object CaseDetailDestination : NavArgsProvider {
    override val route = "case_detail"

    fun directions(caseLink: String, serviceDeliveryId: String) =
        createDirections(bundleOf("case_link" to caseLink, "service_delivery_id" to serviceDeliveryId))
}

/** A destination without arguments. */
object NoArgsDestination : NavArgsProvider {
    override val route = "no_args"
}

/** The payment screen, opened on [PaymentInitialRoute]'s page. */
object PaymentDestination : NavArgsProvider {
    override val route = "payment/{payment_initial_route}"
}

/** The pages the payment screen can open on. */
enum class PaymentInitialRoute { PAYMENT_INFO }

/** A meeting point. */
object MeetPointDestination : NavArgsProvider {
    override val route = "meet_point/{meet_point_id}"

    fun directions(meetPointId: String, source: String) =
        createDirections(bundleOf("meet_point_id" to meetPointId, "source" to source))
}

/** A wizard launched for a product and a service type. */
object WizardLaunchDestination : NavArgsProvider {
    override val route = "wizard_launch/{wizard_id}"

    fun directions(wizardId: String, productId: String, serviceType: String) =
        createDirections(bundleOf("wizard_id" to wizardId, "product_id" to productId, "service_type" to serviceType))
}

/** A wizard whose arguments come in a bundle. */
object WizardBundleDestination : NavArgsProvider {
    override val route = "wizard_bundle/{wizard_id}"
}
