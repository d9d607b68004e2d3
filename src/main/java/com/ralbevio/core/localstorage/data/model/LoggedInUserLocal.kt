package com.ralbevio.core.localstorage.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs an open class. Nested values are kept as String fields that default to empty.
 */
open class LoggedInUserLocal : RealmObject() {
    // The one signed-in member is kept under key 0, so each save replaces the row.
    @PrimaryKey
    var userId: Long = 0L

    var email: String = ""

    var profile: String = ""

    var cases: String = ""

    var insuranceCard: String = ""

    var active: Boolean = false

    var dependentList: String = ""

    var availableInsurancePlans: String = ""

    var spendingInfo: String = ""

    var account: String = ""
}
