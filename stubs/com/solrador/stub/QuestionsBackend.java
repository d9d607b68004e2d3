// Stand-in for the older app's JSON-RPC back end, continued: the member's medical questions and their
// messages. Part of MyHealthBackend (which registers these methods); it keeps the questions in
// memory and answers from them, so a reply or a new question is read back by the next call.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class QuestionsBackend {
    /** A reply to a question the care team marked resolved. */
    public static final int QUESTION_RESOLVED = 15004;

    private final ObjectMapper mapper;
    /** The questions by id; each keeps its "messages" (oldest first) and "unread_messages". */
    private final Map<Integer, ObjectNode> questions = new ConcurrentHashMap<>();
    /** The reasons a member may give for a question (support ticket type and name). */
    private final List<ObjectNode> reasons = new CopyOnWriteArrayList<>();
    /** The tickets that new questions filed: their body, ticket type and question id. */
    private final List<ObjectNode> tickets = new CopyOnWriteArrayList<>();
    private volatile int memberId;
    private volatile String memberName;

    QuestionsBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        methods.put("member.get_medical_questions", params -> {
            signedIn.require();
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode question : questions.values()) {
                ObjectNode row = question.deepCopy();
                row.remove("messages");
                list.add(row);
            }
            return list;
        });
        methods.put("member.get_question_messages", params -> {
            signedIn.require();
            ObjectNode question = question(params);
            question.put("unread_messages", 0);
            return question;
        });
        methods.put("member.send_question_message", params -> {
            signedIn.require();
            ObjectNode question = question(params);
            if (question.path("is_resolved").asBoolean()) {
                throw new JsonRpcServer.RpcError(QUESTION_RESOLVED, "The question is resolved");
            }
            String body = params.path("body").asText("");
            if (body.isBlank()) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing body");
            return add(question, question.path("creator_id").asInt(), question.path("creator_name").asText(null), body);
        });
        methods.put("member.get_contact_reasons", params -> {
            signedIn.require();
            return reasons;
        });
        methods.put("member.ask_question", params -> {
            signedIn.require();
            String body = params == null ? "" : params.path("body").asText("");
            if (body.isBlank()) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing body");
            int id = questions.keySet().stream().max(Integer::compare).orElse(0) + 1;
            ObjectNode question = mapper.createObjectNode();
            question.put("id", id);
            question.put("subject", body.length() > 40 ? body.substring(0, 40) : body);
            question.put("creator_id", memberId);
            question.put("creator_name", memberName);
            question.put("unread_messages", 0);
            question.put("is_resolved", false);
            question.put("is_coaching_thread", false);
            question.set("messages", mapper.createArrayNode());
            add(question, memberId, memberName, body);
            questions.put(id, question);
            ObjectNode ticket = mapper.createObjectNode();
            ticket.put("question_id", id);
            ticket.put("body", body);
            ticket.put("ticket_type", params.path("ticket_type").asInt());
            tickets.add(ticket);
            return question;
        });
    }

    /** The member who asks the questions (their id and name go with what they send). */
    public void setMember(int id, String name) {
        memberId = id;
        memberName = name;
    }

    /** Adds a question (a JSON object with "id", "subject", "creator_id", "is_resolved", "messages", ...). */
    public void putQuestion(String questionJson) throws IOException {
        ObjectNode question = (ObjectNode) mapper.readTree(questionJson);
        ArrayNode messages = question.withArray("messages");
        if (messages.size() > 0) question.set("latest_message", messages.get(messages.size() - 1));
        questions.put(question.path("id").asInt(), question);
    }

    /** Adds a reason to choose from (a JSON object with "salesforce_ticket_type" and "display_name"). */
    public void putReason(String reasonJson) throws IOException {
        reasons.add((ObjectNode) mapper.readTree(reasonJson));
    }

    /** Question [id] as kept (null when there is none). */
    public ObjectNode question(int id) {
        return questions.get(id);
    }

    public List<ObjectNode> tickets() {
        return List.copyOf(tickets);
    }

    private ObjectNode question(JsonNode params) throws JsonRpcServer.RpcError {
        ObjectNode question = params == null ? null : questions.get(params.path("question_id").asInt());
        if (question == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such question");
        return question;
    }

    private ObjectNode add(ObjectNode question, int senderId, String senderName, String body) {
        ObjectNode message = mapper.createObjectNode();
        message.put("body", body);
        message.put("sender_id", senderId);
        message.put("sender_name", senderName);
        message.put("sent_at", (int) (System.currentTimeMillis() / 1000));
        question.withArray("messages").add(message);
        question.set("latest_message", message);
        return message;
    }
}
