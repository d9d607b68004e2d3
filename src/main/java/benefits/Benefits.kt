/*
 * Fetches a benefit's content attributes from the GraphQL back end by source and slug.
 * GetBenefitsUseCaseImpl runs a BenefitBySlugQuery through Apollo on the IO dispatcher and wraps
 * the outcome in a Result. The query serialises source and slug as variables and hands the
 * response to a Gson-based adapter that builds Data, whose benefitBySlug is the Benefit model
 * declared here.
 */
package benefits

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Benefit as BenefitType
import com.ralbevio.core.network.type.Query as RootType
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Which part of the app asks for a benefit (the back end's content source). */
enum class BenefitSource { CLAIMS }

/** A benefit's content: its attributes by name. */
data class Benefit(val content: Content?) {
    data class Content(val attributes: List<Attribute?>?)

    data class Attribute(val name: String?, val value: String?)
}

/** The benefit under a service slug, for a part of the app. */
interface GetBenefitsUseCase {
    suspend operator fun invoke(source: BenefitSource, slug: String): Result<Benefit?>
}

/** [GetBenefitsUseCase] over the GraphQL back end. */
class GetBenefitsUseCaseImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) : GetBenefitsUseCase {
    /**
     * Any exception thrown inside, including the GraphQL error raised below, becomes
     * Result.failure, while a missing benefit gives success(null).
     */
    override suspend fun invoke(source: BenefitSource, slug: String): Result<Benefit?> = runCatching {
        withContext(dispatcherProvider.io) {
            // source.name sends the enum constant's name, for example CLAIMS, as the source
            // variable.
            val response = apolloClient.query(BenefitBySlugQuery(source.name, slug)).execute()
            // Any GraphQL error fails the call even if data also came back; the message is that of
            // the first error and may be null.
            if (response.hasErrors()) throw IllegalStateException(response.errors?.firstOrNull()?.message)
            response.data?.benefitBySlug
        }
    }
}

/** The benefit of the service [slug], as [source] shows it. */
data class BenefitBySlugQuery(val source: String, val slug: String) : Query<BenefitBySlugQuery.Data> {
    /**
     * The id is the full document text, the same string document() returns.
     */
    override fun id(): String = DOCUMENT

    override fun document(): String = DOCUMENT

    override fun name(): String = "BenefitBySlug"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("source").value(source)
        writer.name("slug").value(slug)
    }

    override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

    /**
     * Declares only the benefitBySlug field under the root, typed with the schema's Query and
     * Benefit types.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootType.type)
        .selections(listOf(CompiledField.Builder("benefitBySlug", BenefitType.type).build()))
        .build()

    data class Data(val benefitBySlug: Benefit?) : Query.Data

    private companion object {
        /**
         * The $ signs are escaped so the GraphQL variables stay literal text instead of Kotlin
         * string templates.
         */
        const val DOCUMENT = "query BenefitBySlug(\$source: String!, \$slug: String!) { benefitBySlug(source: \$source, " +
            "slug: \$slug) { content { attributes { name value } } } }"
    }
}
