/*
 * Builds a static GraphQL selection tree for a query that walks from me to member to
 * availableInsurancePlans. For each plan it reads the carrier, id, payerId, name and slug. The
 * lists are declared from the leaves outward, because each object initializer reads the list above
 * it. __root is the single entry point and holds only the "me" field.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.Plan
import com.ralbevio.core.network.type.UserType
import field.FieldFactory
import graphql.FieldSelection
import graphql.TypeWrappers

object AvailableInsurancePlansQuerySelections {

    /**
     * Only id is non-null. The other four fields take their type from FieldFactory.typeOf.
     */
    private val availableInsurancePlansSelections =
        listOf(
            FieldSelection("carrier", FieldFactory.typeOf(GraphQLString.Companion, "carrier", "name", "type"), emptyList(), emptyList(), emptyList()),
            FieldSelection("id", GraphQLID.Companion.type.notNull(), emptyList(), emptyList(), emptyList()),
            FieldSelection("payerId", FieldFactory.typeOf(GraphQLString.Companion, "payerId", "name", "type"), emptyList(), emptyList(), emptyList()),
            FieldSelection("name", FieldFactory.typeOf(GraphQLString.Companion, "name", "name", "type"), emptyList(), emptyList(), emptyList()),
            FieldSelection("slug", FieldFactory.typeOf(GraphQLString.Companion, "slug", "name", "type"), emptyList(), emptyList(), emptyList())
        )

    /**
     * Unlike accountRelationships, neither the plan list nor its items are wrapped non-null.
     */
    private val memberSelections =
        listOf(
            FieldSelection(
                "availableInsurancePlans",
                TypeWrappers.list(Plan.type),
                emptyList(),
                emptyList(),
                availableInsurancePlansSelections
            )
        )

    /**
     * member is a CompiledField with no arguments that carries the plan selections.
     */
    private val meSelections =
        listOf(CompiledField.Builder("member", MemberType.type).selections(memberSelections).build())

    val __root =
        listOf(CompiledField.Builder("me", UserType.type).selections(meSelections).build())
}
