package com.solrador.android.patient.data.repository

import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.model.Employer
import core.common.app.shared.repository.loader.EligibilityLoader
import io.reactivex.Single
import javax.inject.Inject

/** The member's employers at the back end. */
class EmployerRepository @Inject constructor(private val loader: EligibilityLoader, private val account: AccountRepository) {

    /** The employers the back end matches the member with. */
    fun getEmployers(): Single<List<Employer>> = loader.getEmployerMatches(account.memberId)
}
