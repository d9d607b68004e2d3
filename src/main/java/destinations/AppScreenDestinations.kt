package destinations

import androidx.navigation.NavType
import androidx.navigation.navArgument

/** The claims-support case's landing page, by its service delivery (the route is also its link's path). */
object ClaimsCaseDestination {
    val caseLanding = NavRoute(
        "claims-support/{service_delivery_id}/case",
        listOf(navArgument("service_delivery_id") { type = NavType.StringType }),
    )
}

/** The app's home. */
object NativeHomeDestination {
    val nativeHome = NavRoute("native_home", emptyList())
}

/** The care team sheet over the current screen. */
object CareTeamDestination {
    val careTeam = NavRoute("care_team", emptyList())
}

/** The family settings host. */
object FamilySettingsHostDestination {
    val familySettings = NavRoute("family_settings", emptyList())
}

/** The server-driven workflow's host. */
object WorkflowDestination {
    val workflow = NavRoute("workflow", emptyList())
}

/** The member's insurance card. */
object InsuranceCardDestination {
    val destination = NavRoute(
        "insurance_card",
        listOf(navArgument("extra_source") { type = NavType.StringType; defaultValue = "navigation" }),
    )
}

/** The member's forms. */
object MemberFormsDestination {
    val destination = NavRoute("member_forms", emptyList())
}

/** A provider's details in find care. */
object FindCareProviderDetailsDestination {
    val destination = NavRoute("find_care_provider_details", emptyList())
}
