// Apollo Kotlin 3's type conditions (com.apollographql.apollo3.api.possibleTypes / BooleanExpression.evaluate) under the invented name of the recovered adapters.
package com.google.common.util.concurrent

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object TypeMatcher {
  fun typeNamed(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

  fun matches(condition: BooleanExpression<BPossibleTypes>, variables: Set<String>, typename: String?, context: AdapterContext, path: List<Any>?) =
    condition.evaluate(variables, typename, context, path)
}
