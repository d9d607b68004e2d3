/*
 * Builds a static GraphQL selection tree for a query that reads an account's id and its
 * relationships. Each relationship carries the id, names and birth date of its "to" and "from"
 * accounts, plus the relation type. The lists are built from the leaves up: the field lists feed
 * accountRelationshipsSelections, which nests under accountSelections, which hangs off the root
 * "account" field exposed as __root. Kotlin runs object property initializers in order of
 * declaration, so each list must stay below the lists it reads.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.AccountRelationship
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.RelationType
import field.FieldFactory
import graphql.FieldSelection
import graphql.TypeWrappers

object AccountRelationshipsQuerySelections {

    /**
     * Only id is wrapped non-null. The name fields take their type from FieldFactory.typeOf, and
     * dateOfBirth keeps the plain Date type.
     */
    private val toSelections =
        listOf(
            FieldSelection("id", GraphQLID.Companion.type.notNull(), emptyList(), emptyList(), emptyList()),
            FieldSelection("firstName", FieldFactory.typeOf(GraphQLString.Companion, "firstName", "name", "type"), emptyList(), emptyList(), emptyList()),
            FieldSelection("lastName", FieldFactory.typeOf(GraphQLString.Companion, "lastName", "name", "type"), emptyList(), emptyList(), emptyList()),
            FieldSelection("dateOfBirth", Date.type, emptyList(), emptyList(), emptyList())
        )

    /**
     * Holds the same four fields as toSelections but as a separate list, so editing one side does
     * not change the other.
     */
    private val fromSelections =
        listOf(
            FieldSelection("id", GraphQLID.Companion.type.notNull(), emptyList(), emptyList(), emptyList()),
            FieldSelection("firstName", FieldFactory.typeOf(GraphQLString.Companion, "firstName", "name", "type"), emptyList(), emptyList(), emptyList()),
            FieldSelection("lastName", FieldFactory.typeOf(GraphQLString.Companion, "lastName", "name", "type"), emptyList(), emptyList(), emptyList()),
            FieldSelection("dateOfBirth", Date.type, emptyList(), emptyList(), emptyList())
        )

    /**
     * Wraps both account ends and relationshipType as non-null. Each end passes its own field list
     * as the fifth argument, which holds the nested selections.
     */
    private val accountRelationshipsSelections = listOf(
        FieldSelection(
            "to",
            TypeWrappers.notNull(Account.type),
            emptyList(),
            emptyList(),
            toSelections
        ),
        FieldSelection(
            "from",
            TypeWrappers.notNull(Account.type),
            emptyList(),
            emptyList(),
            fromSelections
        ),
        FieldSelection(
            "relationshipType", TypeWrappers.notNull(RelationType.type), emptyList(), emptyList(), emptyList()
        )
    )

    /**
     * accountRelationships is a non-null list of non-null items. Its fourth argument holds the
     * "filter" argument, bound to the operation variable of that name, so the query's variables
     * supply the filter.
     */
    private val accountSelections =
        listOf(
            FieldSelection(
                "id",
                GraphQLID.Companion.type.notNull(),
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FieldSelection(
                "accountRelationships",
                TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(AccountRelationship.type))),
                emptyList(),
                listOf(CompiledArgument.Builder("filter", CompiledVariable("filter")).build()),
                accountRelationshipsSelections
            )
        )

    /**
     * The single root field "account", which takes no arguments at the root.
     */
    val __root =
        listOf(CompiledField.Builder("account", Account.type).selections(accountSelections).build())
}
