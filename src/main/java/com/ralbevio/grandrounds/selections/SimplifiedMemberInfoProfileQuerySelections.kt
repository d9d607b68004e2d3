/*
 * Describes, as nested lists of Apollo CompiledSelection values, the profile data requested under
 * the root field me: basic account fields plus a member object with addresses, dependents, a
 * default search address, relationships and suggestions. Each list stands for one object type. The
 * field returning that object passes the list as the last argument of its l call, which builds a
 * tree from __root down to leaves such as __coordinates and __relative. Kotlin runs these property
 * initializers in declaration order, so each list is declared above every list that names it.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.AddressType
import com.ralbevio.core.network.type.AddressTypeEnum
import com.ralbevio.core.network.type.CoordinatesType
import com.ralbevio.core.network.type.Dependent
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLFloat
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.RelationshipType
import com.ralbevio.core.network.type.RelationshipTypesEnum
import com.ralbevio.core.network.type.Relative
import com.ralbevio.core.network.type.Suggestion
import com.ralbevio.core.network.type.UserType
import l2.l
import l2.n_2

/**
 * Compiled selection sets for the simplified member info profile query.
 */
object SimplifiedMemberInfoProfileQuerySelections {
  /**
   * These are the coordinates for each entry in addresses. Latitude and longitude are GraphQLFloat
   * values wrapped in n_2.b, and __typename is listed first, as in every nested list here.
   */
  private val __coordinates: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "latitude",
      n_2.b(GraphQLFloat.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "longitude",
      n_2.b(GraphQLFloat.type),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * Each entry in member.addresses gets these fields. Every address field except __typename passes
   * its type without n_2.b, and coordinates is the only field here with a nested list.
   */
  private val __addresses: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "addressLine1",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "addressLine2",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "city",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "coordinates",
      CoordinatesType.type,
      emptyList(),
      emptyList(),
      __coordinates
    ),
    l(
      "formattedAddress",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "state",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "type",
      AddressTypeEnum.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "zip",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * These are the per-dependent fields. fhirPatientId is the one field besides __typename wrapped
   * in n_2.b, while userId uses GraphQLID.type bare.
   */
  private val __dependents: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "fhirPatientId",
      n_2.b(GraphQLID.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "firstName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "lastName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "userId",
      GraphQLID.type,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * This list has the same three entries as __coordinates but is kept separate, so a change to one
   * does not carry over to the other. It serves only defaultSearchAddress.coordinates.
   */
  private val __defaultSearchAddressCoordinates: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "latitude",
      n_2.b(GraphQLFloat.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "longitude",
      n_2.b(GraphQLFloat.type),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * This is a narrower address shape than __addresses. It leaves out addressLine2 and type, lists
   * the remaining fields in a different order and puts coordinates last.
   */
  private val __defaultSearchAddress: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "addressLine1",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "city",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "state",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "zip",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "formattedAddress",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "coordinates",
      CoordinatesType.type,
      emptyList(),
      emptyList(),
      __defaultSearchAddressCoordinates
    )
  )

  /**
   * These are the fields of the relative reached through each relationship. isSignedUp and userId
   * are passed bare, like the two name fields.
   */
  private val __relative: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "firstName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "isSignedUp",
      GraphQLBoolean.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "lastName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "userId",
      GraphQLID.type,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * Each relationship pairs a RelationshipTypesEnum value with a Relative object. relative and
   * isCoveredDependent are wrapped in n_2.b, while relationship is not, and __relative must stay
   * above this list.
   */
  private val __relationships: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "isCoveredDependent",
      n_2.b(GraphQLBoolean.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "relationship",
      RelationshipTypesEnum.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "relative",
      n_2.b(Relative.type),
      emptyList(),
      emptyList(),
      __relative
    )
  )

  /**
   * All nine suggestion fields wrap their types in n_2.b. The id here is typed GraphQLString.type
   * rather than the GraphQLID.type used for id on the user and member objects.
   */
  private val __suggestions: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "action",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "actionLabel",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "actionURL",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "category",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "id",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "reason",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "summary",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "title",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * In the member object, id uses GraphQLID.type bare while memberId is wrapped in n_2.b. The four
   * fields whose types go through n_2.a each point at a list declared above, so this list must
   * follow __addresses, __dependents, __relationships and __suggestions, and also
   * __defaultSearchAddress. defaultSearchAddress reuses AddressType.type but pairs it with the
   * narrower __defaultSearchAddress instead of __addresses.
   */
  private val __member: List<CompiledSelection> = listOf(
    l(
      "id",
      GraphQLID.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "memberId",
      n_2.b(GraphQLID.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "hashedCustomerId",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "firstName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "lastName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "gender",
      GenderTypesEnum.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "cellPhone",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "isExternalClinicUser",
      GraphQLBoolean.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "alphaPrefix",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "addresses",
      n_2.a(AddressType.type),
      emptyList(),
      emptyList(),
      __addresses
    ),
    l(
      "dependents",
      n_2.a(Dependent.type),
      emptyList(),
      emptyList(),
      __dependents
    ),
    l(
      "defaultSearchAddress",
      AddressType.type,
      emptyList(),
      emptyList(),
      __defaultSearchAddress
    ),
    l(
      "relationships",
      n_2.a(RelationshipType.type),
      emptyList(),
      emptyList(),
      __relationships
    ),
    l(
      "suggestions",
      n_2.a(Suggestion.type),
      emptyList(),
      emptyList(),
      __suggestions
    )
  )

  /**
   * Of the top-level user fields, only id and name are wrapped in n_2.b, and unlike the nested
   * lists this one has no __typename entry. member carries the whole profile subtree through
   * __member.
   */
  private val __me: List<CompiledSelection> = listOf(
    l(
      "id",
      n_2.b(GraphQLID.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "email",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "name",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "accountVerified",
      GraphQLBoolean.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "analyticsId",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "member",
      MemberType.type,
      emptyList(),
      emptyList(),
      __member
    )
  )

  /**
   * The only public value is a single me field of UserType that points at __me, the starting point
   * of the tree.
   */
  val __root: List<CompiledSelection> = listOf(
    l(
      "me",
      UserType.type,
      emptyList(),
      emptyList(),
      __me
    )
  )
}
