// Stand-in for the older app's JSON-RPC back end, continued: the insurances of the member and their custodial
// accounts. Part of JsonRpcServer (which registers these methods); data kept in memory,
// so a change is read back by the next call.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Map;

public class InsuranceBackend {
    private final ObjectMapper mapper;
    /** The member (uuid, id, names, insurance) with custodial_accounts, each with its own insurance. */
    private ObjectNode member;

    InsuranceBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        this.member = mapper.createObjectNode();
        methods.put("member.get_member_insurances", params -> {
            signedIn.require();
            synchronized (this) {
                return member.deepCopy();
            }
        });
        // Without custodial_member_id the member's own insurance goes; else that custodial account's.
        methods.put("member.delete_insurance", params -> {
            signedIn.require();
            synchronized (this) {
                ObjectNode owner = params != null && params.hasNonNull("custodial_member_id")
                        ? custodial(params.path("custodial_member_id").asInt()) : member;
                if (owner == null) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "No such custodial member");
                return owner.remove("insurance") != null;
            }
        });
    }

    private ObjectNode custodial(int id) {
        for (JsonNode account : member.path("custodial_accounts")) {
            if (account.path("id").asInt() == id) return (ObjectNode) account;
        }
        return null;
    }

    /** The member (custodialId null) or that custodial account; null when there is none (profile). */
    synchronized ObjectNode owner(Integer custodialId) {
        return custodialId == null ? member : custodial(custodialId);
    }

    /** Keeps the member and their custodial accounts, with their insurances. */
    public synchronized void putMember(String memberJson) throws IOException {
        member = (ObjectNode) mapper.readTree(memberJson);
    }

    /** The payer of the member's insurance (custodialId null), or of that custodial account's; null when none. */
    public synchronized String payer(Integer custodialId) {
        ObjectNode owner = custodialId == null ? member : custodial(custodialId);
        return owner == null || !owner.hasNonNull("insurance") ? null : owner.path("insurance").path("payer").asText();
    }
}
