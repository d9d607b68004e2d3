package com.solrador.android.patient.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base of the first-generation JSON-RPC request bodies (the later ones extend request.Base2Request*).
 * Sent as JSON "api_version"; subclasses reassign it where a method needs another version.
 */
public class BaseRequest {
    @JsonProperty("api_version")
    public int api_version = 1;
}
