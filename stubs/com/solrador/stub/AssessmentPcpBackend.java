// Stand-in for the older app's JSON-RPC back end, continued: an
// assessment's answers saved (member.save_psych_assessments) and the partner who referred the member
// (member.get_partner_info), a doctor chosen as the member's primary care provider (member.set_primary_care_provider,
// on the account), all names the stand-in's own. Part of JsonRpcServer.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AssessmentPcpBackend {
    private final MyHealthBackend myHealth;
    /** The answers saved, oldest first (the request's params). */
    private final List<JsonNode> saved = new CopyOnWriteArrayList<>();
    /** The partner who referred the member (use_of_health: its members are asked to agree to the use of their health data). */
    private volatile ObjectNode partner;

    AssessmentPcpBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend myHealth,
            java.util.function.Supplier<ObjectNode> account, Map<Integer, ObjectNode> doctors, MyHealthBackend.SignedIn signedIn) {
        this.myHealth = myHealth;
        // A known doctor becomes the account's one primary care provider.
        methods.put("member.set_primary_care_provider", params -> {
            signedIn.require();
            ObjectNode bio = doctors.get(params.path("doctor_id").asInt());
            if (bio == null) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such provider");
            }
            ObjectNode pcp = mapper.createObjectNode().put("id", params.path("doctor_id").asInt());
            pcp.set("bio", bio);
            account.get().set("primary_care_providers", mapper.createArrayNode().add(pcp));
            return true;
        });
        partner = mapper.createObjectNode().put("use_of_health", false);
        methods.put("member.get_partner_info", params -> {
            signedIn.require();
            return partner;
        });
        // Each questionnaire's answers are scores 0 to 3; with a call_id they complete the requested assessment of that
        // call (for the custodial member, else any member), which must be one still to fill in.
        methods.put("member.save_psych_assessments", params -> {
            signedIn.require();
            JsonNode answers = params.path("psych_assessments");
            for (Iterator<JsonNode> it = answers.elements(); it.hasNext(); ) {
                for (JsonNode score : it.next()) {
                    if (!score.isInt() || score.asInt() < 0 || score.asInt() > 3) {
                        throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Answers are scores 0 to 3");
                    }
                }
            }
            if (answers.size() == 0) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "No answers");
            }
            if (params.hasNonNull("call_id")) {
                int member = params.path("custodial_member_id").asInt(0);
                ObjectNode requested = myHealth.assessments().stream()
                        .filter(a -> a.path("call_id").asInt() == params.path("call_id").asInt() && a.path("completed").asLong(0) == 0)
                        .filter(a -> member == 0 || a.path("member_id").asInt() == member)
                        .findFirst().orElseThrow(() -> new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such assessment"));
                requested.put("completed", System.currentTimeMillis() / 1000);
            }
            saved.add(params);
            return true;
        });
    }

    /** Replaces the partner's info (a JSON object). */
    public void putPartner(ObjectNode partner) {
        this.partner = partner;
    }

    /** The answers saved so far, oldest first. */
    public List<JsonNode> saved() {
        return new ArrayList<>(saved);
    }
}
