package strings

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when this string is neither null nor empty. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}
