/*
 * Builds a fixed tree of Apollo compiled selections describing which fields of an account, and its
 * nested records, a member info query reads. Each private list holds the selections for one nested
 * object, and a parent field receives its child list as the last `FieldSelection` argument.
 * Because of that, the `init` block fills the lists bottom-up. Leaves come first, then population
 * memberships and lasso status, then the account fields, and finally the single root `account`
 * field. Callers read the finished tree only through `__root`, which is fixed once the object is
 * initialised.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.BeneficiarySubscriberRelationship
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.EligiblePerson
import com.ralbevio.core.network.type.Email
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.LassoStatus
import com.ralbevio.core.network.type.LassoStatusResult
import com.ralbevio.core.network.type.Population
import com.ralbevio.core.network.type.PopulationBenefit
import com.ralbevio.core.network.type.PopulationMembership
import com.ralbevio.core.network.type.Time
import com.apollographql.apollo3.api.CompiledField
import graphql.FieldSelection
import com.apollographql.apollo3.api.CompiledType as ObjectTypeDescriptor
import com.apollographql.apollo3.api.CompiledType as ResponseType
import com.apollographql.apollo3.api.CompiledType as ScalarResponseType
import graphql.TypeWrappers
import fields.FieldFactory

// Selection sets of the simplified member info account query, from the nested objects up to the root.
object SimplifiedMemberInfoAccountQuerySelections {
    /**
     * Assigned once in `init` and never reassigned. It holds one selection, `patientDescriptorID`,
     * with no children.
     */
    private val beneficiarySelections: List<CompiledSelection>

    /**
     * Same single `patientDescriptorID` selection as `beneficiarySelections`, but kept as its own
     * list so the subscriber branch has a separate child list.
     */
    private val subscriberSelections: List<CompiledSelection>

    /**
     * Child list of the population's `benefits` field, so it must be assigned before
     * `populationSelections` is built.
     */
    private val benefitsSelections: List<CompiledSelection>

    private val populationSelections: List<CompiledSelection>

    /**
     * Combines `relationship` with the beneficiary, subscriber and population lists, which all
     * have to exist before this one is built.
     */
    private val beneficiaryPopulationMembershipsSelections: List<CompiledSelection>

    private val lassoStatusSelections: List<CompiledSelection>

    /**
     * Holds the thirteen account fields, in the order they are listed in `init`.
     */
    private val accountSelections: List<CompiledSelection>

    private val rootSelections: List<CompiledSelection>

    /**
     * Returns the same list instance on every call, which is the one assigned in `init`.
     */
    public val __root: List<CompiledSelection>
        get() = rootSelections

    /**
     * The order of steps matters. Kotlin rejects reading a `val` before it is assigned, so moving
     * a parent list above the child list it uses would not compile.
     */
    init {
        val beneficiaryIdField: ScalarResponseType =
                GraphQLID.type.notNull()
        // An ID scalar made non-null with `notNull()`. Scalars carry no sub-selections, so every
        // list argument is empty.
        beneficiarySelections = listOf(FieldSelection("patientDescriptorID", beneficiaryIdField, emptyList(), emptyList(), emptyList()))
        val subscriberIdField: ScalarResponseType =
                GraphQLID.type.notNull()
        subscriberSelections = listOf(FieldSelection("patientDescriptorID", subscriberIdField, emptyList(), emptyList(), emptyList()))

        // The first argument to `idResponse` matches the selection name `healthcareServiceID`. The
        // trailing "name" and "type" arguments recur on every `FieldFactory` call in this file.
        val benefitsIdField: ObjectTypeDescriptor =
                FieldFactory.idResponse(GraphQLID, "healthcareServiceID", "name", "type")
        benefitsSelections = listOf(FieldSelection("healthcareServiceID", benefitsIdField, emptyList(), emptyList(), emptyList()))
        val populationObjectField1: ScalarResponseType =
                FieldFactory.stringScalar(GraphQLString, "populationId", "name", "type")
        val populationObjectField2: ScalarResponseType =
                FieldFactory.stringScalar(GraphQLString, "name", "name", "type")
        // Nests non-null, then list, then non-null around `PopulationBenefit.type`, with the
        // innermost wrapper applied to the element type.
        val populationObjectField3: ObjectTypeDescriptor = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(PopulationBenefit.type)))
        // Only `benefits` gets a child list (`benefitsSelections`). `populationId` and `name` are
        // scalars with empty lists.
        populationSelections = listOf(FieldSelection("populationId", populationObjectField1, emptyList(), emptyList(), emptyList()), FieldSelection("name", populationObjectField2, emptyList(), emptyList(), emptyList()), FieldSelection("benefits", populationObjectField3, emptyList(), emptyList(), benefitsSelections))
        val beneficiaryRelationshipObjectField: ObjectTypeDescriptor = TypeWrappers.nonNull(BeneficiarySubscriberRelationship.type)
        val beneficiaryObjectField: ObjectTypeDescriptor = TypeWrappers.nonNull(EligiblePerson.type)
        val beneficiaryPopulationObjectField1: ObjectTypeDescriptor = TypeWrappers.nonNull(EligiblePerson.type)
        val beneficiaryPopulationObjectField2: ObjectTypeDescriptor = TypeWrappers.nonNull(Population.type)
        // `relationship` has no children, while `beneficiary` and `subscriber` share the
        // `EligiblePerson` type but take separate lists. `population` takes
        // `populationSelections`.
        beneficiaryPopulationMembershipsSelections = listOf(FieldSelection("relationship", beneficiaryRelationshipObjectField, emptyList(), emptyList(), emptyList()), FieldSelection("beneficiary", beneficiaryObjectField, emptyList(), emptyList(), beneficiarySelections), FieldSelection("subscriber", beneficiaryPopulationObjectField1, emptyList(), emptyList(), subscriberSelections), FieldSelection("population", beneficiaryPopulationObjectField2, emptyList(), emptyList(), populationSelections))
        val beneficiaryPopulationMembershipLassoStatusObjectField1: ObjectTypeDescriptor = TypeWrappers.nonNull(LassoStatus.type)
        val beneficiaryPopulationMembershipLassoStatusObjectField2: ObjectTypeDescriptor = TypeWrappers.nonNull(Time.type)
        // Both lasso status fields are non-null leaves with no sub-selections.
        lassoStatusSelections = listOf(FieldSelection("status", beneficiaryPopulationMembershipLassoStatusObjectField1, emptyList(), emptyList(), emptyList()), FieldSelection("updatedAt", beneficiaryPopulationMembershipLassoStatusObjectField2, emptyList(), emptyList(), emptyList()))
        val rootField1: ScalarResponseType =
                GraphQLID.type.notNull()
        // Each account field is bound to a local `CompiledField` so the thirteen can be gathered
        // in order into `accountSelections` below.
        val field: CompiledField = FieldSelection("id", rootField1, emptyList(), emptyList(), emptyList())
        // `email` and `dateOfBirth` use their types without a `notNull()` call, unlike the ID
        // fields.
        val rootField2: ScalarResponseType = Email.type
        val field2: CompiledField = FieldSelection("email", rootField2, emptyList(), emptyList(), emptyList())
        val rootField3: ScalarResponseType = FieldFactory.stringScalar(GraphQLString, "firstName", "name", "type")
        val field3: CompiledField = FieldSelection("firstName", rootField3, emptyList(), emptyList(), emptyList())
        val rootField4: ScalarResponseType =
                FieldFactory.stringScalar(GraphQLString, "lastName", "name", "type")
        val field4: CompiledField = FieldSelection("lastName", rootField4, emptyList(), emptyList(), emptyList())
        val rootField5: ScalarResponseType =
                Date.type
        val field5: CompiledField = FieldSelection("dateOfBirth", rootField5, emptyList(), emptyList(), emptyList())
        val rootField6: ScalarResponseType =
                FieldFactory.stringScalar(GraphQLString, "ss4", "name", "type")
        val field6: CompiledField = FieldSelection("ss4", rootField6, emptyList(), emptyList(), emptyList())
        val rootField7: ScalarResponseType =
                FieldFactory.stringScalar(GraphQLString, "ssn", "name", "type")
        val field7: CompiledField = FieldSelection("ssn", rootField7, emptyList(), emptyList(), emptyList())
        // `jarvisMemberId` and `medicareBeneficiaryID` are non-null IDs, like `id`.
        val rootField8: ScalarResponseType = GraphQLID.type.notNull()
        val field8: CompiledField = FieldSelection("jarvisMemberId", rootField8, emptyList(), emptyList(), emptyList())
        val rootField9: ScalarResponseType =
                GraphQLID.type.notNull()
        val field9: CompiledField = FieldSelection("medicareBeneficiaryID", rootField9, emptyList(), emptyList(), emptyList())
        val rootField10: ScalarResponseType =
                FieldFactory.stringScalar(GraphQLString, "memberEnteredEmployeeId", "name", "type")
        val field10: CompiledField = FieldSelection("memberEnteredEmployeeId", rootField10, emptyList(), emptyList(), emptyList())
        val rootField11: ScalarResponseType =
                FieldFactory.stringScalar(GraphQLString, "insuranceMemberID", "name", "type")
        val field11: CompiledField = FieldSelection("insuranceMemberID", rootField11, emptyList(), emptyList(), emptyList())
        // Unlike `benefits`, the outer list here has no non-null wrapper; only its elements are
        // non-null.
        val rootField12: ObjectTypeDescriptor =
                TypeWrappers.list(TypeWrappers.nonNull(PopulationMembership.type))
        val field12: CompiledField = FieldSelection("beneficiaryPopulationMemberships", rootField12, emptyList(), emptyList(), beneficiaryPopulationMembershipsSelections)
        val rootField13: ResponseType = LassoStatusResult.type
        // The only account field besides the memberships that carries a child list, here
        // `lassoStatusSelections`.
        val field13: CompiledField = FieldSelection("lassoStatus", rootField13, emptyList(), emptyList(), lassoStatusSelections)
        accountSelections = listOf(field, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13)
        val rootField14: ResponseType =
                Account.type
        // The root is built with `CompiledField.Builder` instead of `FieldSelection` and is the
        // single element of `rootSelections`, with the thirteen account fields as its children.
        rootSelections = listOf(CompiledField.Builder("account", rootField14).selections(accountSelections).build())
    }
}
