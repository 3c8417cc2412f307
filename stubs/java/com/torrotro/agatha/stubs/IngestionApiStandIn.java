package com.torrotro.agatha.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torrotro.agatha.AgathaConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the Ingestion API, a server this project talks to and cannot have here. It serves
 * exactly the REST calls IngestionApiRestImpl makes, in memory: crawler messages queued per
 * tenant/plug-in/network, handed out one at a time with a new message id and the data source's
 * credentials package, and kept in flight until acked; a message whose delayUntil lies ahead waits
 * until then; a pushed message whose failure count is above AgathaConfiguration's max retry goes to
 * the dead letters. Pushed data is kept with its dedupe data, and an artefact is known when the same
 * version was pushed before. Probe results and reported log lines are kept. GET /state returns all
 * it holds; every call prints one line.
 *
 * Start: main(data-sources.json), the file mapping data source ids to their credentials package
 * (CrawlerCredentialsDTO's JSON). The port is the setting standin.port, by default the port of
 * agatha.ingestion.api.url.
 */
public class IngestionApiStandIn {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode dataSources;
    private final long pollWaitMs;
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();

    private final Map<String, List<ObjectNode>> queues = new TreeMap<>();
    private final Map<String, ObjectNode> inFlight = new LinkedHashMap<>();
    private final List<String> acked = new ArrayList<>();
    private final List<JsonNode> deadLetters = new ArrayList<>();
    private final Map<String, ObjectNode> data = new TreeMap<>();
    private final List<JsonNode> probeResults = new ArrayList<>();
    private final List<JsonNode> logs = new ArrayList<>();

    private interface Handler {
        Object handle(Map<String, String> query, JsonNode body) throws IOException;
    }

    /**
     * @param port 0 for a free one
     * @param pollWaitMs how long a pull waits for a ready message before it answers with none
     */
    public IngestionApiStandIn(int port, JsonNode dataSources, long pollWaitMs) throws IOException {
        this.dataSources = dataSources;
        this.pollWaitMs = pollWaitMs;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        route("GET", "/crawler/messages", (query, body) -> pull(query));
        route("POST", "/crawler/messages", (query, body) -> push(body));
        route("POST", "/crawler/messages/ack", (query, body) -> ack(body));
        route("POST", "/crawler/probe-status", (query, body) -> keep(probeResults, body));
        route("POST", "/crawler/data", (query, body) -> pushData(body, null));
        route("POST", "/crawler/data/stream", (query, body) -> pushData(body.get("payload"), body.get("source")));
        route("POST", "/crawler/known-artefacts", (query, body) -> known(body));
        route("POST", "/crawler/logs", (query, body) -> keep(logs, body));
        route("GET", "/state", (query, body) -> state());
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("standin.port", String.valueOf(URI.create(AgathaConfiguration.getIngestionApiUrl()).getPort())));
        IngestionApiStandIn standIn = new IngestionApiStandIn(port, MAPPER.readTree(new File(args[0])), 1000);
        standIn.start();
        System.out.println("Ingestion API stand-in listening on http://localhost:" + standIn.getPort());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String line;
        byte[] answer = new byte[0];
        try {
            Handler handler = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (handler == null) {
                status = 404;
                line = "no such call";
            } else {
                JsonNode body = exchange.getRequestMethod().equals("POST") ? MAPPER.readTree(exchange.getRequestBody()) : null;
                Object result = handler.handle(query(exchange), body);
                line = String.valueOf(result);
                if (result instanceof JsonNode) {
                    answer = MAPPER.writeValueAsBytes(result);
                }
            }
        } catch (IllegalArgumentException | IOException e) {
            status = e instanceof IllegalArgumentException ? 404 : 400;
            line = e.getMessage();
            answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        line = line.length() > 300 ? line.substring(0, 300) + "..." : line;
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + line);
        respond(exchange, status, answer);
    }

    private static void respond(HttpExchange exchange, int status, byte[] answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String queueKey(String tenantId, String pluginId, String networkId) {
        return tenantId + "/" + pluginId + "/" + networkId;
    }

    /**
     * Answers with at most one message whose delayUntil has passed, waiting up to pollWaitMs for one.
     */
    private ObjectNode pull(Map<String, String> query) throws IOException {
        String queueKey = queueKey(query.get("tenantId"), query.get("pluginId"), query.get("networkId"));
        long deadline = System.currentTimeMillis() + pollWaitMs;
        ObjectNode answer = JsonNodeFactory.instance.objectNode();
        ArrayNode messages = answer.putArray("messages");
        while (true) {
            synchronized (this) {
                Iterator<ObjectNode> queued = queues.getOrDefault(queueKey, new ArrayList<>()).iterator();
                while (queued.hasNext()) {
                    ObjectNode entry = queued.next();
                    if (entry.path("message").path("metadata").path("delayUntil").asLong() <= System.currentTimeMillis()) {
                        queued.remove();
                        String messageId = UUID.randomUUID().toString();
                        inFlight.put(messageId, entry);
                        String dataSourceId = entry.path("dataSourceId").asText(null);
                        messages.addObject()
                            .put("messageId", messageId)
                            .put("tenantId", entry.path("tenantId").asText(null))
                            .put("dataSourceId", dataSourceId)
                            .<ObjectNode>set("message", entry.get("message"))
                            .set("credentials", dataSourceId == null ? null : dataSources.get(dataSourceId));
                        return answer;
                    }
                }
            }
            if (System.currentTimeMillis() >= deadline) {
                return answer;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
        }
    }

    private synchronized String push(JsonNode request) {
        String queueKey = queueKey(request.path("tenantId").asText(), request.path("pluginId").asText(), request.path("networkId").asText());
        int queued = 0;
        for (JsonNode message : request.path("messages")) {
            ObjectNode entry = JsonNodeFactory.instance.objectNode()
                .put("tenantId", request.path("tenantId").asText())
                .put("pluginId", request.path("pluginId").asText())
                .put("networkId", request.path("networkId").asText())
                .put("dataSourceId", request.path("dataSourceId").asText(null))
                .set("message", message);
            if (message.path("metadata").path("failures").asInt() > AgathaConfiguration.getCrawlerMaxRetry()) {
                deadLetters.add(entry);
            } else {
                queues.computeIfAbsent(queueKey, k -> new ArrayList<>()).add(entry);
                queued++;
            }
        }
        return "queued " + queued + " of " + request.path("messages").size() + " on " + queueKey;
    }

    private synchronized String ack(JsonNode request) {
        List<String> messageIds = new ArrayList<>();
        for (JsonNode messageId : request.path("messageIds")) {
            if (inFlight.remove(messageId.asText()) == null) {
                throw new IllegalArgumentException("no message in flight with id " + messageId.asText());
            }
            messageIds.add(messageId.asText());
        }
        acked.addAll(messageIds);
        return "acked " + messageIds;
    }

    private synchronized String keep(List<JsonNode> list, JsonNode body) {
        list.add(body);
        return "kept " + body;
    }

    /**
     * Stores every tenant/type/plug-in/data source/artefact leaf of the payload, with the source
     * text when one is streamed; the answer is known when each of them was pushed before with the
     * same version.
     */
    private synchronized ObjectNode pushData(JsonNode payload, JsonNode source) {
        boolean known = true;
        String artefactId = null;
        for (Map.Entry<String, JsonNode> leaf : leaves(payload, "", 5).entrySet()) {
            ObjectNode before = data.get(leaf.getKey());
            // what was pushed before stays unless this push brings it anew
            ObjectNode value = before == null ? JsonNodeFactory.instance.objectNode() : before.deepCopy();
            value.setAll((ObjectNode) leaf.getValue());
            if (source != null) {
                value.set("source", source);
            }
            data.put(leaf.getKey(), value);
            known &= before != null && before.path("dedupeData").path("version").equals(value.path("dedupeData").path("version"));
            artefactId = leaf.getKey().substring(leaf.getKey().lastIndexOf('/') + 1);
        }
        return JsonNodeFactory.instance.objectNode().put("artefactId", artefactId).put("known", known);
    }

    private static Map<String, JsonNode> leaves(JsonNode node, String prefix, int depth) {
        Map<String, JsonNode> leaves = new LinkedHashMap<>();
        if (depth == 0) {
            leaves.put(prefix, node);
            return leaves;
        }
        node.fields().forEachRemaining(field -> leaves.putAll(leaves(field.getValue(), prefix + (prefix.isEmpty() ? "" : "/") + field.getKey(), depth - 1)));
        return leaves;
    }

    private synchronized ObjectNode known(JsonNode request) {
        String prefix = String.join("/", request.path("tenantId").asText(), request.path("dataSourceType").asText(),
            request.path("pluginId").asText(), request.path("dataSourceId").asText()) + "/";
        ObjectNode answer = JsonNodeFactory.instance.objectNode();
        ArrayNode artefacts = answer.putArray("artefacts");
        for (JsonNode artefact : request.path("artefacts")) {
            ObjectNode stored = data.get(prefix + artefact.path("artefactId").asText());
            artefacts.addObject()
                .put("artefactId", artefact.path("artefactId").asText())
                .put("known", stored != null && stored.path("dedupeData").path("version").equals(artefact.path("version")));
        }
        return answer;
    }

    /**
     * Everything the stand-in holds, as JSON.
     */
    public synchronized ObjectNode state() {
        ObjectNode state = JsonNodeFactory.instance.objectNode();
        state.set("queues", MAPPER.valueToTree(queues));
        state.set("inFlight", MAPPER.valueToTree(inFlight));
        state.set("acked", MAPPER.valueToTree(acked));
        state.set("deadLetters", MAPPER.valueToTree(deadLetters));
        state.set("data", MAPPER.valueToTree(data));
        state.set("probeResults", MAPPER.valueToTree(probeResults));
        state.set("logs", MAPPER.valueToTree(logs));
        state.set("dataSources", dataSources);
        return state;
    }
}
