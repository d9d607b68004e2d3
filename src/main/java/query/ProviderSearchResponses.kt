package query

import com.ralbevio.core.network.type.CommunitySlugEnum

/** The older provider lookup's answer: its payload names the communities the provider serves. */
data class ProviderLookupResponse(val payload: CommunitiesPayload)

/** The older provider match search's answer, with the same payload. */
data class ProviderMatchSearchResponse(val payload: CommunitiesPayload)

data class CommunitiesPayload(val communitySlugs: List<CommunitySlugEnum>)
