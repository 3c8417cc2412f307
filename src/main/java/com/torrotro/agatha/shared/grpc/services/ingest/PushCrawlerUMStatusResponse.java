/*
 * Defines a protobuf message with no fields, used as the reply type for a crawler status push.
 * Parsing reads tags until the input ends, skipping and discarding every field it meets, while
 * serializing writes nothing and always reports a size of zero. A single DEFAULT_INSTANCE is built
 * at class load and stands in for the empty message in toBuilder and in Builder.mergeFrom. Every
 * static parseFrom overload, and Builder.mergeFrom on a stream, goes through the shared PARSER,
 * which calls the parsing constructor. The nested Builder only creates fresh instances, since
 * there is no field state to copy.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.torrotro.agatha.shared.grpc.services.ingest.PushCrawlerUMStatusResponse}
 */
public final class PushCrawlerUMStatusResponse extends
        GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.torrotro.agatha.shared.grpc.services.ingest.PushCrawlerUMStatusResponse)
        PushCrawlerUMStatusResponseOrBuilder {
  // Use PushCrawlerUMStatusResponse.newBuilder() to construct.
  private PushCrawlerUMStatusResponse(GeneratedMessageV3.Builder<?> builder) {
    // Hands the builder to the base class, which keeps its parent link; there are no fields of
    // this type to copy.
    super(builder);
  }
  private PushCrawlerUMStatusResponse() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until readTag returns 0 at end of input, or until skipField returns false on an
   * end-group tag. For example, for the bytes of a varint in field 1, tag 8 is read, skipField
   * consumes the varint, the next readTag returns 0 and the loop stops with nothing kept.
   */
  private PushCrawlerUMStatusResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly built message so callers can recover it through getUnfinishedMessage,
      // as Builder.mergeFrom does.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O errors so that this constructor only throws
      // InvalidProtocolBufferException, which PARSER.parsePartialFrom declares.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Sits in finally so it runs whether parsing succeeds or throws.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_PushCrawlerUMStatusResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_PushCrawlerUMStatusResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PushCrawlerUMStatusResponse.class, Builder.class);
  }

  /**
   * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields there is nothing to check, so the first call stores 1 and every
    // later call returns true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes no bytes, so every instance serializes to an empty byte sequence.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize comes from the base class and holds -1 until computed; here the computed size
    // is 0 and is stored for later calls.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Same reference is equal; other types go to the base equals; any two instances of this type
    // compare equal because there are no fields.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PushCrawlerUMStatusResponse)) {
      return super.equals(obj);
    }
    PushCrawlerUMStatusResponse other = (PushCrawlerUMStatusResponse) obj;

    boolean result = true;
    return result;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed; the hash mixes the descriptor hash with the hash
    // of unknownFields.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER; the InputStream and CodedInputStream forms
   * go through parseWithIOException so that read errors reach the caller as IOException.
   */
  public static PushCrawlerUMStatusResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PushCrawlerUMStatusResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PushCrawlerUMStatusResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PushCrawlerUMStatusResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PushCrawlerUMStatusResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PushCrawlerUMStatusResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PushCrawlerUMStatusResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PushCrawlerUMStatusResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses exactly that many bytes, so several
   * messages can share one stream.
   */
  public static PushCrawlerUMStatusResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static PushCrawlerUMStatusResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static PushCrawlerUMStatusResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PushCrawlerUMStatusResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public PushCrawlerUMStatusResponse.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Builds from DEFAULT_INSTANCE, which takes the fresh-builder branch of toBuilder.
   */
  public static PushCrawlerUMStatusResponse.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static PushCrawlerUMStatusResponse.Builder newBuilder(PushCrawlerUMStatusResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public PushCrawlerUMStatusResponse.Builder toBuilder() {
    // The default instance gets an empty builder directly; any other instance is merged in, which
    // copies no fields but still calls onChanged.
    return this == DEFAULT_INSTANCE
        ? new PushCrawlerUMStatusResponse.Builder() : new PushCrawlerUMStatusResponse.Builder().mergeFrom(this);
  }

  @Override
  protected PushCrawlerUMStatusResponse.Builder newBuilderForType(
      BuilderParent parent) {
    // Links the builder to a parent so that changes can be reported to an enclosing builder.
    PushCrawlerUMStatusResponse.Builder builder = new PushCrawlerUMStatusResponse.Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.torrotro.agatha.shared.grpc.services.ingest.PushCrawlerUMStatusResponse}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.torrotro.agatha.shared.grpc.services.ingest.PushCrawlerUMStatusResponse)
          PushCrawlerUMStatusResponseOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_PushCrawlerUMStatusResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_PushCrawlerUMStatusResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PushCrawlerUMStatusResponse.class, Builder.class);
    }

    // Construct using com.torrotro.agatha.shared.grpc.services.ingest.PushCrawlerUMStatusResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (PushCrawlerUMStatusResponse.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public PushCrawlerUMStatusResponse.Builder clear() {
      super.clear();
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_PushCrawlerUMStatusResponse_descriptor;
    }

    @Override
    public PushCrawlerUMStatusResponse getDefaultInstanceForType() {
      return PushCrawlerUMStatusResponse.getDefaultInstance();
    }

    @Override
    public PushCrawlerUMStatusResponse build() {
      // isInitialized on a new instance always stores and returns true, so the exception branch is
      // never taken for this type.
      PushCrawlerUMStatusResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PushCrawlerUMStatusResponse buildPartial() {
      // Each call creates a new instance; onBuilt then tells the base builder that a message was
      // produced.
      PushCrawlerUMStatusResponse result = new PushCrawlerUMStatusResponse(this);
      onBuilt();
      return result;
    }

    @Override
    public PushCrawlerUMStatusResponse.Builder clone() {
      return super.clone();
    }
    @Override
    public PushCrawlerUMStatusResponse.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public PushCrawlerUMStatusResponse.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public PushCrawlerUMStatusResponse.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public PushCrawlerUMStatusResponse.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public PushCrawlerUMStatusResponse.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public PushCrawlerUMStatusResponse.Builder mergeFrom(Message other) {
      // Messages of this type go to the typed overload; any other message is merged by the base
      // class through reflection.
      if (other instanceof PushCrawlerUMStatusResponse) {
        return mergeFrom((PushCrawlerUMStatusResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public PushCrawlerUMStatusResponse.Builder mergeFrom(PushCrawlerUMStatusResponse other) {
      // The default instance returns early without calling onChanged; any other instance calls
      // onChanged even though nothing is copied.
      if (other == PushCrawlerUMStatusResponse.getDefaultInstance()) return this;
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public PushCrawlerUMStatusResponse.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PushCrawlerUMStatusResponse parsedMessage = null;
      try {
        // On a parse error the partly read message is still merged in the finally block, and then
        // the underlying I/O error is unwrapped and rethrown.
        parsedMessage = PushCrawlerUMStatusResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PushCrawlerUMStatusResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ignores the given set and returns the builder unchanged, matching getUnknownFields, which
     * always reports the empty set.
     */
    @Override
    public final PushCrawlerUMStatusResponse.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Ignores the given set as well, so unknown fields are never collected on this builder.
     */
    @Override
    public final PushCrawlerUMStatusResponse.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.torrotro.agatha.shared.grpc.services.ingest.PushCrawlerUMStatusResponse)
  }

  // @@protoc_insertion_point(class_scope:com.torrotro.agatha.shared.grpc.services.ingest.PushCrawlerUMStatusResponse)
  private static final PushCrawlerUMStatusResponse DEFAULT_INSTANCE;
  static {
    // Created once at class load; getDefaultInstance, toBuilder and Builder.mergeFrom compare
    // against this same reference.
    DEFAULT_INSTANCE = new PushCrawlerUMStatusResponse();
  }

  public static PushCrawlerUMStatusResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless and shared by every thread; each parse goes through the parsing constructor and
   * yields a new instance.
   */
  private static final Parser<PushCrawlerUMStatusResponse>
      PARSER = new AbstractParser<PushCrawlerUMStatusResponse>() {
    @Override
    public PushCrawlerUMStatusResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PushCrawlerUMStatusResponse(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER as getParserForType, so both routes parse in the same way.
   */
  public static Parser<PushCrawlerUMStatusResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<PushCrawlerUMStatusResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public PushCrawlerUMStatusResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
