/*
 * Holds the protobuf descriptors for the authentication messages and service. The static block
 * parses a serialized file descriptor once at class load and stores the root through an assigner
 * callback. It then takes the two message types by position and builds reflection accessor tables
 * naming their fields. getDescriptor returns that root to the descriptor supplier in the gRPC
 * class, and the registration methods have no extensions to add.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class AuthenticationEndpointServiceOuterClass {

  private AuthenticationEndpointServiceOuterClass() {

  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {

  }

  public static void registerAllExtensions(ExtensionRegistry registry) {

    // Forwards to the lite overload, which has nothing to register.
    registerAllExtensions((ExtensionRegistryLite) registry);

  }

  /**
   * Request message type, taken from position 0 of the file's message list.
   */
  static final Descriptors.Descriptor internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationRequest_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationRequest_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationResponse_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationResponse_fieldAccessorTable;

  /**
   * Set by the assigner during static initialization; code running before that finishes would read
   * null.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {

    // Serialized descriptor split across concatenated literals; the bytes must stay intact,
    // because a parse failure here throws during class initialization and makes the class
    // unusable.
    String[] descriptorData = {
        "\n*ingest/AuthenticationEndpointService.proto\022/com.torrotro.agatha.shared.grpc.services" + ".ingest\";\n\025AuthenticationRequest\022\020\n\busername\030\001 \001(\t\022\020\n\bpassword\030\002" + " "
            + "\001(\t\"P\n\026AuthenticationResponse\022\030\n\020is_authenticated\030\001 \001(\b\022\r\n\005token\030"
            + "\002 \001(\t\022\r\n\005cause\030\003 \001(\t2\301\001\n\035AuthenticationEndpointService\022\237\001"
            + "\n\014Authenticate\022F.com.torrotro.agatha.shared.grpc.services.ingest"
            + ".AuthenticationRequest\032G.com.torrotro.agatha.shared.grpc.ser"
            + "vices.ingest.AuthenticationResponseB\002P\001b\006proto3",};
    // Receives the built root; returning null tells protobuf there is no extension registry to
    // apply.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {

        descriptor = root;
        return null;
      }
    };
    // The empty array means this file declares no dependencies on other proto files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {

    }, assigner);
    // Must follow the build call, since getDescriptor reads the field the assigner just set.
    internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationRequest_descriptor = getDescriptor()

        .getMessageTypes().get(0);
    // Camel-case names are matched to the message's fields by position, so their order must follow
    // the field order in the descriptor.
    internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationRequest_descriptor,
        new String[] {"Username", "Password",});
    // Response message type, taken from position 1 of the file's message list.
    internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationResponse_descriptor = getDescriptor()

        .getMessageTypes().get(1);
    internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AuthenticationResponse_descriptor,
        new String[] {"IsAuthenticated", "Token", "Cause",});
  }

  /**
   * The first call triggers class initialization, so the static block has always run before the
   * root is returned.
   */
  public static Descriptors.FileDescriptor getDescriptor() {

    return descriptor;
  }
}
