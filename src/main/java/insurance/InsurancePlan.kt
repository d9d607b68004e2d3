package insurance

/**
 * A plan's network standing for a provider, as the provider's insurance status card shows it: the plan's [name] (and
 * [displayName]), its group's name, and the network status of the plan and of its group (ProviderNetworkStatus values).
 */
data class InsurancePlan(
    val name: String,
    val displayName: String?,
    val groupName: String?,
    val networkStatus: String?,
    val groupNetworkStatus: String?,
)
