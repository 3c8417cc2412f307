/*
 * Maps each Ingestion API call to one HTTP request. Pulls are GETs with the tenant, plug-in and
 * network ids in the query string, and every other call POSTs a JSON body serialized by the
 * mapper. All calls end in send, which blocks for the full answer, turns any status outside 2xx
 * into an IOException carrying status, URI and body, and reads the JSON into the requested type,
 * or returns null for Void. pushUMDataAsSource alone streams its body: a background task writes
 * JSON into a pipe while the HTTP client reads the other end.
 */
package com.torrotro.agatha.crawlers.api;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrotro.agatha.AgathaConfiguration;
import com.torrotro.impact.api.AckUmMessagesVM;
import com.torrotro.impact.api.ArtefactIsKnownVM;
import com.torrotro.impact.api.CheckWhichUMArtefactsAreKnownRequestVM;
import com.torrotro.impact.api.CheckWhichUMArtefactsAreKnownResponseVM;
import com.torrotro.impact.api.PullMessagesWithStreamingResponseVM;
import com.torrotro.impact.api.PushCrawlerUMMessagesRequestVM;
import com.torrotro.impact.api.PushProbeUMStatusRequestVM;
import com.torrotro.impact.api.ReportCrawlerLogMessageVM;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * The Ingestion API over REST: JSON bodies written and read with the given mapper, sent with the
 * JDK's HTTP client to AgathaConfiguration's Ingestion API URL. Any answer but 2xx is an
 * IOException.
 */
public class IngestionApiRestImpl implements IngestionApi {

    /**
     * Used both to serialize request bodies and to read response bodies.
     */
    private final ObjectMapper mapper;
    /**
     * Read once at construction, so a later change of the system property does not reach this
     * instance; paths are appended to it as they are.
     */
    private final String baseUrl;
    /**
     * One client shared by every call of this instance, pinned to HTTP/1.1 instead of negotiating
     * HTTP/2.
     */
    private final HttpClient httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    public IngestionApiRestImpl(ObjectMapper mapper) {
        this.mapper = mapper;
        this.baseUrl = AgathaConfiguration.getIngestionApiUrl();
    }

    @Override
    public PullMessagesWithStreamingResponseVM pullUMMessage(String pluginId, String networkId) throws IOException {
        // Each value is URL-encoded, and a null id becomes an empty parameter, e.g. a null
        // networkId gives "&networkId=".
        String query = "?tenantId=" + encode(AgathaConfiguration.getTenantId()) + "&pluginId=" + encode(pluginId) + "&networkId=" + encode(networkId);
        return send(request("/crawler/messages" + query).GET(), PullMessagesWithStreamingResponseVM.class);
    }

    @Override
    public void pushUMMessage(PushCrawlerUMMessagesRequestVM request) throws IOException {
        post("/crawler/messages", request, Void.class);
    }

    @Override
    public void ackUmMessages(AckUmMessagesVM request) throws IOException {
        post("/crawler/messages/ack", request, Void.class);
    }

    @Override
    public void pushProbeUmStatus(PushProbeUMStatusRequestVM request) throws IOException {
        post("/crawler/probe-status", request, Void.class);
    }

    @Override
    public ArtefactIsKnownVM pushUMData(Map<String, Object> payload) throws IOException {
        return post("/crawler/data", payload, ArtefactIsKnownVM.class);
    }

    /**
     * Sends {"payload": payload, "source": the source's text}, written while it is sent, so the
     * source is never held whole in memory.
     */
    @Override
    public ArtefactIsKnownVM pushUMDataAsSource(Map<String, Object> payload, Reader source) throws IOException {
        // The pipe holds at most 64 KiB; the writer blocks whenever it is full until the HTTP
        // client reads, which keeps memory bounded.
        PipedInputStream body = new PipedInputStream(64 * 1024);
        // Connected before the writer task starts, so the task never writes to an unconnected
        // pipe.
        PipedOutputStream out = new PipedOutputStream(body);
        // The writer runs on the default async executor because piped streams need the reader and
        // writer on different threads; this thread becomes the reader inside send.
        CompletableFuture.runAsync(() -> {
            // Closing the generator also closes out, since Jackson's AUTO_CLOSE_TARGET is on by
            // default, and that close ends the request body for the reader.
            try (JsonGenerator generator = mapper.getFactory().createGenerator(out)) {
                generator.writeStartObject();
                generator.writeFieldName("payload");
                mapper.writeValue(generator, payload);
                generator.writeFieldName("source");
                // A length of -1 makes Jackson copy the Reader to its end, escaped as one JSON
                // string.
                generator.writeString(source, -1);
                generator.writeEndObject();
            } catch (IOException e) {
                // A Runnable cannot throw IOException, so it is wrapped.
                throw new UncheckedIOException(e);
            }
        });
        try {
            // No length is known for an input-stream body, so the client sends it chunked; the
            // supplier always returns the same pipe, which can be read only once.
            return send(request("/crawler/data/stream")
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofInputStream(() -> body)), ArtefactIsKnownVM.class);
        } finally {
            // a writer still waiting for room in the pipe then stops with an IOException
            body.close();
        }
    }

    @Override
    public CheckWhichUMArtefactsAreKnownResponseVM checkWhichUMArtefactsAreKnown(CheckWhichUMArtefactsAreKnownRequestVM request) throws IOException {
        return post("/crawler/known-artefacts", request, CheckWhichUMArtefactsAreKnownResponseVM.class);
    }

    @Override
    public void reportCrawlerLog(ReportCrawlerLogMessageVM request) throws IOException {
        post("/crawler/logs", request, Void.class);
    }

    /**
     * Null becomes an empty string, since URLEncoder.encode does not accept null.
     */
    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private HttpRequest.Builder request(String path) {
        // The path is concatenated as is, so it must start with a slash; URI.create throws
        // IllegalArgumentException if the result is not a valid URI.
        return HttpRequest.newBuilder(URI.create(baseUrl + path));
    }

    /**
     * The whole body is serialized into memory first; a serialization error is a
     * JsonProcessingException, an IOException, raised before any request is sent.
     */
    private <T> T post(String path, Object body, Class<T> responseType) throws IOException {
        return send(request(path)
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofByteArray(mapper.writeValueAsBytes(body))), responseType);
    }

    private <T> T send(HttpRequest.Builder request, Class<T> responseType) throws IOException {
        HttpResponse<byte[]> response;
        try {
            // Blocks until the whole response body is in memory as bytes.
            response = httpClient.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it, and reports the
            // interruption as an IOException to fit the interface's signature.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(e.getMessage());
        }
        // Integer division groups statuses by class: 204/100 = 2 passes, while 302/100 = 3 and
        // 404/100 = 4 throw. Redirects therefore fail, because the client's default is not to
        // follow them.
        if (response.statusCode() / 100 != 2) {
            throw new IOException("Ingestion API answered " + response.statusCode() + " to " + response.request().uri() + ": " + new String(response.body(), StandardCharsets.UTF_8));
        }
        // Void calls skip parsing, so an empty 2xx body is accepted for them; for other types an
        // empty or mismatched body makes readValue throw.
        return responseType == Void.class ? null : mapper.readValue(response.body(), responseType);
    }
}
