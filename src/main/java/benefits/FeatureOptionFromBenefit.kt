package benefits

import arrow.core.Either
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.extensions.getAccount
import javax.inject.Inject

/** The feature a benefit's option is read for. */
enum class FeatureOptionType { OPEN_ENROLLMENT }

/** Reads a feature option from the routing configuration of one of the member's available benefits (the kept account). */
class GetFeatureOptionFromBenefitUseCase @Inject constructor(private val appLevelData: AppLevelData) {
    /** The option [optionName] of the available benefit [benefitId] (null when it has none); a failure when the member lacks the benefit. */
    fun fetch(type: FeatureOptionType, benefitId: String, optionName: String): Either<Throwable, MemberInfoQuery.FeatureOption?> {
        val benefit = appLevelData.loggedInUser.getAccount()?.availableBenefits?.firstOrNull { it?.id == benefitId }
            ?: return Either.Left(NoSuchElementException("No available benefit $benefitId for $type"))
        return Either.Right(benefit.defaultRoutingConfiguration?.featureOptions?.firstOrNull { it?.name == optionName })
    }
}
