/*
 * Describes, as a static tree of CompiledSelection values, which fields the NetworkInfoFields
 * fragment reads. The root level holds the plan tier and the deductible and out-of-pocket figures,
 * and two nested levels hold the accumulator summary and each service data entry. Each nested list
 * is private and is handed to its parent field as the last FieldSelection argument, so __root is
 * the only way in. Each field pairs a response name with its GraphQL type, with notNull() marking
 * the ones the response must carry. All three object levels also request __typename.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.AccumulatorSummary
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLFloat
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.ServiceDataType
import graphql.FieldSelection
import graphql.list
import graphql.notNull

/** Compiled field selections of the NetworkInfoFields fragment. */
@StabilityInferred(parameters = 0)
object NetworkInfoFieldsSelections {
    /**
     * Subfields of accumulatorSummary. It is declared above __root because object properties
     * initialize in declaration order and __root reads this list while it is being built.
     */
    private val __accumulatorSummary: List<CompiledSelection> = listOf(
      FieldSelection(
        "responsibility",
        GraphQLString.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "responsibilityDetail",
        GraphQLString.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "__typename",
        GraphQLString.type.notNull(),
        emptyList(), emptyList(), emptyList()
      )
    )

    /**
     * Subfields read for each serviceData element. Apart from __typename, only code and
     * patientResponsibilityShort are non-null, so every element is expected to carry those two
     * while all the others may be missing.
     */
    private val __serviceData: List<CompiledSelection> = listOf(
      FieldSelection(
        "code",
        GraphQLString.type.notNull(),
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "coInsurance",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "coPay",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "coverageCategory",
        GraphQLString.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "deductibleApplies",
        GraphQLBoolean.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "description",
        GraphQLString.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "limitations",
        GraphQLString.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "patientResponsibility",
        GraphQLString.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "patientResponsibilityShort",
        GraphQLString.type.notNull(),
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "subtext",
        GraphQLString.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "__typename",
        GraphQLString.type.notNull(),
        emptyList(), emptyList(), emptyList()
      )
    )

    /**
     * The fragment's public entry point. tierName and accumulatorSummary are non-null, while every
     * deductible, out-of-pocket and plan figure is a nullable float. accumulatorSummary and
     * serviceData pass their private lists in the fifth argument, where leaf fields pass an empty
     * list. serviceData is wrapped with list() and no notNull(), so both the list and its elements
     * are nullable.
     */
    val __root: List<CompiledSelection> = listOf(
      FieldSelection(
        "tierName",
        GraphQLString.type.notNull(),
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "accumulatorSummary",
        AccumulatorSummary.type.notNull(),
        emptyList(), emptyList(),
        __accumulatorSummary
      ),
      FieldSelection(
        "deductibleFamilyUsed",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "deductibleFamilyRemaining",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "deductibleIndividualUsed",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "deductibleIndividualRemaining",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "outOfPocketMaxFamilyUsed",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "outOfPocketMaxFamilyRemaining",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "outOfPocketMaxIndividualUsed",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "outOfPocketMaxIndividualRemaining",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "planDeductibleIndividual",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "planDeductibleFamily",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "planOutOfPocketMaxIndividual",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "planOutOfPocketMaxFamily",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "planCoInsurance",
        GraphQLFloat.type,
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "serviceData",
        ServiceDataType.type.list(),
        emptyList(), emptyList(),
        __serviceData
      ),
      FieldSelection(
        "__typename",
        GraphQLString.type.notNull(),
        emptyList(), emptyList(), emptyList()
      )
    )
}
