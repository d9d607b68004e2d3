package com.ralbevio.grandrounds.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoAccountCoverageQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoAccountQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoCoverageQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoFeatureQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoProfileQuery

// The member info that the app keeps (MemberInfoQuery's shape) built from the simplified queries,
// which fetch the same fields in parts: each part's fields are laid over the others by name.

private val gson = Gson()

private fun Any?.tree(): JsonObject = (this?.let { gson.toJsonTree(it) } as? JsonObject) ?: JsonObject()

private fun JsonObject.with(other: JsonObject): JsonObject = deepCopy().also { merged ->
    other.entrySet().forEach { (name, value: JsonElement) -> merged.add(name, value) }
}

/** The profile's member record with the coverage and plan from the coverage query. */
fun SimplifiedMemberInfoProfileQuery.Member.mapToMemberInfoMe(
    coverage: SimplifiedMemberInfoCoverageQuery.Data,
): MemberInfoQuery.Member = gson.fromJson(coverage.me?.member.tree().with(tree()), MemberInfoQuery.Member::class.java)

/** The user with the member record built from the profile. */
fun SimplifiedMemberInfoFeatureQuery.Me.mapToMemberInfoMe(member: MemberInfoQuery.Member?): MemberInfoQuery.Me =
    gson.fromJson(tree().apply { add("member", member?.let { gson.toJsonTree(it) }) }, MemberInfoQuery.Me::class.java)

/** The account with the benefits from the account coverage query. */
fun SimplifiedMemberInfoAccountQuery.Account.mapToMemberInfoAccount(
    benefits: List<SimplifiedMemberInfoAccountCoverageQuery.AvailableBenefit>?,
): MemberInfoQuery.Account =
    gson.fromJson(tree().apply { add("availableBenefits", benefits?.let { gson.toJsonTree(it) }) }, MemberInfoQuery.Account::class.java)
