package badge

/** The communities a provider is recognised for serving, and that the member's community pages are about. */
enum class ProviderBadge {
    BLACK,
    LGBTQ;

    companion object {
        /** The LGBTQIA+ community: the [LGBTQ] badge. */
        val LGBTQIA = LGBTQ
    }
}
