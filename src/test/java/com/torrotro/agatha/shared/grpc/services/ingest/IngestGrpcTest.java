/*
 * Exercises the generated ingest gRPC stubs and protobuf messages over gRPC's in-process
 * transport. Each gRPC test hands an anonymous service implementation to start, which binds a
 * uniquely named in-process server and a channel to it, and stop tears both down after every test.
 * The crawler test covers a unary ack and a client-streaming push whose single reply joins all
 * streamed items. The authentication test checks accepted and rejected logins plus a JSON round
 * trip. The last test round-trips a credentials package through bytes and JSON without any server.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.util.JsonFormat;
import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class IngestGrpcTest {

    /**
     * Set only by start; the serialization test never calls start, so these stay null there and
     * stop returns early.
     */
    private Server server;
    private ManagedChannel channel;

    private ManagedChannel start(BindableService service) throws Exception {
        String name = InProcessServerBuilder.generateName();
        // Both server and channel use a direct executor, so service methods run on the thread that
        // drives the call.
        server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start();
        channel = InProcessChannelBuilder.forName(name).directExecutor().build();
        return channel;
    }

    @AfterEach
    void stop() throws Exception {
        if (server == null) {
            return;
        }
        // The channel closes before the server, and the server's shutdown wait is capped at 5
        // seconds so a stuck call cannot hang the suite.
        channel.shutdownNow();
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    @Test
    void crawlerEndpointServiceServesUnaryAndClientStreamingCalls() throws Exception {
        // Filled by the service below, so the test can check what reached the server side.
        List<AckCrawlerUMMessageRequest> acked = new ArrayList<>();
        List<String> streamed = new ArrayList<>();
        start(new CrawlerEndpointServiceGrpc.CrawlerEndpointServiceImplBase() {
            @Override
            public void ackUMMessage(AckCrawlerUMMessageRequest request, StreamObserver<AckCrawlerUMMessageResponse> responseObserver) {
                acked.add(request);
                responseObserver.onNext(AckCrawlerUMMessageResponse.getDefaultInstance());
                responseObserver.onCompleted();
            }

            @Override
            public StreamObserver<PushCrawlerUMDataRequest> pushUMDataStream(StreamObserver<PushCrawlerUMDataResponse> responseObserver) {
                return new StreamObserver<>() {
                    @Override
                    public void onNext(PushCrawlerUMDataRequest value) {
                        // Each item is recorded as pluginId:artefactId:data, in arrival order.
                        streamed.add(value.getPluginId() + ":" + value.getArtefact().getArtefactId() + ":" + value.getArtefact().getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onCompleted() {
                        // The single reply is sent only after the client half-closes, and it
                        // reuses the artefactId field to carry every recorded item joined by
                        // commas.
                        responseObserver.onNext(PushCrawlerUMDataResponse.newBuilder().setArtefactId(String.join(",", streamed)).setIsKnown(true).build());
                        responseObserver.onCompleted();
                    }
                };
            }
        });

        AckCrawlerUMMessageRequest ack = AckCrawlerUMMessageRequest.newBuilder()
            .setTenantId("t1").setPluginId("p1").setNetworkId("n1").setQueue(Queue.NORMAL).setMessageId("m1").build();
        // The blocking call returns only after the service completes, so acked already holds the
        // request when it is asserted.
        CrawlerEndpointServiceGrpc.newBlockingStub(channel).ackUMMessage(ack);
        assertEquals(List.of(ack), acked);
        assertEquals("m1", acked.get(0).getMessageId());

        // The future hands the asynchronous reply to the test thread; onError completes it
        // exceptionally, so get rethrows any call failure.
        CompletableFuture<PushCrawlerUMDataResponse> answer = new CompletableFuture<>();
        StreamObserver<PushCrawlerUMDataRequest> requests = CrawlerEndpointServiceGrpc.newStub(channel).pushUMDataStream(new StreamObserver<>() {
            @Override
            public void onNext(PushCrawlerUMDataResponse value) {
                answer.complete(value);
            }

            @Override
            public void onError(Throwable t) {
                answer.completeExceptionally(t);
            }

            @Override
            public void onCompleted() {
            }
        });
        // Two items, a1 and a2, share the same plugin id and data, so the joined reply is
        // predictable.
        for (String artefact : List.of("a1", "a2")) {
            requests.onNext(PushCrawlerUMDataRequest.newBuilder().setPluginId("p1")
                .setArtefact(CrawlerData.newBuilder().setArtefactId(artefact).setData("{\"x\":1}")).build());
        }
        // Half-closing the request stream triggers the service's onCompleted, which sends the one
        // reply.
        requests.onCompleted();
        // The 5-second bound makes a missing reply fail the test instead of blocking it.
        PushCrawlerUMDataResponse response = answer.get(5, TimeUnit.SECONDS);
        // Expected value traced from the two items: "p1:a1:{\"x\":1}" and "p1:a2:{\"x\":1}" joined
        // by one comma.
        assertEquals("p1:a1:{\"x\":1},p1:a2:{\"x\":1}", response.getArtefactId());
        assertTrue(response.getIsKnown());
    }

    @Test
    void authenticationEndpointServiceAuthenticates() throws Exception {
        start(new AuthenticationEndpointServiceGrpc.AuthenticationEndpointServiceImplBase() {
            @Override
            public void authenticate(AuthenticationRequest request, StreamObserver<AuthenticationResponse> responseObserver) {
                // Only the password "secret" is accepted; success gives token "token-" plus the
                // username (u1 gives token-u1) and an empty cause, failure an empty token and
                // cause "bad password".
                boolean ok = "secret".equals(request.getPassword());
                responseObserver.onNext(AuthenticationResponse.newBuilder()
                    .setIsAuthenticated(ok).setToken(ok ? "token-" + request.getUsername() : "").setCause(ok ? "" : "bad password").build());
                responseObserver.onCompleted();
            }
        });
        AuthenticationEndpointServiceGrpc.AuthenticationEndpointServiceBlockingStub stub = AuthenticationEndpointServiceGrpc.newBlockingStub(channel);

        AuthenticationResponse accepted = stub.authenticate(AuthenticationRequest.newBuilder().setUsername("u1").setPassword("secret").build());
        assertTrue(accepted.getIsAuthenticated());
        assertEquals("token-u1", accepted.getToken());
        // JSON goes through the messages' descriptor, which AuthenticationEndpointServiceOuterClass builds
        AuthenticationResponse.Builder fromJson = AuthenticationResponse.newBuilder();
        // Printing to JSON and merging back into an empty builder must rebuild an equal message,
        // so every field must survive the JSON mapping.
        JsonFormat.parser().merge(JsonFormat.printer().print(accepted), fromJson);
        assertEquals(accepted, fromJson.build());
        // Password "x" is rejected, so only the cause is checked.
        assertEquals("bad password", stub.authenticate(AuthenticationRequest.newBuilder().setUsername("u1").setPassword("x").build()).getCause());
    }

    @Test
    void credentialsPackageSurvivesBinaryAndJsonRoundTrips() throws Exception {
        // The package fills repeated, map, double and nested message fields, so both round trips
        // cover each field kind.
        CrawlerCredentialsPackage credentialsPackage = CrawlerCredentialsPackage.newBuilder()
            .setEndpoint("https://example.org/api")
            .setBaseUiUrl("https://example.org")
            .addCredentials(CrawlerCredentials.newBuilder().setUsername("u1").setPassword("p1"))
            .addCredentials(CrawlerCredentials.newBuilder().setUsername("u2").setPassword("p2"))
            .putFilters("projects", CrawlerFilters.newBuilder().addFilter("a").addFilter("b").build())
            .setThrottleFactor(0.5)
            .setNetworkId("n1")
            .setCrawlerConfig(CrawlerConfig.newBuilder().setLogReportingEnabled(true).setCurLogReportLevel("WARN"))
            .build();

        CrawlerCredentialsPackage fromBytes = CrawlerCredentialsPackage.parseFrom(credentialsPackage.toByteArray());
        assertEquals(credentialsPackage, fromBytes);
        // The map entry keeps its repeated filter values in order after binary parsing.
        assertEquals(List.of("a", "b"), fromBytes.getFiltersMap().get("projects").getFilterList());
        assertEquals("u2", fromBytes.getCredentials(1).getUsername());

        CrawlerCredentialsPackage.Builder fromJson = CrawlerCredentialsPackage.newBuilder();
        // JSON printing and parsing must also rebuild an equal message, including the nested
        // config checked below.
        JsonFormat.parser().merge(JsonFormat.printer().print(credentialsPackage), fromJson);
        assertEquals(credentialsPackage, fromJson.build());
        assertEquals("WARN", fromJson.getCrawlerConfig().getCurLogReportLevel());
    }
}
