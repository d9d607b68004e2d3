package destinations

import androidx.core.os.bundleOf
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember

/** Makes the directions to a route from its arguments. */
class RouteArgs(private val route: String) {
    fun create(arguments: android.os.Bundle) = AppNavDirections(route, arguments)
}

/** The family settings overview, the family host's start ("family_add_a_child": open the add-a-child flow at once). */
object NavGraphArgs {
    val destination = NavRoute(
        "family_settings_overview",
        listOf(navArgument("family_add_a_child") { type = NavType.BoolType; defaultValue = false }),
    )
    val familySettingsArgs = RouteArgs(destination.route)
}

/** Adding a family member: the members already registered ("members") and whether minors may be added. */
object AddFamilyMemberDestination {
    val destination = NavRoute("family_settings_add_member", emptyList())
}

/** A family member's details ("family_member"), editable when "should_allow_to_edit". */
object EditFamilyMemberDestination {
    val destination = NavRoute("family_settings_edit_member", emptyList())
}

/** The page shown once a member was added ("family_member"). */
object WorkflowAddMemberSuccessDestination {
    val destination = NavRoute("family_settings_add_member_success", emptyList())
}

object AddFamilyMemberNavigation {
    fun createDirections(alreadyRegisteredMembers: List<FamilySettingsMember>, shouldAllowAddingMinors: Boolean) =
        AppNavDirections(
            AddFamilyMemberDestination.destination.route,
            // A parcelable list (bundleOf would keep an ArrayList as Serializable).
            bundleOf("should_allow_adding_minors" to shouldAllowAddingMinors).apply {
                putParcelableArrayList("members", ArrayList(alreadyRegisteredMembers))
            },
        )
}

object EditFamilyMemberNavigation {
    fun createDirections(member: FamilySettingsMember, shouldAllowToEdit: Boolean) = AppNavDirections(
        EditFamilyMemberDestination.destination.route,
        bundleOf("family_member" to member, "should_allow_to_edit" to shouldAllowToEdit),
    )
}

object WorkflowAddMemberSuccessNavigation {
    fun createDirections(member: FamilySettingsMember) =
        AppNavDirections(WorkflowAddMemberSuccessDestination.destination.route, bundleOf("family_member" to member))
}
