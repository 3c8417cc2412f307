/*
 * Defines the client and server bindings for one unary Authenticate call that takes an
 * AuthenticationRequest and returns an AuthenticationResponse. Clients wrap a Channel in one of
 * three stubs (callback, blocking or ListenableFuture), and each sends through
 * METHOD_AUTHENTICATE, which names the call and marshals both messages with protobuf. Servers
 * subclass the abstract base, override authenticate and register it through bindService, which
 * routes incoming calls through MethodHandlers by a numeric method id. The service descriptor is
 * built lazily, once, and links to the proto file descriptor held by the outer class.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;

public final class AuthenticationEndpointServiceGrpc {

  /**
   * Private so the class is never instantiated; it only carries static members and nested types.
   */
  private AuthenticationEndpointServiceGrpc() {}

  /**
   * METHOD_AUTHENTICATE repeats this literal instead of using the constant, so both must change
   * together, or clients and servers will resolve different "service/method" names.
   */
  public static final String SERVICE_NAME = "com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationEndpointService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest,
      com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse> METHOD_AUTHENTICATE =
      io.grpc.MethodDescriptor.<com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest, com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
              "com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationEndpointService", "Authenticate"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse.getDefaultInstance()))
          .build();

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthenticationEndpointServiceStub newStub(io.grpc.Channel channel) {
    return new AuthenticationEndpointServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AuthenticationEndpointServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new AuthenticationEndpointServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static AuthenticationEndpointServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new AuthenticationEndpointServiceFutureStub(channel);
  }

  /**
   * Servers extend this and override authenticate; calls reach whichever override the registered
   * instance provides.
   */
  public static abstract class AuthenticationEndpointServiceImplBase implements io.grpc.BindableService {

    public void authenticate(com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest request,
        io.grpc.stub.StreamObserver<com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse> responseObserver) {
      // Default reply when authenticate is not overridden: the call fails with UNIMPLEMENTED
      // status, so the client is not left waiting.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_AUTHENTICATE, responseObserver);
    }

    /**
     * Final so subclasses cannot alter routing; each incoming Authenticate call is wrapped as an
     * async unary call and dispatched to this instance through MethodHandlers with
     * METHODID_AUTHENTICATE.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                METHOD_AUTHENTICATE,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest,
                    com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse>(
                      this, METHODID_AUTHENTICATE)))
              .build();
    }
  }

  /**
   * Callback-style stub: authenticate returns at once and the result or error arrives later on the
   * supplied observer.
   */
  public static final class AuthenticationEndpointServiceStub extends io.grpc.stub.AbstractStub<AuthenticationEndpointServiceStub> {
    private AuthenticationEndpointServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AuthenticationEndpointServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with-style option such as a deadline makes a copy, so the
     * copy keeps this concrete type and the same channel.
     */
    @Override
    protected AuthenticationEndpointServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new AuthenticationEndpointServiceStub(channel, callOptions);
    }

    public void authenticate(com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest request,
        io.grpc.stub.StreamObserver<com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse> responseObserver) {
      // A fresh ClientCall is created for each invocation with this stub's current call options;
      // the observer gets onNext then onCompleted, or onError.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_AUTHENTICATE, getCallOptions()), request, responseObserver);
    }
  }

  public static final class AuthenticationEndpointServiceBlockingStub extends io.grpc.stub.AbstractStub<AuthenticationEndpointServiceBlockingStub> {
    private AuthenticationEndpointServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AuthenticationEndpointServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthenticationEndpointServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new AuthenticationEndpointServiceBlockingStub(channel, callOptions);
    }

    public com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse authenticate(com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest request) {
      // Blocks the calling thread until the response arrives; a failed call surfaces as a
      // StatusRuntimeException instead of a return value.
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_AUTHENTICATE, getCallOptions(), request);
    }
  }

  public static final class AuthenticationEndpointServiceFutureStub extends io.grpc.stub.AbstractStub<AuthenticationEndpointServiceFutureStub> {
    private AuthenticationEndpointServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AuthenticationEndpointServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthenticationEndpointServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new AuthenticationEndpointServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse> authenticate(
        com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest request) {
      // Returns immediately; the future later completes with the response or fails with the call's
      // status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_AUTHENTICATE, getCallOptions()), request);
    }
  }

  /**
   * Index that MethodHandlers switches on to pick the service method; 0 is the only value defined
   * here.
   */
  private static final int METHODID_AUTHENTICATE = 0;

  /**
   * One adapter class implements every call shape gRPC can ask for, and the stored methodId
   * decides which service method a call reaches.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AuthenticationEndpointServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AuthenticationEndpointServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs this id only with METHOD_AUTHENTICATE,
      // whose types are AuthenticationRequest and AuthenticationResponse.
      switch (methodId) {
        case METHODID_AUTHENTICATE:
          serviceImpl.authenticate((com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationRequest) request,
              (io.grpc.stub.StreamObserver<com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationResponse>) responseObserver);
          break;
        default:
          // Reached only if an id is bound that this switch does not know.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming-request method is bound here, so every id ends in the default branch.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies the proto file descriptor to the ServiceDescriptor so tooling that inspects the
   * schema can read the message definitions.
   */
  private static final class AuthenticationEndpointServiceDescriptorSupplier implements io.grpc.protobuf.ProtoFileDescriptorSupplier {
    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.torrotro.agatha.shared.grpc.services.ingest.AuthenticationEndpointServiceOuterClass.getDescriptor();
    }
  }

  /**
   * Volatile so a descriptor built by one thread is fully visible to others that read it without
   * taking the lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // Double-checked locking: the unlocked read skips the lock once the descriptor exists, and the
    // re-read inside the lock stops two threads from both building it.
    if (result == null) {
      synchronized (AuthenticationEndpointServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AuthenticationEndpointServiceDescriptorSupplier())
              .addMethod(METHOD_AUTHENTICATE)
              .build();
        }
      }
    }
    return result;
  }
}
