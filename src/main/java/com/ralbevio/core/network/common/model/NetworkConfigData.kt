package com.ralbevio.core.network.common.model

/** The back ends' addresses: the JSON-RPC (REST) host and the GraphQL endpoint. */
interface NetworkConfigData {
    val restJsonRPCEndpoint: String
    val graphQlEndpoint: String
}
