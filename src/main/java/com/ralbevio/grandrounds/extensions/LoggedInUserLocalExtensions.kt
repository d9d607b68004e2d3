/*
 * Converts the models kept on LoggedInUserLocal to and from JSON strings through StoredModelGson,
 * with each getter reading the same string field its setter writes. A null or empty field means
 * nothing is stored, so most getters return null, while the insurance card getter returns an empty
 * list. Setters that accept null store an empty string, which the matching getter then reads back
 * as missing.
 */
package com.ralbevio.grandrounds.extensions

import com.google.gson.reflect.TypeToken
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.helpers.StoredModelGson
import com.ralbevio.grandrounds.insurance.domain.model.UserInsuranceCard
import com.ralbevio.grandrounds.presentation.findcare.Dependent
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.solrador.android.util.StringUtils

fun LoggedInUserLocal.getAvailableInsurancePlan(): List<InsurancePlan>? {
    if (StringUtils.isNullOrEmpty(this.availableInsurancePlans)) {
        return null
    }
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // InsurancePlan objects rather than untyped maps.
    val listType = object : TypeToken<List<InsurancePlan>>() {}.type
    return StoredModelGson.deserialize(this.availableInsurancePlans, listType)
}

fun LoggedInUserLocal.serializeAndSetAvailableInsurancePlans(insurancePlanList: List<InsurancePlan>) {
    this.availableInsurancePlans = StoredModelGson.serialize(insurancePlanList)
}

fun LoggedInUserLocal.getProfile(): MemberInfoQuery.Me? {
    if (StringUtils.isNullOrEmpty(this.profile)) {
        return null
    }
    return StoredModelGson.deserialize(this.profile, MemberInfoQuery.Me::class.java)
}

fun LoggedInUserLocal.serializedAndSetProfile(userProfile: MemberInfoQuery.Me?) {
    // A null profile is stored as an empty string, which getProfile reads back as null.
    this.profile = userProfile?.let { StoredModelGson.serialize(it) } ?: ""
}

fun LoggedInUserLocal.getAccount(): MemberInfoQuery.Account? {
    if (StringUtils.isNullOrEmpty(this.account)) {
        return null
    }
    return StoredModelGson.deserialize(this.account, MemberInfoQuery.Account::class.java)
}

/**
 * Deserializes the whole stored profile on each call and is null when no profile is stored or the
 * member or flag is absent.
 */
fun LoggedInUserLocal.isExternalClinicUser() = this.getProfile()?.member?.isExternalClinicUser

fun LoggedInUserLocal.serializedAndSetAccount(userAccount: MemberInfoQuery.Account?) {
    this.account = userAccount?.let { StoredModelGson.serialize(it) } ?: ""
}

fun LoggedInUserLocal.getInsuranceCards(): List<UserInsuranceCard> {
    if (StringUtils.isNullOrEmpty(this.insuranceCard)) {
        // Unlike the other list getters, missing data yields an empty list rather than null.
        return emptyList()
    }
    val listType = object : TypeToken<List<UserInsuranceCard>>() {}.type
    // The safe cast also turns a null deserialization result into an empty list.
    return StoredModelGson.deserialize(this.insuranceCard, listType) as? List<UserInsuranceCard> ?: emptyList()
}

fun LoggedInUserLocal.getInteractionsList(): List<Interaction>? {
    if (StringUtils.isNullOrEmpty(this.cases)) {
        return null
    }
    val listType = object : TypeToken<List<Interaction>>() {}.type
    return StoredModelGson.deserialize(this.cases, listType) as List<Interaction>
}

fun LoggedInUserLocal.serializeAndSetInteractionList(interactionsList: List<Interaction>?) {
    // Passing null clears the stored cases, so getInteractionsList returns null afterwards.
    this.cases = interactionsList?.let { StoredModelGson.serialize(it) } ?: ""
}

fun LoggedInUserLocal.serializeAndSetInsuranceCards(userInsuranceCardList: List<UserInsuranceCard>) {
    this.insuranceCard = StoredModelGson.serialize(userInsuranceCardList)
}

fun LoggedInUserLocal.getDependents(): List<Dependent>? {
    if (StringUtils.isNullOrEmpty(this.dependentList)) {
        return null
    }
    val listType = object : TypeToken<List<Dependent>>() {}.type
    return StoredModelGson.deserialize(this.dependentList, listType)
}

fun LoggedInUserLocal.serializeAndSetDependentsList(dependents: List<Dependent>) {
    this.dependentList = StoredModelGson.serialize(dependents)
}
