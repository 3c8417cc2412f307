/*
 * Wires up a gRPC service with twenty-one remote calls for both client and server: nineteen unary
 * calls and two client-streaming calls (PushDataStream and PushUMDataStream). Each call is
 * described once by a static MethodDescriptor that holds its full method name, call type and
 * protobuf marshallers. The three client stubs turn a Java method call into getChannel().newCall
 * or a ClientCalls helper on that descriptor. On the server side, bindService pairs the same
 * descriptors with MethodHandlers, which route each incoming call by an integer ID to the matching
 * overridable method of CrawlerEndpointServiceImplBase. The only shared state is the static
 * descriptors and a lazily built ServiceDescriptor, and any call a server subclass does not
 * override answers with status UNIMPLEMENTED.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncClientStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncClientStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holds only static members and nested types, so it acts as a namespace for the descriptors, the
 * stubs and the server base class rather than as an object with state.
 */
public final class CrawlerEndpointServiceGrpc {

  /**
   * Private and empty so that no instance can be made; callers reach everything through the static
   * fields and the newStub, newBlockingStub and newFutureStub factories.
   */
  private CrawlerEndpointServiceGrpc() {}

  /**
   * Matches the service part of every full method name built below. getServiceDescriptor builds
   * its descriptor under this name, and gRPC's ServiceDescriptor rejects any method whose service
   * part differs. Renaming the service therefore means changing this constant and each literal
   * passed to generateFullMethodName together.
   */
  public static final String SERVICE_NAME = "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<ReportCrawlerLogMessageRequest,
      ReportCrawlerLogMessageResponse> METHOD_REPORT_CRAWLER_LOG =
      io.grpc.MethodDescriptor.<ReportCrawlerLogMessageRequest, ReportCrawlerLogMessageResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "ReportCrawlerLog"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              ReportCrawlerLogMessageRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              ReportCrawlerLogMessageResponse.getDefaultInstance()))
          .build();
  /**
   * Full method names take the form "service/method", for example
   * "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService/PollMessage". Servers
   * route on this string, so the method part must be identical on client and server. The
   * marshallers parse with each default instance's parser, so request and response types must
   * match the messages the peer sends.
   */
  public static final io.grpc.MethodDescriptor<PollCrawlerMessageRequest,
      PollCrawlerMessageResponse> METHOD_POLL_MESSAGE =
      io.grpc.MethodDescriptor.<PollCrawlerMessageRequest, PollCrawlerMessageResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PollMessage"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PollCrawlerMessageRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PollCrawlerMessageResponse.getDefaultInstance()))
          .build();
  /**
   * Unary, like the log and poll descriptors above it: one PushCrawlerMessageRequest goes out and
   * one PushCrawlerMessageResponse, or an error status, comes back. bindService pairs it with
   * METHODID_PUSH_MESSAGE so that it reaches pushMessage on the server.
   */
  public static final io.grpc.MethodDescriptor<PushCrawlerMessageRequest,
      PushCrawlerMessageResponse> METHOD_PUSH_MESSAGE =
      io.grpc.MethodDescriptor.<PushCrawlerMessageRequest, PushCrawlerMessageResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushMessage"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerMessageRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerMessageResponse.getDefaultInstance()))
          .build();
  /**
   * Each of poll, push and ack is a separate unary call. Nothing in this class makes an ack follow
   * a poll or a push, so any required sequencing lives in the service implementation and its
   * callers.
   */
  public static final io.grpc.MethodDescriptor<AckCrawlerMessageRequest,
      AckCrawlerMessageResponse> METHOD_ACK_MESSAGE =
      io.grpc.MethodDescriptor.<AckCrawlerMessageRequest, AckCrawlerMessageResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "AckMessage"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              AckCrawlerMessageRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              AckCrawlerMessageResponse.getDefaultInstance()))
          .build();
  /**
   * The Java constant runs UM and MESSAGE together, while the wire name is PollUMMessage. Only the
   * string given to generateFullMethodName is used for routing, so the constant can be renamed
   * freely but the string must stay identical on both peers.
   */
  public static final io.grpc.MethodDescriptor<PollCrawlerUMMessageRequest,
      PollCrawlerUMMessageResponse> METHOD_POLL_UMMESSAGE =
      io.grpc.MethodDescriptor.<PollCrawlerUMMessageRequest, PollCrawlerUMMessageResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PollUMMessage"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PollCrawlerUMMessageRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PollCrawlerUMMessageResponse.getDefaultInstance()))
          .build();
  /**
   * Uses the UM request and response types, which are distinct from those of METHOD_PUSH_MESSAGE.
   * The wire name, the two types and METHODID_PUSH_UMMESSAGE in bindService have to change in
   * step, or the server parses requests with the wrong marshaller or calls the wrong handler.
   */
  public static final io.grpc.MethodDescriptor<PushCrawlerUMMessageRequest,
      PushCrawlerUMMessageResponse> METHOD_PUSH_UMMESSAGE =
      io.grpc.MethodDescriptor.<PushCrawlerUMMessageRequest, PushCrawlerUMMessageResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushUMMessage"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerUMMessageRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerUMMessageResponse.getDefaultInstance()))
          .build();
  /**
   * Routed to ackUMMessage through METHODID_ACK_UMMESSAGE; apart from its name and message types
   * it is built exactly like METHOD_ACK_MESSAGE.
   */
  public static final io.grpc.MethodDescriptor<AckCrawlerUMMessageRequest,
      AckCrawlerUMMessageResponse> METHOD_ACK_UMMESSAGE =
      io.grpc.MethodDescriptor.<AckCrawlerUMMessageRequest, AckCrawlerUMMessageResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "AckUMMessage"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              AckCrawlerUMMessageRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              AckCrawlerUMMessageResponse.getDefaultInstance()))
          .build();
  /**
   * Status reports are unary with one response each. A client that reports repeatedly through the
   * async stub therefore gets a separate callback for every report rather than one long-lived
   * stream.
   */
  public static final io.grpc.MethodDescriptor<PushCrawlerStatusRequest,
      PushCrawlerStatusResponse> METHOD_PUSH_STATUS =
      io.grpc.MethodDescriptor.<PushCrawlerStatusRequest, PushCrawlerStatusResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushStatus"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerStatusRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerStatusResponse.getDefaultInstance()))
          .build();
  /**
   * Same shape as METHOD_PUSH_STATUS but with its own probe request and response types, so the
   * server handles crawler status and probe status in separate methods.
   */
  public static final io.grpc.MethodDescriptor<PushProbeStatusRequest,
      PushProbeStatusResponse> METHOD_PUSH_PROBE_STATUS =
      io.grpc.MethodDescriptor.<PushProbeStatusRequest, PushProbeStatusResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushProbeStatus"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushProbeStatusRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushProbeStatusResponse.getDefaultInstance()))
          .build();
  /**
   * UM variant of the crawler status push; the constant name drops the underscore between UM and
   * STATUS, while the wire name is PushUMStatus.
   */
  public static final io.grpc.MethodDescriptor<PushCrawlerUMStatusRequest,
      PushCrawlerUMStatusResponse> METHOD_PUSH_UMSTATUS =
      io.grpc.MethodDescriptor.<PushCrawlerUMStatusRequest, PushCrawlerUMStatusResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushUMStatus"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerUMStatusRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerUMStatusResponse.getDefaultInstance()))
          .build();
  /**
   * UM variant of the probe status push. It is the last of the status descriptors, and like the
   * others it must appear both in getServiceDescriptor and in bindService.
   */
  public static final io.grpc.MethodDescriptor<PushProbeUMStatusRequest,
      PushProbeUMStatusResponse> METHOD_PUSH_PROBE_UMSTATUS =
      io.grpc.MethodDescriptor.<PushProbeUMStatusRequest, PushProbeUMStatusResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushProbeUMStatus"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushProbeUMStatusRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushProbeUMStatusResponse.getDefaultInstance()))
          .build();
  /**
   * Any list of artefacts travels inside the single request message and the answer inside the
   * single response. Checking many artefacts therefore costs one round trip, but the whole list is
   * bounded by the receiver's maximum inbound message size.
   */
  public static final io.grpc.MethodDescriptor<CheckWhichArtefactsAreKnownRequest,
      CheckWhichArtefactsAreKnownResponse> METHOD_CHECK_WHICH_ARTEFACTS_ARE_KNOWN =
      io.grpc.MethodDescriptor.<CheckWhichArtefactsAreKnownRequest, CheckWhichArtefactsAreKnownResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "CheckWhichArtefactsAreKnown"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              CheckWhichArtefactsAreKnownRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              CheckWhichArtefactsAreKnownResponse.getDefaultInstance()))
          .build();
  /**
   * The constant name carries GET_ to match the wire name GetArtefactDedupeMetadata, while the
   * message types have no Get prefix. Keep that in mind when searching for the handler and the
   * messages.
   */
  public static final io.grpc.MethodDescriptor<ArtefactDedupeMetadataRequest,
      ArtefactDedupeMetadataResponse> METHOD_GET_ARTEFACT_DEDUPE_METADATA =
      io.grpc.MethodDescriptor.<ArtefactDedupeMetadataRequest, ArtefactDedupeMetadataResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "GetArtefactDedupeMetadata"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              ArtefactDedupeMetadataRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              ArtefactDedupeMetadataResponse.getDefaultInstance()))
          .build();
  /**
   * UM counterpart of METHOD_CHECK_WHICH_ARTEFACTS_ARE_KNOWN, with its own request and response
   * types and its own handler, checkWhichUMArtefactsAreKnown.
   */
  public static final io.grpc.MethodDescriptor<CheckWhichUMArtefactsAreKnownRequest,
      CheckWhichUMArtefactsAreKnownResponse> METHOD_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN =
      io.grpc.MethodDescriptor.<CheckWhichUMArtefactsAreKnownRequest, CheckWhichUMArtefactsAreKnownResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "CheckWhichUMArtefactsAreKnown"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              CheckWhichUMArtefactsAreKnownRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              CheckWhichUMArtefactsAreKnownResponse.getDefaultInstance()))
          .build();
  /**
   * UM counterpart of the dedupe metadata lookup. It is routed through
   * METHODID_GET_ARTEFACT_DEDUPE_UMMETADATA (14) to getArtefactDedupeUMMetadata.
   */
  public static final io.grpc.MethodDescriptor<ArtefactDedupeUMMetadataRequest,
      ArtefactDedupeUMMetadataResponse> METHOD_GET_ARTEFACT_DEDUPE_UMMETADATA =
      io.grpc.MethodDescriptor.<ArtefactDedupeUMMetadataRequest, ArtefactDedupeUMMetadataResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "GetArtefactDedupeUMMetadata"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              ArtefactDedupeUMMetadataRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              ArtefactDedupeUMMetadataResponse.getDefaultInstance()))
          .build();
  /**
   * Carries one PushCrawlerDataRequest per call. METHOD_PUSH_DATA_STREAM reuses exactly these
   * request and response types, so the same message objects can be sent either one per call here
   * or many per call there.
   */
  public static final io.grpc.MethodDescriptor<PushCrawlerDataRequest,
      PushCrawlerDataResponse> METHOD_PUSH_DATA =
      io.grpc.MethodDescriptor.<PushCrawlerDataRequest, PushCrawlerDataResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushData"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerDataRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerDataResponse.getDefaultInstance()))
          .build();
  /**
   * Batches items inside one unary message, so the whole batch is marshalled and parsed as a
   * single message and the receiver's inbound size limit applies to the batch as a whole.
   * PUSH_DATA_STREAM instead sends the items as separate messages.
   */
  public static final io.grpc.MethodDescriptor<PushMultipleCrawlerDataRequest,
      PushMultipleCrawlerDataResponse> METHOD_PUSH_MULTIPLE_DATA =
      io.grpc.MethodDescriptor.<PushMultipleCrawlerDataRequest, PushMultipleCrawlerDataResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushMultipleData"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushMultipleCrawlerDataRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushMultipleCrawlerDataResponse.getDefaultInstance()))
          .build();
  /**
   * CLIENT_STREAMING: the client sends any number of PushCrawlerDataRequest messages, then
   * half-closes, and the server answers with one PushCrawlerDataResponse. This type must agree
   * with asyncClientStreamingCall in bindService and in the async stub; marking it UNARY would
   * make gRPC expect exactly one request per call.
   */
  public static final io.grpc.MethodDescriptor<PushCrawlerDataRequest,
      PushCrawlerDataResponse> METHOD_PUSH_DATA_STREAM =
      io.grpc.MethodDescriptor.<PushCrawlerDataRequest, PushCrawlerDataResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushDataStream"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerDataRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerDataResponse.getDefaultInstance()))
          .build();
  /**
   * UM counterpart of METHOD_PUSH_DATA: one PushCrawlerUMDataRequest in and one
   * PushCrawlerUMDataResponse out per call.
   */
  public static final io.grpc.MethodDescriptor<PushCrawlerUMDataRequest,
      PushCrawlerUMDataResponse> METHOD_PUSH_UMDATA =
      io.grpc.MethodDescriptor.<PushCrawlerUMDataRequest, PushCrawlerUMDataResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushUMData"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerUMDataRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerUMDataResponse.getDefaultInstance()))
          .build();
  /**
   * Sends a batch of UM data in a single unary message, so the same whole-message size
   * considerations apply as for METHOD_PUSH_MULTIPLE_DATA.
   */
  public static final io.grpc.MethodDescriptor<PushMultipleCrawlerUMDataRequest,
      PushMultipleCrawlerUMDataResponse> METHOD_PUSH_MULTIPLE_UMDATA =
      io.grpc.MethodDescriptor.<PushMultipleCrawlerUMDataRequest, PushMultipleCrawlerUMDataResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushMultipleUMData"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushMultipleCrawlerUMDataRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushMultipleCrawlerUMDataResponse.getDefaultInstance()))
          .build();
  /**
   * Second and last client-streaming descriptor. It reuses the UM data types of
   * METHOD_PUSH_UMDATA, is bound with METHODID_PUSH_UMDATA_STREAM (20), and is reachable only
   * through the async stub.
   */
  public static final io.grpc.MethodDescriptor<PushCrawlerUMDataRequest,
      PushCrawlerUMDataResponse> METHOD_PUSH_UMDATA_STREAM =
      io.grpc.MethodDescriptor.<PushCrawlerUMDataRequest, PushCrawlerUMDataResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
          .setFullMethodName(generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointService", "PushUMDataStream"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerUMDataRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              PushCrawlerUMDataResponse.getDefaultInstance()))
          .build();

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CrawlerEndpointServiceStub newStub(io.grpc.Channel channel) {
    // Each factory just wraps the given channel; no connection is opened here, and many stubs of
    // any kind may share one channel.
    return new CrawlerEndpointServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CrawlerEndpointServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Exposes only the nineteen unary calls; pushDataStream and pushUMDataStream are absent, so
    // code that streams data must use newStub.
    return new CrawlerEndpointServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static CrawlerEndpointServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Like the blocking stub, offers only the unary calls, each returning a ListenableFuture
    // instead of blocking.
    return new CrawlerEndpointServiceFutureStub(channel);
  }

  /**
   * <pre>
   * Crawler endpoint where the client crawler will receive all commands
   * </pre>
   */
  public static abstract class CrawlerEndpointServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * Used to report logs to agatha
     * </pre>
     */
    public void reportCrawlerLog(ReportCrawlerLogMessageRequest request,
        io.grpc.stub.StreamObserver<ReportCrawlerLogMessageResponse> responseObserver) {
      // The default ignores the request and answers the caller with status UNIMPLEMENTED. A
      // subclass override must finish the call itself, by calling onNext once and then
      // onCompleted, or by calling onError.
      asyncUnimplementedUnaryCall(METHOD_REPORT_CRAWLER_LOG, responseObserver);
    }

    /**
     * <pre>
     * Sent by crawler to poll for new messages.
     * </pre>
     */
    public void pollMessage(PollCrawlerMessageRequest request,
        io.grpc.stub.StreamObserver<PollCrawlerMessageResponse> responseObserver) {
      // The request is already parsed into PollCrawlerMessageRequest when this runs. Whatever the
      // override passes to onNext is what every stub variant's pollMessage returns to its caller.
      asyncUnimplementedUnaryCall(METHOD_POLL_MESSAGE, responseObserver);
    }

    /**
     * <pre>
     * Pushes a message to the crawler.
     * </pre>
     */
    public void pushMessage(PushCrawlerMessageRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerMessageResponse> responseObserver) {
      // Unless overridden, this method and every other one in this class answers UNIMPLEMENTED, so
      // a server can implement a subset of the calls and still bind the whole service.
      asyncUnimplementedUnaryCall(METHOD_PUSH_MESSAGE, responseObserver);
    }

    /**
     * <pre>
     * Ack a message sent by a crawler endpoint.
     * </pre>
     */
    public void ackMessage(AckCrawlerMessageRequest request,
        io.grpc.stub.StreamObserver<AckCrawlerMessageResponse> responseObserver) {
      // Overrides run on a gRPC server executor thread; if one blocks here, that thread stays
      // occupied until the response is sent.
      asyncUnimplementedUnaryCall(METHOD_ACK_MESSAGE, responseObserver);
    }

    /**
     * <pre>
     * Sent by crawler to poll for new UM messages.
     * </pre>
     */
    public void pollUMMessage(PollCrawlerUMMessageRequest request,
        io.grpc.stub.StreamObserver<PollCrawlerUMMessageResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_POLL_UMMESSAGE, responseObserver);
    }

    /**
     * <pre>
     * Pushes a UM message to the crawler.
     * </pre>
     */
    public void pushUMMessage(PushCrawlerUMMessageRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerUMMessageResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUSH_UMMESSAGE, responseObserver);
    }

    /**
     * <pre>
     * Ack a UM message sent by a crawler endpoint.
     * </pre>
     */
    public void ackUMMessage(AckCrawlerUMMessageRequest request,
        io.grpc.stub.StreamObserver<AckCrawlerUMMessageResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_ACK_UMMESSAGE, responseObserver);
    }

    /**
     * <pre>
     * Posts crawler status information
     * </pre>
     */
    public void pushStatus(PushCrawlerStatusRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUSH_STATUS, responseObserver);
    }

    /**
     * <pre>
     * Posts probe status information
     * </pre>
     */
    public void pushProbeStatus(PushProbeStatusRequest request,
        io.grpc.stub.StreamObserver<PushProbeStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUSH_PROBE_STATUS, responseObserver);
    }

    /**
     * <pre>
     * Posts crawler UM status information
     * </pre>
     */
    public void pushUMStatus(PushCrawlerUMStatusRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerUMStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUSH_UMSTATUS, responseObserver);
    }

    /**
     * <pre>
     * Posts probe UM status information
     * </pre>
     */
    public void pushProbeUMStatus(PushProbeUMStatusRequest request,
        io.grpc.stub.StreamObserver<PushProbeUMStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUSH_PROBE_UMSTATUS, responseObserver);
    }

    /**
     * <pre>
     * Ask agatha which ones of the list of submitted artefacts are already known
     * </pre>
     */
    public void checkWhichArtefactsAreKnown(CheckWhichArtefactsAreKnownRequest request,
        io.grpc.stub.StreamObserver<CheckWhichArtefactsAreKnownResponse> responseObserver) {
      // Override to send one CheckWhichArtefactsAreKnownResponse. If it is left as is, clients of
      // all three stubs receive UNIMPLEMENTED for this call, not an empty answer.
      asyncUnimplementedUnaryCall(METHOD_CHECK_WHICH_ARTEFACTS_ARE_KNOWN, responseObserver);
    }

    /**
     * <pre>
     * Ask agatha for the dedupe metadata of an artefact
     * </pre>
     */
    public void getArtefactDedupeMetadata(ArtefactDedupeMetadataRequest request,
        io.grpc.stub.StreamObserver<ArtefactDedupeMetadataResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_ARTEFACT_DEDUPE_METADATA, responseObserver);
    }

    /**
     * <pre>
     * Ask agatha which ones of the list of submitted UM artefacts are already known
     * </pre>
     */
    public void checkWhichUMArtefactsAreKnown(CheckWhichUMArtefactsAreKnownRequest request,
        io.grpc.stub.StreamObserver<CheckWhichUMArtefactsAreKnownResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN, responseObserver);
    }

    /**
     * <pre>
     * Ask agatha for the dedupe metadata of a UM artefact
     * </pre>
     */
    public void getArtefactDedupeUMMetadata(ArtefactDedupeUMMetadataRequest request,
        io.grpc.stub.StreamObserver<ArtefactDedupeUMMetadataResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_ARTEFACT_DEDUPE_UMMETADATA, responseObserver);
    }

    /**
     * <pre>
     * Pushes crawler data to agatha.
     * </pre>
     */
    public void pushData(PushCrawlerDataRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerDataResponse> responseObserver) {
      // Handles the single-item unary push. The streaming push with the same message types is
      // served separately by pushDataStream, so an implementation that wants the same behaviour
      // for both must share code between the two overrides.
      asyncUnimplementedUnaryCall(METHOD_PUSH_DATA, responseObserver);
    }

    /**
     * <pre>
     * Pushes multiple crawler data to agatha.
     * </pre>
     */
    public void pushMultipleData(PushMultipleCrawlerDataRequest request,
        io.grpc.stub.StreamObserver<PushMultipleCrawlerDataResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUSH_MULTIPLE_DATA, responseObserver);
    }

    /**
     * <pre>
     * Streams crawler data to agatha.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<PushCrawlerDataRequest> pushDataStream(
        io.grpc.stub.StreamObserver<PushCrawlerDataResponse> responseObserver) {
      // Returns the observer into which gRPC feeds the client's requests. The default from
      // asyncUnimplementedStreamingCall reports UNIMPLEMENTED on responseObserver and discards any
      // requests that still arrive. An override returns its own observer that collects requests
      // and sends one response after the client completes.
      return asyncUnimplementedStreamingCall(METHOD_PUSH_DATA_STREAM, responseObserver);
    }

    /**
     * <pre>
     * Pushes crawler um data to agatha.
     * </pre>
     */
    public void pushUMData(PushCrawlerUMDataRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerUMDataResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUSH_UMDATA, responseObserver);
    }

    /**
     * <pre>
     * Pushes multiple crawler UM data to agatha.
     * </pre>
     */
    public void pushMultipleUMData(PushMultipleCrawlerUMDataRequest request,
        io.grpc.stub.StreamObserver<PushMultipleCrawlerUMDataResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUSH_MULTIPLE_UMDATA, responseObserver);
    }

    /**
     * <pre>
     * Streams crawler UM data to agatha.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<PushCrawlerUMDataRequest> pushUMDataStream(
        io.grpc.stub.StreamObserver<PushCrawlerUMDataResponse> responseObserver) {
      // Same contract as pushDataStream, but for PushCrawlerUMDataRequest items: the returned
      // observer receives the requests, and responseObserver gets a single
      // PushCrawlerUMDataResponse or an error.
      return asyncUnimplementedStreamingCall(METHOD_PUSH_UMDATA_STREAM, responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing and only override the per-call methods. It
     * builds on getServiceDescriptor(), and gRPC's ServerServiceDefinition builder checks that
     * every method in that descriptor has a handler here and that no handler lacks a descriptor
     * entry. A descriptor added to only one of the two lists therefore fails when the service is
     * bound.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Each addMethod pairs a descriptor with the wrapper for its call kind and with a
      // MethodHandlers that carries that method's ID. Unary calls use asyncUnaryCall and the two
      // streaming calls use asyncClientStreamingCall. Pairing an ID with the wrong wrapper sends
      // the call into the other invoke overload, whose switch ends in AssertionError.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_REPORT_CRAWLER_LOG,
            asyncUnaryCall(
              new MethodHandlers<
                ReportCrawlerLogMessageRequest,
                ReportCrawlerLogMessageResponse>(
                  this, METHODID_REPORT_CRAWLER_LOG)))
          .addMethod(
            METHOD_POLL_MESSAGE,
            asyncUnaryCall(
              new MethodHandlers<
                PollCrawlerMessageRequest,
                PollCrawlerMessageResponse>(
                  this, METHODID_POLL_MESSAGE)))
          .addMethod(
            METHOD_PUSH_MESSAGE,
            asyncUnaryCall(
              new MethodHandlers<
                PushCrawlerMessageRequest,
                PushCrawlerMessageResponse>(
                  this, METHODID_PUSH_MESSAGE)))
          .addMethod(
            METHOD_ACK_MESSAGE,
            asyncUnaryCall(
              new MethodHandlers<
                AckCrawlerMessageRequest,
                AckCrawlerMessageResponse>(
                  this, METHODID_ACK_MESSAGE)))
          .addMethod(
            METHOD_POLL_UMMESSAGE,
            asyncUnaryCall(
              new MethodHandlers<
                PollCrawlerUMMessageRequest,
                PollCrawlerUMMessageResponse>(
                  this, METHODID_POLL_UMMESSAGE)))
          .addMethod(
            METHOD_PUSH_UMMESSAGE,
            asyncUnaryCall(
              new MethodHandlers<
                PushCrawlerUMMessageRequest,
                PushCrawlerUMMessageResponse>(
                  this, METHODID_PUSH_UMMESSAGE)))
          .addMethod(
            METHOD_ACK_UMMESSAGE,
            asyncUnaryCall(
              new MethodHandlers<
                AckCrawlerUMMessageRequest,
                AckCrawlerUMMessageResponse>(
                  this, METHODID_ACK_UMMESSAGE)))
          .addMethod(
            METHOD_PUSH_STATUS,
            asyncUnaryCall(
              new MethodHandlers<
                PushCrawlerStatusRequest,
                PushCrawlerStatusResponse>(
                  this, METHODID_PUSH_STATUS)))
          .addMethod(
            METHOD_PUSH_PROBE_STATUS,
            asyncUnaryCall(
              new MethodHandlers<
                PushProbeStatusRequest,
                PushProbeStatusResponse>(
                  this, METHODID_PUSH_PROBE_STATUS)))
          .addMethod(
            METHOD_PUSH_UMSTATUS,
            asyncUnaryCall(
              new MethodHandlers<
                PushCrawlerUMStatusRequest,
                PushCrawlerUMStatusResponse>(
                  this, METHODID_PUSH_UMSTATUS)))
          .addMethod(
            METHOD_PUSH_PROBE_UMSTATUS,
            asyncUnaryCall(
              new MethodHandlers<
                PushProbeUMStatusRequest,
                PushProbeUMStatusResponse>(
                  this, METHODID_PUSH_PROBE_UMSTATUS)))
          .addMethod(
            METHOD_CHECK_WHICH_ARTEFACTS_ARE_KNOWN,
            asyncUnaryCall(
              new MethodHandlers<
                CheckWhichArtefactsAreKnownRequest,
                CheckWhichArtefactsAreKnownResponse>(
                  this, METHODID_CHECK_WHICH_ARTEFACTS_ARE_KNOWN)))
          .addMethod(
            METHOD_GET_ARTEFACT_DEDUPE_METADATA,
            asyncUnaryCall(
              new MethodHandlers<
                ArtefactDedupeMetadataRequest,
                ArtefactDedupeMetadataResponse>(
                  this, METHODID_GET_ARTEFACT_DEDUPE_METADATA)))
          .addMethod(
            METHOD_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN,
            asyncUnaryCall(
              new MethodHandlers<
                CheckWhichUMArtefactsAreKnownRequest,
                CheckWhichUMArtefactsAreKnownResponse>(
                  this, METHODID_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN)))
          .addMethod(
            METHOD_GET_ARTEFACT_DEDUPE_UMMETADATA,
            asyncUnaryCall(
              new MethodHandlers<
                ArtefactDedupeUMMetadataRequest,
                ArtefactDedupeUMMetadataResponse>(
                  this, METHODID_GET_ARTEFACT_DEDUPE_UMMETADATA)))
          .addMethod(
            METHOD_PUSH_DATA,
            asyncUnaryCall(
              new MethodHandlers<
                PushCrawlerDataRequest,
                PushCrawlerDataResponse>(
                  this, METHODID_PUSH_DATA)))
          .addMethod(
            METHOD_PUSH_MULTIPLE_DATA,
            asyncUnaryCall(
              new MethodHandlers<
                PushMultipleCrawlerDataRequest,
                PushMultipleCrawlerDataResponse>(
                  this, METHODID_PUSH_MULTIPLE_DATA)))
          .addMethod(
            METHOD_PUSH_DATA_STREAM,
            asyncClientStreamingCall(
              new MethodHandlers<
                PushCrawlerDataRequest,
                PushCrawlerDataResponse>(
                  this, METHODID_PUSH_DATA_STREAM)))
          .addMethod(
            METHOD_PUSH_UMDATA,
            asyncUnaryCall(
              new MethodHandlers<
                PushCrawlerUMDataRequest,
                PushCrawlerUMDataResponse>(
                  this, METHODID_PUSH_UMDATA)))
          .addMethod(
            METHOD_PUSH_MULTIPLE_UMDATA,
            asyncUnaryCall(
              new MethodHandlers<
                PushMultipleCrawlerUMDataRequest,
                PushMultipleCrawlerUMDataResponse>(
                  this, METHODID_PUSH_MULTIPLE_UMDATA)))
          .addMethod(
            METHOD_PUSH_UMDATA_STREAM,
            asyncClientStreamingCall(
              new MethodHandlers<
                PushCrawlerUMDataRequest,
                PushCrawlerUMDataResponse>(
                  this, METHODID_PUSH_UMDATA_STREAM)))
          .build();
    }
  }

  /**
   * <pre>
   * Crawler endpoint where the client crawler will receive all commands
   * </pre>
   */
  public static final class CrawlerEndpointServiceStub extends io.grpc.stub.AbstractStub<CrawlerEndpointServiceStub> {
    /**
     * Private, so instances come only from newStub or from build below.
     */
    private CrawlerEndpointServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Carries the CallOptions, such as a deadline or compression, chosen through AbstractStub's
     * with… methods; the channel is shared with the stub this one was derived from.
     */
    private CrawlerEndpointServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's withDeadline, withCompression and similar methods call this to produce a new
     * stub of this same type. The original stub keeps its options, so copies held by different
     * callers do not affect each other.
     */
    @java.lang.Override
    protected CrawlerEndpointServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Returning the concrete stub type lets chained with… calls keep the typed methods of this
      // class.
      return new CrawlerEndpointServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Used to report logs to agatha
     * </pre>
     */
    public void reportCrawlerLog(ReportCrawlerLogMessageRequest request,
        io.grpc.stub.StreamObserver<ReportCrawlerLogMessageResponse> responseObserver) {
      // Returns at once. The response arrives later on a channel executor thread through
      // responseObserver.onNext and onCompleted, or through onError with the failing status. Each
      // call creates a fresh ClientCall, so one stub can run many calls concurrently.
      asyncUnaryCall(
          getChannel().newCall(METHOD_REPORT_CRAWLER_LOG, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Sent by crawler to poll for new messages.
     * </pre>
     */
    public void pollMessage(PollCrawlerMessageRequest request,
        io.grpc.stub.StreamObserver<PollCrawlerMessageResponse> responseObserver) {
      // The current CallOptions are read at call time, so a stub derived with a deadline applies
      // it to this poll, while the stub it came from does not.
      asyncUnaryCall(
          getChannel().newCall(METHOD_POLL_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Pushes a message to the crawler.
     * </pre>
     */
    public void pushMessage(PushCrawlerMessageRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerMessageResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Ack a message sent by a crawler endpoint.
     * </pre>
     */
    public void ackMessage(AckCrawlerMessageRequest request,
        io.grpc.stub.StreamObserver<AckCrawlerMessageResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_ACK_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Sent by crawler to poll for new UM messages.
     * </pre>
     */
    public void pollUMMessage(PollCrawlerUMMessageRequest request,
        io.grpc.stub.StreamObserver<PollCrawlerUMMessageResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_POLL_UMMESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Pushes a UM message to the crawler.
     * </pre>
     */
    public void pushUMMessage(PushCrawlerUMMessageRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerUMMessageResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_UMMESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Ack a UM message sent by a crawler endpoint.
     * </pre>
     */
    public void ackUMMessage(AckCrawlerUMMessageRequest request,
        io.grpc.stub.StreamObserver<AckCrawlerUMMessageResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_ACK_UMMESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Posts crawler status information
     * </pre>
     */
    public void pushStatus(PushCrawlerStatusRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerStatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_STATUS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Posts probe status information
     * </pre>
     */
    public void pushProbeStatus(PushProbeStatusRequest request,
        io.grpc.stub.StreamObserver<PushProbeStatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_PROBE_STATUS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Posts crawler UM status information
     * </pre>
     */
    public void pushUMStatus(PushCrawlerUMStatusRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerUMStatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_UMSTATUS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Posts probe UM status information
     * </pre>
     */
    public void pushProbeUMStatus(PushProbeUMStatusRequest request,
        io.grpc.stub.StreamObserver<PushProbeUMStatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_PROBE_UMSTATUS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Ask agatha which ones of the list of submitted artefacts are already known
     * </pre>
     */
    public void checkWhichArtefactsAreKnown(CheckWhichArtefactsAreKnownRequest request,
        io.grpc.stub.StreamObserver<CheckWhichArtefactsAreKnownResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CHECK_WHICH_ARTEFACTS_ARE_KNOWN, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Ask agatha for the dedupe metadata of an artefact
     * </pre>
     */
    public void getArtefactDedupeMetadata(ArtefactDedupeMetadataRequest request,
        io.grpc.stub.StreamObserver<ArtefactDedupeMetadataResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ARTEFACT_DEDUPE_METADATA, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Ask agatha which ones of the list of submitted UM artefacts are already known
     * </pre>
     */
    public void checkWhichUMArtefactsAreKnown(CheckWhichUMArtefactsAreKnownRequest request,
        io.grpc.stub.StreamObserver<CheckWhichUMArtefactsAreKnownResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Ask agatha for the dedupe metadata of a UM artefact
     * </pre>
     */
    public void getArtefactDedupeUMMetadata(ArtefactDedupeUMMetadataRequest request,
        io.grpc.stub.StreamObserver<ArtefactDedupeUMMetadataResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ARTEFACT_DEDUPE_UMMETADATA, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Pushes crawler data to agatha.
     * </pre>
     */
    public void pushData(PushCrawlerDataRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerDataResponse> responseObserver) {
      // The request must be fully built before this call; the call is started with it as its only
      // message, and the stub adds no retry or batching of its own.
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_DATA, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Pushes multiple crawler data to agatha.
     * </pre>
     */
    public void pushMultipleData(PushMultipleCrawlerDataRequest request,
        io.grpc.stub.StreamObserver<PushMultipleCrawlerDataResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_MULTIPLE_DATA, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Streams crawler data to agatha.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<PushCrawlerDataRequest> pushDataStream(
        io.grpc.stub.StreamObserver<PushCrawlerDataResponse> responseObserver) {
      // Starts the call and returns the request side: send each PushCrawlerDataRequest with
      // onNext, then onCompleted to half-close. The single response or the error reaches
      // responseObserver. StreamObserver is not thread-safe, so sends from several threads need
      // outside synchronization.
      return asyncClientStreamingCall(
          getChannel().newCall(METHOD_PUSH_DATA_STREAM, getCallOptions()), responseObserver);
    }

    /**
     * <pre>
     * Pushes crawler um data to agatha.
     * </pre>
     */
    public void pushUMData(PushCrawlerUMDataRequest request,
        io.grpc.stub.StreamObserver<PushCrawlerUMDataResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_UMDATA, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Pushes multiple crawler UM data to agatha.
     * </pre>
     */
    public void pushMultipleUMData(PushMultipleCrawlerUMDataRequest request,
        io.grpc.stub.StreamObserver<PushMultipleCrawlerUMDataResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUSH_MULTIPLE_UMDATA, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Streams crawler UM data to agatha.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<PushCrawlerUMDataRequest> pushUMDataStream(
        io.grpc.stub.StreamObserver<PushCrawlerUMDataResponse> responseObserver) {
      // Same protocol as pushDataStream for UM data. The server's response arrives only after the
      // client calls onCompleted on the returned observer, or the call ends with onError.
      return asyncClientStreamingCall(
          getChannel().newCall(METHOD_PUSH_UMDATA_STREAM, getCallOptions()), responseObserver);
    }
  }

  /**
   * <pre>
   * Crawler endpoint where the client crawler will receive all commands
   * </pre>
   */
  public static final class CrawlerEndpointServiceBlockingStub extends io.grpc.stub.AbstractStub<CrawlerEndpointServiceBlockingStub> {
    /**
     * Private, like the async stub's constructors; newBlockingStub and build are the only ways in.
     */
    private CrawlerEndpointServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private CrawlerEndpointServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CrawlerEndpointServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Called by AbstractStub's with… methods, so a blocking stub with a deadline is a separate
      // object sharing the same channel.
      return new CrawlerEndpointServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Used to report logs to agatha
     * </pre>
     */
    public ReportCrawlerLogMessageResponse reportCrawlerLog(ReportCrawlerLogMessageRequest request) {
      // Blocks the calling thread until the response arrives and returns it; a failing status is
      // thrown as StatusRuntimeException. Unless a deadline is set, for example through
      // withDeadlineAfter, the wait has no upper bound.
      return blockingUnaryCall(
          getChannel(), METHOD_REPORT_CRAWLER_LOG, getCallOptions(), request);
    }

    /**
     * <pre>
     * Sent by crawler to poll for new messages.
     * </pre>
     */
    public PollCrawlerMessageResponse pollMessage(PollCrawlerMessageRequest request) {
      // Every poll made this way holds the calling thread for the whole round trip, so polling
      // from many places at once needs as many threads.
      return blockingUnaryCall(
          getChannel(), METHOD_POLL_MESSAGE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Pushes a message to the crawler.
     * </pre>
     */
    public PushCrawlerMessageResponse pushMessage(PushCrawlerMessageRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_MESSAGE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Ack a message sent by a crawler endpoint.
     * </pre>
     */
    public AckCrawlerMessageResponse ackMessage(AckCrawlerMessageRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_ACK_MESSAGE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Sent by crawler to poll for new UM messages.
     * </pre>
     */
    public PollCrawlerUMMessageResponse pollUMMessage(PollCrawlerUMMessageRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_POLL_UMMESSAGE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Pushes a UM message to the crawler.
     * </pre>
     */
    public PushCrawlerUMMessageResponse pushUMMessage(PushCrawlerUMMessageRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_UMMESSAGE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Ack a UM message sent by a crawler endpoint.
     * </pre>
     */
    public AckCrawlerUMMessageResponse ackUMMessage(AckCrawlerUMMessageRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_ACK_UMMESSAGE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Posts crawler status information
     * </pre>
     */
    public PushCrawlerStatusResponse pushStatus(PushCrawlerStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_STATUS, getCallOptions(), request);
    }

    /**
     * <pre>
     * Posts probe status information
     * </pre>
     */
    public PushProbeStatusResponse pushProbeStatus(PushProbeStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_PROBE_STATUS, getCallOptions(), request);
    }

    /**
     * <pre>
     * Posts crawler UM status information
     * </pre>
     */
    public PushCrawlerUMStatusResponse pushUMStatus(PushCrawlerUMStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_UMSTATUS, getCallOptions(), request);
    }

    /**
     * <pre>
     * Posts probe UM status information
     * </pre>
     */
    public PushProbeUMStatusResponse pushProbeUMStatus(PushProbeUMStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_PROBE_UMSTATUS, getCallOptions(), request);
    }

    /**
     * <pre>
     * Ask agatha which ones of the list of submitted artefacts are already known
     * </pre>
     */
    public CheckWhichArtefactsAreKnownResponse checkWhichArtefactsAreKnown(CheckWhichArtefactsAreKnownRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CHECK_WHICH_ARTEFACTS_ARE_KNOWN, getCallOptions(), request);
    }

    /**
     * <pre>
     * Ask agatha for the dedupe metadata of an artefact
     * </pre>
     */
    public ArtefactDedupeMetadataResponse getArtefactDedupeMetadata(ArtefactDedupeMetadataRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_ARTEFACT_DEDUPE_METADATA, getCallOptions(), request);
    }

    /**
     * <pre>
     * Ask agatha which ones of the list of submitted UM artefacts are already known
     * </pre>
     */
    public CheckWhichUMArtefactsAreKnownResponse checkWhichUMArtefactsAreKnown(CheckWhichUMArtefactsAreKnownRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN, getCallOptions(), request);
    }

    /**
     * <pre>
     * Ask agatha for the dedupe metadata of a UM artefact
     * </pre>
     */
    public ArtefactDedupeUMMetadataResponse getArtefactDedupeUMMetadata(ArtefactDedupeUMMetadataRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_ARTEFACT_DEDUPE_UMMETADATA, getCallOptions(), request);
    }

    /**
     * <pre>
     * Pushes crawler data to agatha.
     * </pre>
     */
    public PushCrawlerDataResponse pushData(PushCrawlerDataRequest request) {
      // Same call as the async pushData, but the result comes back as the return value; errors,
      // including UNIMPLEMENTED from a server that did not override pushData, surface as
      // StatusRuntimeException.
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_DATA, getCallOptions(), request);
    }

    /**
     * <pre>
     * Pushes multiple crawler data to agatha.
     * </pre>
     */
    public PushMultipleCrawlerDataResponse pushMultipleData(PushMultipleCrawlerDataRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_MULTIPLE_DATA, getCallOptions(), request);
    }

    /**
     * <pre>
     * Pushes crawler um data to agatha.
     * </pre>
     */
    public PushCrawlerUMDataResponse pushUMData(PushCrawlerUMDataRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_UMDATA, getCallOptions(), request);
    }

    /**
     * <pre>
     * Pushes multiple crawler UM data to agatha.
     * </pre>
     */
    public PushMultipleCrawlerUMDataResponse pushMultipleUMData(PushMultipleCrawlerUMDataRequest request) {
      // Last of the blocking methods. There is no blocking form of the two client-streaming calls.
      return blockingUnaryCall(
          getChannel(), METHOD_PUSH_MULTIPLE_UMDATA, getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * Crawler endpoint where the client crawler will receive all commands
   * </pre>
   */
  public static final class CrawlerEndpointServiceFutureStub extends io.grpc.stub.AbstractStub<CrawlerEndpointServiceFutureStub> {
    /**
     * Private; instances come from newFutureStub or build.
     */
    private CrawlerEndpointServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private CrawlerEndpointServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CrawlerEndpointServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Lets with… methods on AbstractStub return a future stub with new CallOptions while the
      // original keeps its own.
      return new CrawlerEndpointServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Used to report logs to agatha
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ReportCrawlerLogMessageResponse> reportCrawlerLog(
        ReportCrawlerLogMessageRequest request) {
      // Returns a ListenableFuture at once. It completes with the response or fails with
      // StatusRuntimeException, which get() wraps in ExecutionException. Cancelling the future
      // cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_REPORT_CRAWLER_LOG, getCallOptions()), request);
    }

    /**
     * <pre>
     * Sent by crawler to poll for new messages.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PollCrawlerMessageResponse> pollMessage(
        PollCrawlerMessageRequest request) {
      // Listeners added to the returned future run when the poll completes, on the executor given
      // to them, so no thread has to wait on get().
      return futureUnaryCall(
          getChannel().newCall(METHOD_POLL_MESSAGE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Pushes a message to the crawler.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushCrawlerMessageResponse> pushMessage(
        PushCrawlerMessageRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_MESSAGE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Ack a message sent by a crawler endpoint.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<AckCrawlerMessageResponse> ackMessage(
        AckCrawlerMessageRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_ACK_MESSAGE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Sent by crawler to poll for new UM messages.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PollCrawlerUMMessageResponse> pollUMMessage(
        PollCrawlerUMMessageRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_POLL_UMMESSAGE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Pushes a UM message to the crawler.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushCrawlerUMMessageResponse> pushUMMessage(
        PushCrawlerUMMessageRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_UMMESSAGE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Ack a UM message sent by a crawler endpoint.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<AckCrawlerUMMessageResponse> ackUMMessage(
        AckCrawlerUMMessageRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_ACK_UMMESSAGE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Posts crawler status information
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushCrawlerStatusResponse> pushStatus(
        PushCrawlerStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_STATUS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Posts probe status information
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushProbeStatusResponse> pushProbeStatus(
        PushProbeStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_PROBE_STATUS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Posts crawler UM status information
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushCrawlerUMStatusResponse> pushUMStatus(
        PushCrawlerUMStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_UMSTATUS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Posts probe UM status information
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushProbeUMStatusResponse> pushProbeUMStatus(
        PushProbeUMStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_PROBE_UMSTATUS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Ask agatha which ones of the list of submitted artefacts are already known
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CheckWhichArtefactsAreKnownResponse> checkWhichArtefactsAreKnown(
        CheckWhichArtefactsAreKnownRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CHECK_WHICH_ARTEFACTS_ARE_KNOWN, getCallOptions()), request);
    }

    /**
     * <pre>
     * Ask agatha for the dedupe metadata of an artefact
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ArtefactDedupeMetadataResponse> getArtefactDedupeMetadata(
        ArtefactDedupeMetadataRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_ARTEFACT_DEDUPE_METADATA, getCallOptions()), request);
    }

    /**
     * <pre>
     * Ask agatha which ones of the list of submitted UM artefacts are already known
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CheckWhichUMArtefactsAreKnownResponse> checkWhichUMArtefactsAreKnown(
        CheckWhichUMArtefactsAreKnownRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN, getCallOptions()), request);
    }

    /**
     * <pre>
     * Ask agatha for the dedupe metadata of a UM artefact
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ArtefactDedupeUMMetadataResponse> getArtefactDedupeUMMetadata(
        ArtefactDedupeUMMetadataRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_ARTEFACT_DEDUPE_UMMETADATA, getCallOptions()), request);
    }

    /**
     * <pre>
     * Pushes crawler data to agatha.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushCrawlerDataResponse> pushData(
        PushCrawlerDataRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_DATA, getCallOptions()), request);
    }

    /**
     * <pre>
     * Pushes multiple crawler data to agatha.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushMultipleCrawlerDataResponse> pushMultipleData(
        PushMultipleCrawlerDataRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_MULTIPLE_DATA, getCallOptions()), request);
    }

    /**
     * <pre>
     * Pushes crawler um data to agatha.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushCrawlerUMDataResponse> pushUMData(
        PushCrawlerUMDataRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_UMDATA, getCallOptions()), request);
    }

    /**
     * <pre>
     * Pushes multiple crawler UM data to agatha.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PushMultipleCrawlerUMDataResponse> pushMultipleUMData(
        PushMultipleCrawlerUMDataRequest request) {
      // Last future method. As on the blocking stub, the streaming calls are not offered here.
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUSH_MULTIPLE_UMDATA, getCallOptions()), request);
    }
  }

  /**
   * These IDs only select a branch in MethodHandlers' two invoke switches and never travel on the
   * wire. Values 0 to 18 are the unary calls handled by the first invoke, and 19 and 20 the
   * client-streaming ones handled by the second. Each ID must be unique and sit in the switch that
   * matches its call kind.
   */
  private static final int METHODID_REPORT_CRAWLER_LOG = 0;
  private static final int METHODID_POLL_MESSAGE = 1;
  private static final int METHODID_PUSH_MESSAGE = 2;
  private static final int METHODID_ACK_MESSAGE = 3;
  private static final int METHODID_POLL_UMMESSAGE = 4;
  private static final int METHODID_PUSH_UMMESSAGE = 5;
  private static final int METHODID_ACK_UMMESSAGE = 6;
  private static final int METHODID_PUSH_STATUS = 7;
  private static final int METHODID_PUSH_PROBE_STATUS = 8;
  private static final int METHODID_PUSH_UMSTATUS = 9;
  private static final int METHODID_PUSH_PROBE_UMSTATUS = 10;
  private static final int METHODID_CHECK_WHICH_ARTEFACTS_ARE_KNOWN = 11;
  private static final int METHODID_GET_ARTEFACT_DEDUPE_METADATA = 12;
  private static final int METHODID_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN = 13;
  private static final int METHODID_GET_ARTEFACT_DEDUPE_UMMETADATA = 14;
  private static final int METHODID_PUSH_DATA = 15;
  private static final int METHODID_PUSH_MULTIPLE_DATA = 16;
  /**
   * Numbering skips the two stream calls, so the unary IDs stay contiguous from 0 to 18. This
   * order differs from the descriptor order in getServiceDescriptor, which does not matter because
   * bindService pairs each descriptor with its ID by name.
   */
  private static final int METHODID_PUSH_UMDATA = 17;
  private static final int METHODID_PUSH_MULTIPLE_UMDATA = 18;
  /**
   * The two streaming IDs come last and are the only ones the streaming invoke accepts.
   */
  private static final int METHODID_PUSH_DATA_STREAM = 19;
  private static final int METHODID_PUSH_UMDATA_STREAM = 20;

  /**
   * Implements all four server call interfaces, although this service registers it only as
   * UnaryMethod or ClientStreamingMethod. The unary and server-streaming interfaces share the
   * invoke(Req, StreamObserver) shape, and the client- and bidi-streaming ones share
   * invoke(StreamObserver), so one class with two overloads covers all four.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The instance bindService passes as this. Every handler from one binding calls back into the
     * same object, so its overrides may run concurrently for different calls and must guard any
     * shared state.
     */
    private final CrawlerEndpointServiceImplBase serviceImpl;
    /**
     * Fixed at construction; it picks the branch in invoke for every call this handler serves.
     */
    private final int methodId;

    /**
     * Package-private and used only from bindService, which is where each ID gets tied to its
     * descriptor.
     */
    MethodHandlers(CrawlerEndpointServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called by gRPC once per unary call, after the single request has been parsed. The unchecked
     * casts hold only because bindService gives each ID the descriptor whose marshallers produce
     * exactly these types; a mismatch there would surface here as ClassCastException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a call to …/PushData was bound with METHODID_PUSH_DATA = 15, so the switch
      // reaches the pushData branch and hands the parsed PushCrawlerDataRequest to serviceImpl.
      switch (methodId) {
        case METHODID_REPORT_CRAWLER_LOG:
          serviceImpl.reportCrawlerLog((ReportCrawlerLogMessageRequest) request,
              (io.grpc.stub.StreamObserver<ReportCrawlerLogMessageResponse>) responseObserver);
          // Each break matters: without it, control falls into the next case and calls a second
          // service method with a request of the wrong type.
          break;
        case METHODID_POLL_MESSAGE:
          serviceImpl.pollMessage((PollCrawlerMessageRequest) request,
              (io.grpc.stub.StreamObserver<PollCrawlerMessageResponse>) responseObserver);
          break;
        case METHODID_PUSH_MESSAGE:
          serviceImpl.pushMessage((PushCrawlerMessageRequest) request,
              (io.grpc.stub.StreamObserver<PushCrawlerMessageResponse>) responseObserver);
          break;
        case METHODID_ACK_MESSAGE:
          serviceImpl.ackMessage((AckCrawlerMessageRequest) request,
              (io.grpc.stub.StreamObserver<AckCrawlerMessageResponse>) responseObserver);
          break;
        case METHODID_POLL_UMMESSAGE:
          serviceImpl.pollUMMessage((PollCrawlerUMMessageRequest) request,
              (io.grpc.stub.StreamObserver<PollCrawlerUMMessageResponse>) responseObserver);
          break;
        case METHODID_PUSH_UMMESSAGE:
          serviceImpl.pushUMMessage((PushCrawlerUMMessageRequest) request,
              (io.grpc.stub.StreamObserver<PushCrawlerUMMessageResponse>) responseObserver);
          break;
        case METHODID_ACK_UMMESSAGE:
          serviceImpl.ackUMMessage((AckCrawlerUMMessageRequest) request,
              (io.grpc.stub.StreamObserver<AckCrawlerUMMessageResponse>) responseObserver);
          break;
        case METHODID_PUSH_STATUS:
          serviceImpl.pushStatus((PushCrawlerStatusRequest) request,
              (io.grpc.stub.StreamObserver<PushCrawlerStatusResponse>) responseObserver);
          break;
        case METHODID_PUSH_PROBE_STATUS:
          serviceImpl.pushProbeStatus((PushProbeStatusRequest) request,
              (io.grpc.stub.StreamObserver<PushProbeStatusResponse>) responseObserver);
          break;
        case METHODID_PUSH_UMSTATUS:
          serviceImpl.pushUMStatus((PushCrawlerUMStatusRequest) request,
              (io.grpc.stub.StreamObserver<PushCrawlerUMStatusResponse>) responseObserver);
          break;
        case METHODID_PUSH_PROBE_UMSTATUS:
          serviceImpl.pushProbeUMStatus((PushProbeUMStatusRequest) request,
              (io.grpc.stub.StreamObserver<PushProbeUMStatusResponse>) responseObserver);
          break;
        case METHODID_CHECK_WHICH_ARTEFACTS_ARE_KNOWN:
          serviceImpl.checkWhichArtefactsAreKnown((CheckWhichArtefactsAreKnownRequest) request,
              (io.grpc.stub.StreamObserver<CheckWhichArtefactsAreKnownResponse>) responseObserver);
          break;
        case METHODID_GET_ARTEFACT_DEDUPE_METADATA:
          serviceImpl.getArtefactDedupeMetadata((ArtefactDedupeMetadataRequest) request,
              (io.grpc.stub.StreamObserver<ArtefactDedupeMetadataResponse>) responseObserver);
          break;
        case METHODID_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN:
          serviceImpl.checkWhichUMArtefactsAreKnown((CheckWhichUMArtefactsAreKnownRequest) request,
              (io.grpc.stub.StreamObserver<CheckWhichUMArtefactsAreKnownResponse>) responseObserver);
          break;
        case METHODID_GET_ARTEFACT_DEDUPE_UMMETADATA:
          serviceImpl.getArtefactDedupeUMMetadata((ArtefactDedupeUMMetadataRequest) request,
              (io.grpc.stub.StreamObserver<ArtefactDedupeUMMetadataResponse>) responseObserver);
          break;
        case METHODID_PUSH_DATA:
          serviceImpl.pushData((PushCrawlerDataRequest) request,
              (io.grpc.stub.StreamObserver<PushCrawlerDataResponse>) responseObserver);
          break;
        case METHODID_PUSH_MULTIPLE_DATA:
          serviceImpl.pushMultipleData((PushMultipleCrawlerDataRequest) request,
              (io.grpc.stub.StreamObserver<PushMultipleCrawlerDataResponse>) responseObserver);
          break;
        case METHODID_PUSH_UMDATA:
          serviceImpl.pushUMData((PushCrawlerUMDataRequest) request,
              (io.grpc.stub.StreamObserver<PushCrawlerUMDataResponse>) responseObserver);
          break;
        case METHODID_PUSH_MULTIPLE_UMDATA:
          serviceImpl.pushMultipleUMData((PushMultipleCrawlerUMDataRequest) request,
              (io.grpc.stub.StreamObserver<PushMultipleCrawlerUMDataResponse>) responseObserver);
          break;
        // Reached for a streaming ID (19 or 20) or any unknown value. Since handlers are built
        // only in bindService, this signals a wiring mismatch there.
        default:
          // Fails loudly with an Error, so the mismatch shows up on the first such call instead of
          // leaving the call unanswered.
          throw new AssertionError();
      }
    }

    /**
     * Called once when a client-streaming call opens, before any request arrives. It returns the
     * observer into which gRPC delivers each request, and the cast back to StreamObserver<Req>
     * holds because IDs 19 and 20 are bound only with their matching descriptors.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only the two client-streaming IDs are handled here; every unary ID falls through to
      // default.
      switch (methodId) {
        case METHODID_PUSH_DATA_STREAM:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.pushDataStream(
              (io.grpc.stub.StreamObserver<PushCrawlerDataResponse>) responseObserver);
        case METHODID_PUSH_UMDATA_STREAM:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.pushUMDataStream(
              (io.grpc.stub.StreamObserver<PushCrawlerUMDataResponse>) responseObserver);
        default:
          // Reached if a unary ID was bound with asyncClientStreamingCall, the mirror case of the
          // unary switch's default.
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC tooling, such as server reflection, access to the protobuf FileDescriptor behind
   * this service; it is attached to the service descriptor through setSchemaDescriptor.
   */
  private static final class CrawlerEndpointServiceDescriptorSupplier implements io.grpc.protobuf.ProtoFileDescriptorSupplier {
    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Delegates to CrawlerEndpointServiceOuterClass, so the schema seen by tools is the one that
      // defines the message classes used by the marshallers above.
      return CrawlerEndpointServiceOuterClass.getDescriptor();
    }
  }

  /**
   * Null until the first getServiceDescriptor call. It is volatile so that a thread reading a
   * non-null value also sees the fully built descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor once using double-checked locking; later calls return the cached
   * instance without taking the lock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, so the common path touches it a single time.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Locks on the class object so that concurrent first callers build only one descriptor.
      synchronized (CrawlerEndpointServiceGrpc.class) {
        // Re-reads under the lock because another thread may have finished building while this one
        // waited; skipping this check would build a second, separate descriptor.
        result = serviceDescriptor;
        if (result == null) {
          // Lists all 21 descriptors. ServiceDescriptor checks each one's service name against
          // SERVICE_NAME and rejects duplicate full names, and bindService must register a handler
          // for every entry here. The field is assigned only after build(), so other threads never
          // see a half-built value.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CrawlerEndpointServiceDescriptorSupplier())
              .addMethod(METHOD_REPORT_CRAWLER_LOG)
              .addMethod(METHOD_POLL_MESSAGE)
              .addMethod(METHOD_PUSH_MESSAGE)
              .addMethod(METHOD_ACK_MESSAGE)
              .addMethod(METHOD_POLL_UMMESSAGE)
              .addMethod(METHOD_PUSH_UMMESSAGE)
              .addMethod(METHOD_ACK_UMMESSAGE)
              .addMethod(METHOD_PUSH_STATUS)
              .addMethod(METHOD_PUSH_PROBE_STATUS)
              .addMethod(METHOD_PUSH_UMSTATUS)
              .addMethod(METHOD_PUSH_PROBE_UMSTATUS)
              .addMethod(METHOD_CHECK_WHICH_ARTEFACTS_ARE_KNOWN)
              .addMethod(METHOD_GET_ARTEFACT_DEDUPE_METADATA)
              .addMethod(METHOD_CHECK_WHICH_UMARTEFACTS_ARE_KNOWN)
              .addMethod(METHOD_GET_ARTEFACT_DEDUPE_UMMETADATA)
              .addMethod(METHOD_PUSH_DATA)
              .addMethod(METHOD_PUSH_MULTIPLE_DATA)
              .addMethod(METHOD_PUSH_DATA_STREAM)
              .addMethod(METHOD_PUSH_UMDATA)
              .addMethod(METHOD_PUSH_MULTIPLE_UMDATA)
              .addMethod(METHOD_PUSH_UMDATA_STREAM)
              .build();
        }
      }
    }
    // Every caller, including bindService on each server, gets the same cached instance.
    return result;
  }
}
