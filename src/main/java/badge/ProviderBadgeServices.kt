package badge

/** The community's slug, as the learn-more and request pages report it in their events. */
val ProviderBadge.serviceName: String
    get() = when (this) {
        ProviderBadge.BLACK -> "black"
        ProviderBadge.LGBTQ -> "lgbtq"
    }
