package wizardparams

import kotlinx.serialization.Serializable

/** The benefits overview wizard's parameters: the account whose coverage it updates. */
@Serializable
data class BenefitsOverviewParams(val accountId: String?)
