package com.ralbevio.grandrounds.data.model.claims

/** What a claims support button or row leads to: the page, its label and the route's parameters. */
data class ClaimsSupportAction(
    val title: String?,
    val page: Page,
    val routeParams: List<RouteParam>?,
) {
    /** The page's key among the route's parameters (the "id" one), null when there is none. */
    val routeKey: String?
        get() = routeParams?.find { it.key == "id" }?.value

    data class RouteParam(val key: String, val value: String)

    enum class Page { CASE_DETAILS, DOCUMENTS, SIGN_AUTHORIZATION, VIEW_MESSAGES, CANCEL_REQUEST, UNKNOWN }
}
