// Stand-in for the older app's JSON-RPC back end, continued: the holder of the
// policy of the member's insurance (insurance.update_policy_holder, the stand-in's own name: the tree names the
// operation nowhere), kept on that insurance in InsuranceBackend. Part of JsonRpcServer.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.Map;

public class PolicyHolderBackend {
    private final InsuranceBackend insurances;

    PolicyHolderBackend(Map<String, JsonRpcServer.Method> methods, InsuranceBackend insurances, MyHealthBackend.SignedIn signedIn) {
        this.insurances = insurances;
        // The member's insurance (the one the id names) gets its policy holder: names, a yyyy-M-d birth date, a gender
        // and a relationship the back end knows.
        methods.put("insurance.update_policy_holder", params -> {
            signedIn.require();
            for (String field : new String[]{"first_name", "last_name", "gender"}) {
                if (params.path(field).asText("").trim().isEmpty()) throw invalid("The policy holder's " + field + " is needed");
            }
            if (!params.path("dob").asText("").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) throw invalid("A birth date is needed");
            if (!Arrays.asList("spouse", "child", "other").contains(params.path("relationship").asText(""))) {
                throw invalid("Unknown relationship to the policy holder");
            }
            synchronized (insurances) {
                JsonNode insurance = insurances.owner(null).path("insurance");
                if (!insurance.isObject() || !params.path("insurance_id").asText("").equals(insurance.path("id").asText())) {
                    throw invalid("No such insurance");
                }
                ObjectNode holder = ((ObjectNode) insurance).putObject("policy_holder");
                for (String field : new String[]{"first_name", "last_name", "dob", "gender", "relationship"}) {
                    holder.put(field, params.path(field).asText());
                }
            }
            return true;
        });
    }

    /** The policy holder kept on the member's insurance (a missing node before one was given). */
    public JsonNode policyHolder() {
        return insurances.owner(null).path("insurance").path("policy_holder");
    }

    private static JsonRpcServer.RpcError invalid(String message) {
        return new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, message);
    }
}
