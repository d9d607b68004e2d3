// Stand-in for the older app's JSON-RPC back end, continued: the payers an insurance is added with
// (profile). Part of JsonRpcServer (which makes it); an insurance saved goes to InsuranceBackend's member or custodial
// account, so the member's insurances show it.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PayerBackend {
    private final ObjectMapper mapper;
    private final InsuranceBackend insurances;
    /** The payers by id, each with the policies it knows ("members": member id to name) and its "covered_types". */
    private final Map<Integer, ObjectNode> payers = new ConcurrentHashMap<>();

    PayerBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, InsuranceBackend insurances,
            MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        this.insurances = insurances;
        methods.put("member.get_payers", params -> {
            signedIn.require();
            ArrayNode list = mapper.createArrayNode();
            payers.values().stream().sorted((a, b) -> a.path("name").asText().compareTo(b.path("name").asText()))
                    .forEach(payer -> list.add(served(payer)));
            return list;
        });
        methods.put("member.save_insurance", params -> {
            signedIn.require();
            return save(params);
        });
        // The kinds the payer covers, once the member (or custodial member) has its insurance on file.
        methods.put("member.get_covered_types", params -> {
            signedIn.require();
            ObjectNode payer = payer(params.path("payer_id").asInt());
            ObjectNode owner = insurances.owner(custodialId(params));
            if (owner == null || !payer.path("name").asText().equals(owner.path("insurance").path("payer").asText())) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "No insurance of this payer on file");
            }
            return payer.path("covered_types");
        });
    }

    /**
     * A known member id is saved when no name is given or the name matches the policy; an unknown one asks for the
     * name and birth date on the policy (prefilled with the account's name); a missing group number is refused.
     */
    private ObjectNode save(JsonNode params) throws JsonRpcServer.RpcError {
        ObjectNode payer = payer(params.path("payer_id").asInt());
        Integer custodialId = custodialId(params);
        ObjectNode owner = insurances.owner(custodialId);
        if (owner == null) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "No such custodial member");
        ObjectNode response = mapper.createObjectNode().put("was_successful", false).put("error", "")
                .put("insurance_status", "NOT_FOUND").put("redirect_url", "").put("display_name_form", false)
                .put("collect_policy_holder", false);
        response.putObject("name_form");
        response.putObject("policy_holder");
        response.set("payer", served(payer));
        String memberId = params.path("insurance_member_id").asText("");
        String groupId = params.path("group_id").asText("");
        JsonNode policy = payer.path("members").path(memberId);
        if (payer.path("collect_group_number").asBoolean() && groupId.isEmpty()) {
            return response.put("error", payer.path("group_number_display").asText() + " is required");
        }
        String firstName = params.path("first_name").asText("");
        if (policy.isMissingNode() || (!firstName.isEmpty() && !(firstName.equals(policy.path("first_name").asText())
                && params.path("last_name").asText("").equals(policy.path("last_name").asText())))) {
            ObjectNode nameForm = (ObjectNode) response.get("name_form");
            nameForm.put("first_name", owner.path("first_name").asText("")).put("last_name", owner.path("last_name").asText(""))
                    .put("dob", "");
            return response.put("display_name_form", true)
                    .put("error", "We could not find your coverage with " + payer.path("name").asText() + ".");
        }
        synchronized (insurances) {
            owner.putObject("insurance").put("id", payer.path("id").asInt()).put("insurance_member_id", memberId)
                    .put("group_id", groupId).put("payer", payer.path("name").asText());
        }
        // a payer that collects the policy holder asks for them, the policy's names prefilled
        if (payer.path("collect_policy_holder").asBoolean()) {
            response.put("collect_policy_holder", true);
            ((ObjectNode) response.get("policy_holder")).put("insurance_id", payer.path("id").asText())
                    .put("first_name", policy.path("first_name").asText()).put("last_name", policy.path("last_name").asText());
        }
        return response.put("was_successful", true).put("insurance_status", "ACTIVE");
    }

    private static Integer custodialId(JsonNode params) {
        return params.hasNonNull("custodial_member_id") ? params.path("custodial_member_id").asInt() : null;
    }

    private ObjectNode payer(int id) throws JsonRpcServer.RpcError {
        ObjectNode payer = payers.get(id);
        if (payer == null) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "No such payer");
        return payer;
    }

    /** The payer as the app reads it: without the policies and covered kinds kept here. */
    private static ObjectNode served(ObjectNode payer) {
        ObjectNode copy = payer.deepCopy();
        copy.remove("members");
        copy.remove("covered_types");
        return copy;
    }

    /** Keeps a payer (id, name, collect_group_number, member_id_display, ..., members, covered_types). */
    public void putPayer(String payerJson) throws IOException {
        ObjectNode payer = (ObjectNode) mapper.readTree(payerJson);
        payers.put(payer.path("id").asInt(), payer);
    }
}
