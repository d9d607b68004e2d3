/*
 * Describes, as nested lists of compiled selections, the fields a care-suggestion query reads
 * under the `me` field: one medical-term search and two provider searches. Each private list holds
 * the selections of one object type at one path. A parent entry points to its child list through
 * its last argument, so the tree is read from __root down through __me to the leaf scalars. An
 * object's properties initialize in declaration order, so every child list is declared above the
 * parent that uses it; a child declared below its parent would still be null when the parent's
 * list is built. Only __root is public, and the rest is fixed data with no mutable state.
 */
package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLFloat
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLInt
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.Location
import com.ralbevio.core.network.type.MedicalTerm
import com.ralbevio.core.network.type.MedicalTermSearch
import com.ralbevio.core.network.type.MedicalTermSearchResult
import com.ralbevio.core.network.type.Provider
import com.ralbevio.core.network.type.ProviderSearch
import com.ralbevio.core.network.type.ProviderSearchResult
import com.ralbevio.core.network.type.Specialty
import com.ralbevio.core.network.type.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import l2.FieldSelection
import l2.InlineFragment
import l2.TypeWrappers
import r1.FieldFactory

@Suppress(
    "RemoveRedundantQualifierName",
    "unused"
)
@StabilityInferred(parameters = 0)
public object FindCareSuggestionsQuerySelections {
  /**
   * Leaf fields of each matched medical term. Only uid goes through notNullId; the three strings
   * use stringType rather than notNullString, so a term may come back without a description or
   * type.
   */
  private val __medicalTerm: List<CompiledSelection> = listOf(
    FieldSelection(
      "providerDescription",
      FieldFactory.stringType(GraphQLString.Companion, "providerDescription", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "providerType",
      FieldFactory.stringType(GraphQLString.Companion, "providerType", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "sourceType",
      FieldFactory.stringType(GraphQLString.Companion, "sourceType", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "uid",
      FieldFactory.notNullId(GraphQLID.Companion, "uid", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * One medical-term search hit. Here score is a bare GraphQLFloat with no notNull wrapper, unlike
   * the required Int score on provider hits, so parsing must accept a missing score. Both value
   * and the nested medicalTerm are wrapped as required.
   */
  private val __results: List<CompiledSelection> = listOf(
    FieldSelection(
      "score",
      GraphQLFloat.type,
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "value",
      TypeWrappers.notNull(AnyScalar.type),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "medicalTerm",
      TypeWrappers.notNull(MedicalTerm.type),
      emptyList(), emptyList(), __medicalTerm
    )
  )

  /**
   * Selections under medicalTermSearch: only the results list, whose element selections come from
   * __results declared above.
   */
  private val __medicalTermSearch: List<CompiledSelection> = listOf(
    FieldSelection(
      "results",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(MedicalTermSearchResult.type))),
      emptyList(), emptyList(), __results
    )
  )

  /**
   * Fields read only when a provider's __typename is NonPhysician. It selects the same gender
   * field as __onPhysician, but each inline fragment in __provider takes its own list.
   */
  private val __onNonPhysician: List<CompiledSelection> = listOf(
    FieldSelection(
      "gender",
      FieldFactory.stringType(GraphQLString.Companion, "gender", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * Same gender field, applied through the Physician fragment.
   */
  private val __onPhysician: List<CompiledSelection> = listOf(
    FieldSelection(
      "gender",
      FieldFactory.stringType(GraphQLString.Companion, "gender", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * Address parts of each provider location in the people search. Every part is an optional
   * string, so a location with only a city still parses; __locations1 repeats these fields for the
   * places search.
   */
  private val __locations: List<CompiledSelection> = listOf(
    FieldSelection(
      "city",
      FieldFactory.stringType(GraphQLString.Companion, "city", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "postalCode",
      FieldFactory.stringType(GraphQLString.Companion, "postalCode", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "region",
      FieldFactory.stringType(GraphQLString.Companion, "region", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "streetAddressLine1",
      FieldFactory.stringType(GraphQLString.Companion, "streetAddressLine1", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "streetAddressLine2",
      FieldFactory.stringType(GraphQLString.Companion, "streetAddressLine2", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * Per-specialty medical terms for the people search: only providerType and tier, not the uid or
   * description chosen for search hits in __medicalTerm.
   */
  private val __medicalTerms: List<CompiledSelection> = listOf(
    FieldSelection(
      "providerType",
      FieldFactory.stringType(GraphQLString.Companion, "providerType", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "tier",
      FieldFactory.stringType(GraphQLString.Companion, "tier", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * Specialty details in the people search. isPrimary and isVerified are optional booleans, while
   * medicalTerms is wrapped as a required list of required terms, so an empty list is valid but a
   * null list or a null entry is not.
   */
  private val __specialties: List<CompiledSelection> = listOf(
    FieldSelection(
      "displayName",
      FieldFactory.stringType(GraphQLString.Companion, "displayName", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "isPrimary",
      FieldFactory.booleanType(GraphQLBoolean.Companion, "isPrimary", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "isVerified",
      FieldFactory.booleanType(GraphQLBoolean.Companion, "isVerified", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "medicalTerms",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(MedicalTerm.type))),
      emptyList(), emptyList(), __medicalTerms
    )
  )

  /**
   * Full provider shape for the people search. __typename comes first and is required because the
   * two inline fragments are matched against it. A provider whose type is Physician gets the
   * __onPhysician fields, NonPhysician gets __onNonPhysician, and any other type gets neither.
   */
  private val __provider: List<CompiledSelection> = listOf(
    FieldSelection(
      "__typename",
      FieldFactory.notNullString(GraphQLString.Companion, "__typename", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    InlineFragment(
      "NonPhysician",
      FieldFactory.possibleTypes("NonPhysician", "NonPhysician", "typeCondition", "possibleTypes"),
      emptyList(), __onNonPhysician
    ),
    InlineFragment(
      "Physician",
      FieldFactory.possibleTypes("Physician", "Physician", "typeCondition", "possibleTypes"),
      emptyList(), __onPhysician
    ),
    FieldSelection(
      "locations",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Location.type))),
      emptyList(), emptyList(), __locations
    ),
    FieldSelection(
      "specialties",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Specialty.type))),
      emptyList(), emptyList(), __specialties
    ),
    FieldSelection(
      "displayName",
      FieldFactory.notNullString(GraphQLString.Companion, "displayName", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "type",
      FieldFactory.notNullString(GraphQLString.Companion, "type", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "uid",
      FieldFactory.notNullId(GraphQLID.Companion, "uid", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * One people-search hit. Its score is a required Int, and provider nests the __provider tree
   * with the type-dependent fields.
   */
  private val __results1: List<CompiledSelection> = listOf(
    FieldSelection(
      "score",
      TypeWrappers.notNull(GraphQLInt.type),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "value",
      TypeWrappers.notNull(AnyScalar.type),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "provider",
      TypeWrappers.notNull(Provider.type),
      emptyList(), emptyList(), __provider
    )
  )

  /**
   * Root of the people-search result: an optional additionalSearchValue of AnyScalar plus the
   * required results list built from __results1.
   */
  private val __providerSearch: List<CompiledSelection> = listOf(
    FieldSelection(
      "additionalSearchValue",
      AnyScalar.type,
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "results",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(ProviderSearchResult.type))),
      emptyList(), emptyList(), __results1
    )
  )

  /**
   * Address fields for places-search providers, the same five optional strings as __locations.
   * Being a separate property, it can change without touching the people-search path.
   */
  private val __locations1: List<CompiledSelection> = listOf(
    FieldSelection(
      "city",
      FieldFactory.stringType(GraphQLString.Companion, "city", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "postalCode",
      FieldFactory.stringType(GraphQLString.Companion, "postalCode", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "region",
      FieldFactory.stringType(GraphQLString.Companion, "region", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "streetAddressLine1",
      FieldFactory.stringType(GraphQLString.Companion, "streetAddressLine1", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "streetAddressLine2",
      FieldFactory.stringType(GraphQLString.Companion, "streetAddressLine2", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * Terms under each places-search specialty, matching __medicalTerms.
   */
  private val __medicalTerms1: List<CompiledSelection> = listOf(
    FieldSelection(
      "providerType",
      FieldFactory.stringType(GraphQLString.Companion, "providerType", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "tier",
      FieldFactory.stringType(GraphQLString.Companion, "tier", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * Specialty details for the places search, pointing at __medicalTerms1 instead of
   * __medicalTerms.
   */
  private val __specialties1: List<CompiledSelection> = listOf(
    FieldSelection(
      "displayName",
      FieldFactory.stringType(GraphQLString.Companion, "displayName", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "isPrimary",
      FieldFactory.booleanType(GraphQLBoolean.Companion, "isPrimary", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "isVerified",
      FieldFactory.booleanType(GraphQLBoolean.Companion, "isVerified", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "medicalTerms",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(MedicalTerm.type))),
      emptyList(), emptyList(), __medicalTerms1
    )
  )

  /**
   * Provider shape for the places search. It has no __typename and no Physician or NonPhysician
   * fragments, so these results never carry gender; otherwise it matches __provider field for
   * field.
   */
  private val __provider1: List<CompiledSelection> = listOf(
    FieldSelection(
      "locations",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Location.type))),
      emptyList(), emptyList(), __locations1
    ),
    FieldSelection(
      "specialties",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Specialty.type))),
      emptyList(), emptyList(), __specialties1
    ),
    FieldSelection(
      "displayName",
      FieldFactory.notNullString(GraphQLString.Companion, "displayName", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "type",
      FieldFactory.notNullString(GraphQLString.Companion, "type", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "uid",
      FieldFactory.notNullId(GraphQLID.Companion, "uid", "name", "type"),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * Places-search hit, the same as __results1 except that provider uses __provider1.
   */
  private val __results2: List<CompiledSelection> = listOf(
    FieldSelection(
      "score",
      TypeWrappers.notNull(GraphQLInt.type),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "value",
      TypeWrappers.notNull(AnyScalar.type),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "provider",
      TypeWrappers.notNull(Provider.type),
      emptyList(), emptyList(), __provider1
    )
  )

  /**
   * Root of the places-search result, with the same fields as __providerSearch but leading to
   * __results2.
   */
  private val __providerSearch1: List<CompiledSelection> = listOf(
    FieldSelection(
      "additionalSearchValue",
      AnyScalar.type,
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "results",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(ProviderSearchResult.type))),
      emptyList(), emptyList(), __results2
    )
  )

  /**
   * Top-level fields under me. medicalTermSearch binds its input argument to the medicalTerms
   * variable. The same providerSearch field is then selected twice, with the input variables
   * nonPhysicianProviders and facilities, while both share semanticMedicalTerms. GraphQL rejects
   * two selections of one field with differing arguments under the same response key, so the
   * aliases peopleSearch and placesSearch give each its own key and keep the two result sets
   * apart.
   */
  private val __me: List<CompiledSelection> = listOf(
    FieldSelection(
      "medicalTermSearch",
      TypeWrappers.notNull(MedicalTermSearch.type),
      emptyList(),
      listOf(CompiledArgument.Builder("input", CompiledVariable("medicalTerms")).build()),
      __medicalTermSearch
    ),
    // people search: input, specialtyMedicalTermsInput, under its alias
    FieldSelection(
      "providerSearch",
      ProviderSearch.type,
      emptyList(),
      listOf(
        CompiledArgument.Builder("input", CompiledVariable("nonPhysicianProviders")).build(),
        CompiledArgument.Builder("specialtyMedicalTermsInput", CompiledVariable("semanticMedicalTerms")).build()
      ),
      __providerSearch,
      alias = "peopleSearch"
    ),
    // places search: input, specialtyMedicalTermsInput, under its alias
    FieldSelection(
      "providerSearch",
      ProviderSearch.type,
      emptyList(),
      listOf(
        CompiledArgument.Builder("input", CompiledVariable("facilities")).build(),
        CompiledArgument.Builder("specialtyMedicalTermsInput", CompiledVariable("semanticMedicalTerms")).build()
      ),
      __providerSearch1,
      alias = "placesSearch"
    )
  )

  /**
   * The only public entry point: a single me field of UserType whose subtree is __me. It is built
   * with Apollo's CompiledField builder rather than the FieldSelection helper used for the inner
   * lists.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(__me).build())
}
