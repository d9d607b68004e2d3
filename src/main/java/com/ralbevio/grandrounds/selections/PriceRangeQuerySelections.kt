/*
 * Describes, as Apollo Kotlin compiled selection lists, the fields a price-range query asks for:
 * the user's member plan website links and one price-range record with its cost figures and mapped
 * services. Each private list holds the children of one object field, and lists nest until they
 * reach the public `__root`. A parent can only refer to lists declared above it, because an
 * object's properties are set in source order, top to bottom. `__root` binds the "input" argument
 * of "priceRange" to an operation variable, so no query values are fixed here.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.GraphQLFloat
import com.ralbevio.core.network.type.GraphQLInt
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.HealthCard
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.Plan
import com.ralbevio.core.network.type.PriceRangeCost
import com.ralbevio.core.network.type.PriceRangeCostType
import com.ralbevio.core.network.type.PriceRangeData
import com.ralbevio.core.network.type.PriceRangeService
import com.ralbevio.core.network.type.UserType
import l2.l
import l2.n_2

object PriceRangeQuerySelections {
    /**
     * Only "websiteUrl" of the plan reached through "enrolledInsurancePlan" on the member. The
     * entry matches `__insurancePlan` but stays a separate list because it hangs under a different
     * parent path.
     */
    private val __enrolledInsurancePlan: List<CompiledSelection> =
        listOf(
            l(
                "websiteUrl",
                GraphQLString.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * The "websiteUrl" selected for the plan reached through the member's health card, at the path
     * member.healthCard.insurancePlan.
     */
    private val __insurancePlan: List<CompiledSelection> =
        listOf(
            l(
                "websiteUrl",
                GraphQLString.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * Built with `CompiledField.Builder` instead of `l`: the "insurancePlan" field of type `Plan`
     * takes `__insurancePlan` as its selections. No arguments are set on this builder.
     */
    private val __healthCard: List<CompiledSelection> =
        listOf(CompiledField.Builder("insurancePlan", Plan.type).selections(__insurancePlan).build())
    /**
     * The member's two entries pair "enrolledInsurancePlan" with `Plan` and "healthCard" with
     * `HealthCard`. Each gets one of the lists above, so a plan website URL can be read at two
     * paths. Both children must be declared before this line, or they would still be null when
     * this list is built.
     */
    private val __member: List<CompiledSelection> =
        listOf(
            l(
                "enrolledInsurancePlan",
                Plan.type,
                emptyList(),
                emptyList(),
                __enrolledInsurancePlan,
            ),
            l(
                "healthCard",
                HealthCard.type,
                emptyList(),
                emptyList(),
                __healthCard,
            ),
        )
    /**
     * Under "me", only "member" of type `MemberType` is selected, with `__member` as its child
     * selections.
     */
    private val __me: List<CompiledSelection> =
        listOf(CompiledField.Builder("member", MemberType.type).selections(__member).build())
    /**
     * The in-network cost entries, nine in all. Seven are floats (average, cost, insurance-amount
     * and your-cost bounds), "negotiationArrangement" is a string, and "bundledCodes" has
     * `GraphQLString` wrapped first by `n_2.b` and then by `n_2.a`.
     */
    private val __inNetwork: List<CompiledSelection> =
        listOf(
            l(
                "averageCost",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "negotiationArrangement",
                GraphQLString.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "bundledCodes",
                n_2.a(n_2.b(GraphQLString.type)),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "costMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "costMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "insuranceAmountMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "insuranceAmountMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "yourCostMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "yourCostMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * The out-of-network cost entries are the same seven float names as `__inNetwork` and leave
     * out "negotiationArrangement" and "bundledCodes". The two lists differ even though both
     * parents in `__costEstimates` pair them with `PriceRangeCost`, so adding a field to one does
     * not add it to the other.
     */
    private val __outOfNetwork: List<CompiledSelection> =
        listOf(
            l(
                "averageCost",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "costMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "costMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "insuranceAmountMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "insuranceAmountMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "yourCostMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "yourCostMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * Splits the cost estimate into "inNetwork" and "outOfNetwork". Both are typed
     * `PriceRangeCost` but point at their own child lists, so each side can select a different set
     * of fields.
     */
    private val __costEstimates: List<CompiledSelection> =
        listOf(
            l(
                "inNetwork",
                PriceRangeCost.type,
                emptyList(),
                emptyList(),
                __inNetwork,
            ),
            l(
                "outOfNetwork",
                PriceRangeCost.type,
                emptyList(),
                emptyList(),
                __outOfNetwork,
            ),
        )
    /**
     * "priceRangeCosts" uses the same nine names as `__inNetwork`, but "negotiationArrangement"
     * comes after "insuranceAmountMin" here instead of second. "bundledCodes" keeps the same
     * `n_2.a(n_2.b(...))` wrapping.
     */
    private val __priceRangeCosts: List<CompiledSelection> =
        listOf(
            l(
                "averageCost",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "bundledCodes",
                n_2.a(n_2.b(GraphQLString.type)),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "costMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "costMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "insuranceAmountMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "insuranceAmountMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "negotiationArrangement",
                GraphQLString.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "yourCostMax",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "yourCostMin",
                GraphQLFloat.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * Each mapped service selects only "serviceId" as an int and "serviceName" as a string.
     */
    private val __mappedServices: List<CompiledSelection> =
        listOf(
            l(
                "serviceId",
                GraphQLInt.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "serviceName",
                GraphQLString.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * The "priceRange" record has six entries: three plain strings (provider display name, error
     * message, network status) and three nested objects. "costEstimates" is typed
     * `PriceRangeCostType`, while "priceRangeCosts" uses `PriceRangeCost` directly.
     * "mappedServices" wraps `PriceRangeService` as `n_2.b(n_2.a(n_2.b(...)))`, the bundledCodes
     * pattern with one more outer `n_2.b`.
     */
    private val __priceRange: List<CompiledSelection> =
        listOf(
            l(
                "providerDisplayName",
                GraphQLString.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "errorMessage",
                GraphQLString.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "networkStatus",
                GraphQLString.type,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            l(
                "costEstimates",
                PriceRangeCostType.type,
                emptyList(),
                emptyList(),
                __costEstimates,
            ),
            l(
                "priceRangeCosts",
                PriceRangeCost.type,
                emptyList(),
                emptyList(),
                __priceRangeCosts,
            ),
            l(
                "mappedServices",
                n_2.b(n_2.a(n_2.b(PriceRangeService.type))),
                emptyList(),
                emptyList(),
                __mappedServices,
            ),
        )
    /**
     * The only public list and the top of the tree, so it must come last in the object. "me" takes
     * no arguments. "priceRange" has `PriceRangeData` wrapped in `n_2.b`, and its value comes from
     * whatever the operation supplies as its "input" variable. `CompiledVariable("input")` looks
     * that variable up by name, so renaming the operation's variable means changing this string
     * too.
     */
    val __root: List<CompiledSelection> =
        listOf(
            l(
                "me",
                UserType.type,
                emptyList(),
                emptyList(),
                __me,
            ),
            l(
                "priceRange",
                n_2.b(PriceRangeData.type),
                emptyList(),
                // single "input" argument of the query
                listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
                __priceRange,
            ),
        )
}
