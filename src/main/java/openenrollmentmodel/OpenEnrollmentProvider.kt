package openenrollmentmodel

/** One of the member's current providers; [remainsInNetwork]: still in network under next year's plan. */
data class OpenEnrollmentProvider(
    val id: String,
    val name: String,
    val type: String,
    val specialty: String?,
    val remainsInNetwork: Boolean,
)
