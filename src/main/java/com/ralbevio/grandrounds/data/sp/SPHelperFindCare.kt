package com.ralbevio.grandrounds.data.sp

import com.google.gson.Gson
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchModel

// The member's find care preferences that the repository keeps when it fetches the member's
// information: the plan searched with and the common search terms.

private val gson = Gson()

fun SPHelper.saveFindCareInsurancePreference(plan: InsurancePlan?) =
    localStorage.putString("find_care_insurance_plan", plan?.let { gson.toJson(it) })

fun SPHelper.getFindCareInsurancePreference(): InsurancePlan? =
    localStorage.getString("find_care_insurance_plan")?.let { gson.fromJson(it, InsurancePlan::class.java) }

fun SPHelper.saveCommonSearchList(searchTerms: List<CommonSearchModel>) =
    localStorage.putString("common_search_terms", gson.toJson(searchTerms))
