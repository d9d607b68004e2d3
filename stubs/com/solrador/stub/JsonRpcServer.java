// Stand-in for the older app's JSON-RPC 2.0 back end (the unified member-services host), which can't be had.
// A small working server on 127.0.0.1 for runs and tests: it keeps its data in memory and answers the
// methods that the app's services call. Grows as screens come into the build.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JsonRpcServer implements AutoCloseable {
    /** JSON-RPC 2.0 codes, and the back end's own code for an unknown record. */
    public static final int PARSE_ERROR = -32700;
    public static final int INVALID_REQUEST = -32600;
    public static final int METHOD_NOT_FOUND = -32601;
    public static final int INVALID_PARAMS = -32602;
    public static final int NOT_FOUND = 404;

    /** A method: takes the request's params, returns the result or throws RpcError. */
    public interface Method {
        Object call(JsonNode params) throws RpcError;
    }

    public static class RpcError extends Exception {
        final int code;

        public RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;
    private final Map<String, Method> methods = new ConcurrentHashMap<>();
    /** Sign-in, sign-up, SSO and remote configuration (the older app's start). */
    public final OldStartBackend oldStart = new OldStartBackend(this, methods);
    /** Provider bios by doctor id (psychologists too, by psychologist id). */
    private final Map<Integer, ObjectNode> providers = new ConcurrentHashMap<>();
    /** The member's documents by document id, and appointments by call id. */
    private final Map<Integer, ObjectNode> documents = new ConcurrentHashMap<>();
    private final Map<Integer, ObjectNode> appointments = new ConcurrentHashMap<>();
    /** The member's children (custodial accounts) by member id. */
    private final Map<Integer, ObjectNode> custodials = new ConcurrentHashMap<>();
    /** The signed-in member's account details (members.get_account_info). */
    private volatile ObjectNode account = mapper.createObjectNode();
    /** The back end's booking and visit settings (member.get_settings). */
    private volatile ObjectNode settings = mapper.createObjectNode();
    /** Held slots: "provider id@appointment time" to hold id. */
    private final Map<String, Long> holds = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextHoldId = new java.util.concurrent.atomic.AtomicLong(1);
    public static final int APPOINTMENT_NOT_AVAILABLE = 11002;
    /** Whether a member is signed in; member calls are refused with AUTH_ERROR when not. */
    private volatile boolean signedIn = true;
    private final java.util.List<String> resetRequests = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static final int AUTH_ERROR = 1000;
    /** The My Health and profile methods, on the same appointments. */
    public final MyHealthBackend myHealth = new MyHealthBackend(methods, mapper, appointments, this::requireSignedIn);

    /** The account settings: contact details, password, promotions, legal agreements. */
    public final SettingsBackend accountSettings = new SettingsBackend(methods, mapper, () -> account, this::requireSignedIn, oldStart);

    /** The visit flow's data and methods. */
    public final VisitBackend visits = new VisitBackend(this);

    /** The member's favorite providers (my doctors). */
    public final MyDoctorsBackend myDoctors = new MyDoctorsBackend(methods, mapper, this::requireSignedIn);

    /** The insurances of the member and their custodial accounts. */
    public final InsuranceBackend insurances = new InsuranceBackend(methods, mapper, this::requireSignedIn);

    /** The payers an insurance is added with, and the insurances saved (profile). */
    public final PayerBackend payers = new PayerBackend(methods, mapper, insurances, this::requireSignedIn);

    /** The appointment screen's cancel and video service. */
    public final AppointmentScreenBackend appointmentScreen = new AppointmentScreenBackend(methods, mapper, appointments, () -> settings, this::requireSignedIn);

    /** Moving a booked visit to a held time; letting a held time go. */
    public final RescheduleBackend reschedule = new RescheduleBackend(methods, appointments, holds, this::requireSignedIn);

    // the changes to a member's health profile
    public final HealthProfileBackend healthProfile;

    /** Coupons and the member's credit card, verified by the visit flow's payment processor. */
    public final PaymentBackend payments = new PaymentBackend(methods, mapper, visits, this::requireSignedIn); // payment: the payment methods on file

    /** The behavioral health triage's steps. */
    public final BHTriageBackend triage = new BHTriageBackend(methods, mapper, this::requireSignedIn);

    /** Visits asked for now: the waiting room, the provider's arrival, the call. */
    public final CallBackend calls = new CallBackend(methods, mapper, this::requireSignedIn);

    // the employer eligibility check's companies, and enrolment (the account's employer)
    public final EligibilityBackend eligibility = new EligibilityBackend(methods, mapper, () -> account, this::requireSignedIn);

    /** The follow-up scheduler's open times and declined requests. */
    public final FollowUpBackend followUps = new FollowUpBackend(methods, mapper, appointments, this::requireSignedIn);

    // the call's pictures, the internal referrals
    public final VisitPhotoReferralBackend visitPhotoReferrals = new VisitPhotoReferralBackend(methods, mapper, calls, this::requireSignedIn);

    // an assessment's saved answers
    public final AssessmentPcpBackend assessmentPcp = new AssessmentPcpBackend(methods, mapper, myHealth, () -> account, providers, this::requireSignedIn);
    // the labs near the member for a new lab order, and the one chosen
    public final LabMapBackend labMap = new LabMapBackend(methods, mapper, myHealth, this::requireSignedIn);
    // the policy holder of the member's insurance
    public final PolicyHolderBackend policyHolders = new PolicyHolderBackend(methods, insurances, this::requireSignedIn);
    // the registration promotion, the terms accepted, the primary care kit
    public final OnboardBackend onboard = new OnboardBackend(methods, mapper, accountSettings, this::requireSignedIn);
    // the providers near the member ("meet our providers")
    public final ProvidersBackend nearbyProviders = new ProvidersBackend(methods, mapper, this::requireSignedIn);
    // coaching threads opened with the member's first message
    public final CoachingBackend coaching = new CoachingBackend(methods, mapper, myHealth.questions, this::requireSignedIn);
    // the first generation's agreements (their addresses, the member's consent and answers)
    public final AgreementBackend agreements = new AgreementBackend(methods, mapper, this::requireSignedIn);
    // the first generation's calls, from the match to the call's end
    public final AddliveBackend addlive = new AddliveBackend(methods, mapper, () -> account, this::requireSignedIn);
    // the first generation client's CSRF token (/token/), account changes, past calls, favorites
    public final FirstgenBackend firstgen = new FirstgenBackend(methods, mapper, () -> account, this::requireSignedIn, oldStart);

    public JsonRpcServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/token/", firstgen::token);
        visits.register(methods);
        healthProfile = new HealthProfileBackend(this, methods, visits.profiles());
        methods.put("provider.get_bio", params -> provider(params, "doctor_id"));
        methods.put("psychologist.get_bio", params -> provider(params, "psychologist_id"));
        methods.put("member.logout", params -> {
            requireSignedIn();
            signedIn = false;
            return true;
        });
        // Asked for while signed out: the back end mails a reset link to the address (recorded here).
        methods.put("member.reset_password", params -> {
            String email = params == null ? "" : params.path("email").asText("");
            if (!email.contains("@")) throw new RpcError(INVALID_PARAMS, "Missing or invalid email");
            resetRequests.add(email);
            return true;
        });
        methods.put("member.get_provider_ids", params -> {
            requireSignedIn();
            return new java.util.TreeSet<>(providers.keySet());
        });
        methods.put("member.get_documents", params -> {
            requireSignedIn();
            java.util.List<ObjectNode> list = new java.util.ArrayList<>(documents.values());
            list.sort(java.util.Comparator.comparingInt((ObjectNode d) -> d.path("upload_datetime").asInt()).reversed());
            return list;
        });
        // My Health: a document the member uploads, kept with its file (served at myHealth's file address)
        methods.put("member.upload_document", params -> {
            requireSignedIn();
            int id = documents.keySet().stream().max(Integer::compare).orElse(0) + 1;
            String file = id + "_" + params.path("original_file_name").asText("document");
            myHealth.putFile(file, java.util.Base64.getDecoder().decode(params.path("file_data").asText("")));
            ObjectNode document = mapper.createObjectNode();
            document.put("document_id", id);
            document.put("title", params.path("title").asText());
            document.put("original_file_name", params.path("original_file_name").asText());
            int child = params.path("custodial_member_id").asInt();
            if (child > 0) {
                document.put("custodial_member_id", child);
                document.put("custodial_member_name", custodials.containsKey(child) ? custodials.get(child).path("member_name").asText() : null);
            }
            document.put("url", myHealth.fileUrl(file));
            document.put("upload_datetime", System.currentTimeMillis() / 1000);
            document.put("is_read", true);
            documents.put(id, document);
            return document;
        });
        methods.put("member.set_documents_viewed", params -> {
            requireSignedIn();
            documents.values().forEach(d -> d.put("is_read", params.path("viewed").asBoolean()));
            return true;
        });
        methods.put("members.get_custodial_accounts", params -> {
            requireSignedIn();
            return new java.util.TreeMap<>(custodials).values();
        });
        methods.put("members.get_account_info", params -> {
            requireSignedIn();
            return account;
        });
        methods.put("call.get_details", params -> appointment(params, "doctor_id"));
        methods.put("psych_call.get_details", params -> appointment(params, "psychologist_id"));
        methods.put("appointment.accept", params -> accept(params, "doctor_id"));
        methods.put("psych_appointment.accept", params -> accept(params, "psychologist_id"));
        methods.put("appointment.hold", params -> hold(params, "doctor_id"));
        methods.put("psych_appointment.hold", params -> hold(params, "psychologist_id"));
        methods.put("member.get_settings", params -> {
            requireSignedIn();
            return settings;
        });
        methods.put("member.get_serviceability", params -> {
            requireSignedIn();
            ObjectNode result = mapper.createObjectNode();
            // Appointments still to come count; those in the past are done.
            long now = System.currentTimeMillis() / 1000;
            com.fasterxml.jackson.databind.node.ArrayNode upcoming = result.putArray("appointments");
            appointments.values().stream().filter(a -> a.path("appointment_time").asLong() > now)
                    .sorted(java.util.Comparator.comparingLong(a -> a.path("appointment_time").asLong()))
                    .forEach(upcoming::add);
            return result;
        });
        // a gift of the service, paid by the signed-in member (the preview's purchase)
        methods.put("member.send_gift", params -> {
            requireSignedIn();
            gifts.add(params.path("recipient_first_name").asText() + " " + params.path("recipient_last_name").asText()
                    + " <" + params.path("recipient_email").asText() + ">");
            ObjectNode gift = mapper.createObjectNode();
            gift.put("gift_id", gifts.size());
            return gift;
        });
        server.start();
    }

    /** The gifts sent, as "First Last <email>", oldest first (member.send_gift). */
    public final java.util.List<String> gifts = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Base URL for Retrofit, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds or replaces a provider's bio (a JSON object with the bio's fields). */
    public void putProvider(int id, String bioJson) throws IOException {
        providers.put(id, (ObjectNode) mapper.readTree(bioJson));
    }

    /** Replaces the member's account details (a JSON object with the account's fields). */
    public void putAccount(String accountJson) throws IOException {
        account = (ObjectNode) mapper.readTree(accountJson);
    }

    /** Replaces the back end's settings (a JSON object with the settings' fields, e.g. "hold_time_limit" in seconds). */
    public void putSettings(String settingsJson) throws IOException {
        settings = (ObjectNode) mapper.readTree(settingsJson);
    }

    /** The slot the hold appointment_hold_id keeps ("provider id@appointment time"), or null when it keeps none. */
    public String heldSlot(long holdId) {
        return holds.entrySet().stream().filter(e -> e.getValue() == holdId).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** Adds or replaces one of the member's children (a JSON object with "member_id"). */
    public void putCustodial(String childJson) throws IOException {
        ObjectNode child = (ObjectNode) mapper.readTree(childJson);
        custodials.put(child.path("member_id").asInt(), child);
    }

    /** Adds or replaces one of the member's documents (a JSON object with "document_id"). */
    public void putDocument(String documentJson) throws IOException {
        ObjectNode document = (ObjectNode) mapper.readTree(documentJson);
        documents.put(document.path("document_id").asInt(), document);
    }

    /** Adds or replaces one of the member's appointments (a JSON object with "call_id", "appointment_time"). */
    public void putAppointment(String appointmentJson) throws IOException {
        ObjectNode appointment = (ObjectNode) mapper.readTree(appointmentJson);
        appointments.put(appointment.path("call_id").asInt(), appointment);
    }

    public void signIn() {
        signedIn = true;
    }

    /** The addresses a password reset was asked for, oldest first (member.reset_password). */
    public java.util.List<String> resetRequests() {
        return new java.util.ArrayList<>(resetRequests);
    }

    void requireSignedIn() throws RpcError {
        if (!signedIn) {
            throw new RpcError(AUTH_ERROR, "Not signed in");
        }
    }

    /** The member's appointment call_id with the given kind of provider; any other is not found. */
    private ObjectNode appointment(JsonNode params, String providerField) throws RpcError {
        requireSignedIn();
        ObjectNode appointment = params == null ? null : appointments.get(params.path("call_id").asInt());
        if (appointment == null || appointment.path(providerField).asInt() == 0) {
            throw new RpcError(NOT_FOUND, "No such appointment");
        }
        return appointment;
    }

    /**
     * Accepts (joins) the member's booked appointment call_id with its kind of provider: the first
     * accept succeeds and marks it accepted, a later one does not; an appointment that is not the
     * member's, or is with the other kind of provider, is not found.
     */
    private Object accept(JsonNode params, String providerField) throws RpcError {
        ObjectNode appointment = appointment(params, providerField);
        synchronized (appointment) {
            boolean first = !appointment.path("accepted").asBoolean(false);
            appointment.put("accepted", true);
            ObjectNode result = mapper.createObjectNode();
            result.set("call", appointment.deepCopy());
            result.put("accept_succeeded", first);
            return result;
        }
    }

    /**
     * Holds the provider's slot at appointment_time. A request that names its own earlier hold
     * (appointment_hold_id) keeps or moves it; a slot held by another hold is not available.
     */
    private Object hold(JsonNode params, String providerField) throws RpcError {
        requireSignedIn();
        if (params == null || !params.path(providerField).canConvertToInt() || !params.path("appointment_time").canConvertToInt()) {
            throw new RpcError(INVALID_PARAMS, "Missing " + providerField + " or appointment_time");
        }
        int providerId = params.get(providerField).asInt();
        int time = params.get("appointment_time").asInt();
        long ownHold = params.path("appointment_hold_id").asLong(0);
        String slot = providerId + "@" + time;
        synchronized (holds) {
            Long holder = holds.get(slot);
            if (holder != null && holder != ownHold) {
                throw new RpcError(APPOINTMENT_NOT_AVAILABLE, "That time is no longer available");
            }
            if (ownHold != 0) {
                holds.values().remove(ownHold);
            }
            long holdId = ownHold != 0 ? ownHold : nextHoldId.getAndIncrement();
            holds.put(slot, holdId);
            ObjectNode result = mapper.createObjectNode();
            result.put("doctor_id", providerId);
            result.put("appointment_hold_id", holdId);
            result.put("appointment_time", time);
            return result;
        }
    }

    private Object provider(JsonNode params, String idField) throws RpcError {
        JsonNode id = params == null ? null : params.get(idField);
        if (id == null || !id.canConvertToInt()) {
            throw new RpcError(INVALID_PARAMS, "Missing or invalid " + idField);
        }
        ObjectNode bio = providers.get(id.asInt());
        if (bio == null) {
            throw new RpcError(NOT_FOUND, "No provider with id " + id.asInt());
        }
        return bio;
    }

    private void handle(HttpExchange exchange) throws IOException {
        ObjectNode response = mapper.createObjectNode();
        response.put("jsonrpc", "2.0");
        try (InputStream in = exchange.getRequestBody()) {
            JsonNode request;
            try {
                request = mapper.readTree(in);
            } catch (IOException e) {
                throw new RpcError(PARSE_ERROR, "Parse error");
            }
            if (request == null || !request.isObject() || !"2.0".equals(request.path("jsonrpc").asText())
                    || !request.path("method").isTextual()) {
                throw new RpcError(INVALID_REQUEST, "Invalid Request");
            }
            response.set("id", request.get("id"));
            Method method = methods.get(request.get("method").asText());
            if (method == null) {
                throw new RpcError(METHOD_NOT_FOUND, "Method not found: " + request.get("method").asText());
            }
            response.set("result", mapper.valueToTree(method.call(request.get("params"))));
        } catch (RpcError e) {
            ObjectNode error = response.putObject("error");
            error.put("code", e.code);
            error.put("message", e.getMessage());
        }
        byte[] body = mapper.writeValueAsBytes(response);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        myHealth.close();
    }
}
