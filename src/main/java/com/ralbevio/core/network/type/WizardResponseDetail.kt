package com.ralbevio.core.network.type

import graphql.GraphQLUnionType

class WizardResponseDetail {
  companion object {
    /**
     * The WizardResponseType values are declared separately and are not derived from these
     * members.
     */
    val type: GraphQLUnionType = GraphQLUnionType("WizardResponseDetail",
        WizardPage.type,
        WizardDeeplink.type,
        WizardReturnToScreenFlow.type,
        ScreenFlow.type)
  }
}
