/*
 * Turns the member's open-enrollment data from Apollo into home-screen states. The callout and
 * promo getters each call fetch, so each runs its own OpenEnrollmentHomeQuery and maps the same
 * openEnrollmentUI into a different state. getProvidersRemaining runs the providers query instead
 * and turns its errors into null. The module at the end binds this class to
 * OpenEnrollmentRepository for the singleton component.
 */
package openenrollment

import arrow.core.Either
import button.ButtonTheme
import button.ButtonVariant
import callouts.OECalloutState
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.core.network.type.WalmartWellnessPromoCardStyle
import com.ralbevio.data.shared.DomainCardButton
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEventType
import com.ralbevio.grandrounds.data.remote.util.GsonQuery
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import model.ButtonSize
import promocard.WalmartWellnessPromoCardState
import style.ButtonStyle
import javax.inject.Inject

/** The home's open-enrollment content from the GraphQL back end (the member's `openEnrollmentUI`). */
class OpenEnrollmentRepositoryImpl @Inject constructor(private val apolloClient: ApolloClient) : OpenEnrollmentRepository {
    /**
     * A call error becomes a Throwable on the Left. A missing me, member or openEnrollmentUI
     * becomes Right(null), not an error.
     */
    private suspend fun fetch(): Either<Throwable, OpenEnrollmentHomeQuery.OpenEnrollmentUI?> =
        apolloClient.query(OpenEnrollmentHomeQuery()).executeSafely()
            .mapLeft { it.toException() }
            .map { it.me?.member?.openEnrollmentUI }

    /**
     * A missing promo gives Right(null), which the interface reads as no callout.
     */
    override suspend fun getOECallout(): Either<Throwable, OECalloutState?> = fetch().map { ui ->
        ui?.promo?.let { OECalloutState(it.headline, it.subtitle, it.bullets, it.action.text, it.action.link) }
    }

    override suspend fun getWalmartPromo(): Either<Throwable, WalmartWellnessPromoCardState?> = fetch().map { ui ->
        ui?.walmartWellnessPromo?.let { promo ->
            WalmartWellnessPromoCardState(
                promo.title, promo.description, promo.features, WalmartWellnessPromoCardStyle.safeValueOf(promo.style),
                promo.buttons.map { button ->
                    val variant = if (button.variant == "TERTIARY") ButtonVariant.TERTIARY else ButtonVariant.PRIMARY
                    // Only the exact variant "TERTIARY" gives a tertiary button; "SECONDARY" or
                    // any other value falls back to primary. Every button is medium and
                    // brand-themed, opens its link as a deep link and logs a click event named by
                    // eventName.
                    DomainCardButton(
                        ScreenFlowControl.DeepLink(button.action.link), button.action.text,
                        ButtonStyle(variant, ButtonSize.MEDIUM, ButtonTheme.BRAND),
                        DomainAnalyticsEvent(DomainAnalyticsEventType.CLICK, button.eventName),
                    )
                },
            )
        }
    }

    /**
     * Queries with a null populationId and counts the providers whose remainsInNetwork is true:
     * three providers with two staying give 2. A failed call or a null anywhere on the path gives
     * null, while an empty provider list gives 0.
     */
    override suspend fun getProvidersRemaining(): Int? =
        apolloClient.query(OpenEnrollmentCurrentProvidersQuery(null)).executeSafely().getOrNull()
            ?.me?.member?.openEnrollmentUI?.currentProviders?.providers?.count { it.remainsInNetwork }
}

/** The member's open-enrollment callout and wellness promo (each null when the sponsor offers none). */
class OpenEnrollmentHomeQuery : GsonQuery<OpenEnrollmentHomeQuery.Data>("OpenEnrollmentHome", DOCUMENT, Data::class.java) {
    override val variables get() = emptyMap<String, Any?>()

    /**
     * These classes' names and nesting must match the selection in DOCUMENT for Gson to fill them.
     */
    data class Data(val me: Me?) : Query.Data
    data class Me(val member: Member?)
    data class Member(val openEnrollmentUI: OpenEnrollmentUI?)
    data class OpenEnrollmentUI(val promo: Promo?, val walmartWellnessPromo: WalmartWellnessPromo?)
    data class Promo(val headline: String, val subtitle: String, val bullets: List<String>, val action: Action)
    data class Action(val text: String, val link: String)
    data class WalmartWellnessPromo(
        val title: String, val description: String, val features: List<String>, val style: String, val buttons: List<Button>,
    )
    data class Button(val action: Action, val variant: String, val eventName: String)

    private companion object {
        /**
         * This selection must stay in step with the data classes above, field for field.
         */
        const val DOCUMENT = "query OpenEnrollmentHome { me { member { openEnrollmentUI { " +
            "promo { headline subtitle bullets action { text link } } " +
            "walmartWellnessPromo { title description features style buttons { action { text link } variant eventName } } } } } }"
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class OpenEnrollmentRepositoryModule {
    /**
     * Lets Hilt inject OpenEnrollmentRepository anywhere in the singleton component as this
     * Apollo-backed class.
     */
    @Binds abstract fun bindOpenEnrollmentRepository(impl: OpenEnrollmentRepositoryImpl): OpenEnrollmentRepository
}
