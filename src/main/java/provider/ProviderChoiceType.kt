package provider

/**
 * Where the member is choosing a provider from, as the provider details' insurance status reports it (written from its
 * callers, which pass it by ordinal: the find care search, or open enrollment's current providers).
 */
enum class ProviderChoiceType {
    FIND_CARE,
    OPEN_ENROLLMENT,
}
