/*
 * Holds a request made of a tenant id, plugin id, network id, queue and message id, and converts
 * it to and from the protocol buffer wire format. A message is read by the private parsing
 * constructor, which PARSER and the static parseFrom methods reach. New values are set on the
 * nested Builder, and buildPartial copies them into a fresh instance. Each string field holds
 * either a String or a UTF-8 ByteString, and its getters convert lazily and cache the converted
 * form back into the field. Empty strings and a queue equal to NORMAL's number are left off the
 * wire, and the serialized size and hash code are memoized after their first computation.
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
 * Protobuf type {@code com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest}
 */
public  final class AckCrawlerUMMessageRequest extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest)
    AckCrawlerUMMessageRequestOrBuilder {
  // Use AckCrawlerUMMessageRequest.newBuilder() to construct.
  private AckCrawlerUMMessageRequest(GeneratedMessageV3.Builder<?> builder) {
    // Called from Builder.buildPartial, which then copies the builder's five field values into the
    // new instance.
    super(builder);
  }
  /**
   * Sets every field to its empty value, and both DEFAULT_INSTANCE and the parsing constructor
   * start from this state. A field absent from the input therefore keeps "" or 0.
   */
  private AckCrawlerUMMessageRequest() {
    tenantId_ = "";
    pluginId_ = "";
    networkId_ = "";
    queue_ = 0;
    messageId_ = "";
  }

  /**
   * Returns the shared empty set, because the parsing constructor discards fields it does not know
   * through skipField rather than keeping them.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until end of input (tag 0), or until skipField reports an end-group tag, storing
   * each known field and skipping the rest.
   */
  private AckCrawlerUMMessageRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. For example, 10 is
        // field 1 with type 2 (length-delimited) and 32 is field 4 with type 0 (varint).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java chooses switch cases by value, so placing default first does not stop the
          // numbered cases below from matching.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // A repeated field overwrites the earlier value, so the last occurrence wins.
          // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes are not
          // valid UTF-8.
          case 10: {
            String s = input.readStringRequireUtf8();

            tenantId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            pluginId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            networkId_ = s;
            break;
          }
          // The raw number is kept even when Queue has no constant for it. getQueue then reports
          // UNRECOGNIZED while getQueueValue still returns the number.
          case 32: {
            int rawValue = input.readEnum();

            queue_ = rawValue;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            messageId_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance to the exception, so Builder.mergeFrom can still merge
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps other I/O errors so that the constructor only throws InvalidProtocolBufferException,
      // with the same partial message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor and the accessor table both come from CrawlerEndpointServiceOuterClass. The
   * table binds reflective field access to this class and its Builder.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AckCrawlerUMMessageRequest_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AckCrawlerUMMessageRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest.class, com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest.Builder.class);
  }

  /**
   * Field numbers match the wire tags decoded in the parsing constructor and are also mixed into
   * hashCode.
   */
  public static final int TENANT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString, and both forms stand for the same text. It is volatile
   * so that a form cached by one thread's getter is visible to other threads.
   */
  private volatile Object tenantId_;
  /**
   * <code>string tenant_id = 1;</code>
   */
  public String getTenantId() {
    // If the field still holds raw bytes from parsing, this decodes them as UTF-8 once and stores
    // the String, so later calls skip the decode.
    Object ref = tenantId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      tenantId_ = s;
      return s;
    }
  }
  /**
   * <code>string tenant_id = 1;</code>
   */
  public ByteString
      getTenantIdBytes() {
    // Does the reverse of getTenantId: it encodes the String once and caches the bytes. writeTo
    // and getSerializedSize call this, so after serialization the field holds a ByteString.
    Object ref = tenantId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      tenantId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Uses the same dual String/ByteString storage and caching as tenant_id.
   */
  public static final int PLUGIN_ID_FIELD_NUMBER = 2;
  private volatile Object pluginId_;
  /**
   * <code>string plugin_id = 2;</code>
   */
  public String getPluginId() {
    Object ref = pluginId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      pluginId_ = s;
      return s;
    }
  }
  /**
   * <code>string plugin_id = 2;</code>
   */
  public ByteString
      getPluginIdBytes() {
    Object ref = pluginId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      pluginId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Uses the same dual String/ByteString storage and caching as tenant_id.
   */
  public static final int NETWORK_ID_FIELD_NUMBER = 3;
  private volatile Object networkId_;
  /**
   * <code>string network_id = 3;</code>
   */
  public String getNetworkId() {
    Object ref = networkId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      networkId_ = s;
      return s;
    }
  }
  /**
   * <code>string network_id = 3;</code>
   */
  public ByteString
      getNetworkIdBytes() {
    Object ref = networkId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      networkId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Stores the raw enum number rather than a Queue constant, so a number this Queue does not
   * define survives parsing and re-serialization.
   */
  public static final int QUEUE_FIELD_NUMBER = 4;
  private int queue_;
  /**
   * <code>.com.torrotro.agatha.shared.grpc.services.ingest.Queue queue = 4;</code>
   */
  public int getQueueValue() {
    return queue_;
  }
  /**
   * <code>.com.torrotro.agatha.shared.grpc.services.ingest.Queue queue = 4;</code>
   */
  public Queue getQueue() {
    // Queue.valueOf yields null for a number with no constant. If 99 had no matching constant, for
    // example, this returns UNRECOGNIZED and getQueueValue returns 99.
    Queue result = Queue.valueOf(queue_);
    return result == null ? Queue.UNRECOGNIZED : result;
  }

  /**
   * Uses the same dual String/ByteString storage and caching as tenant_id.
   */
  public static final int MESSAGE_ID_FIELD_NUMBER = 5;
  private volatile Object messageId_;
  /**
   * <code>string message_id = 5;</code>
   */
  public String getMessageId() {
    Object ref = messageId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      messageId_ = s;
      return s;
    }
  }
  /**
   * <code>string message_id = 5;</code>
   */
  public ByteString
      getMessageIdBytes() {
    Object ref = messageId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      messageId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Caches the isInitialized result, where -1 means not yet checked and 1 means initialized. The
   * first call stores 1, and every call returns true, since no field is required.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order, and each only when it is not empty or default. A
   * default instance therefore serializes to zero bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // getTenantIdBytes runs first, so tenantId_ already holds the cached ByteString when
    // writeString reads it.
    if (!getTenantIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, tenantId_);
    }
    if (!getPluginIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, pluginId_);
    }
    if (!getNetworkIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, networkId_);
    }
    // A queue whose number equals NORMAL's is not written. getSerializedSize applies the same
    // test, so the computed size matches the bytes written.
    if (queue_ != Queue.NORMAL.getNumber()) {
      output.writeEnum(4, queue_);
    }
    if (!getMessageIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, messageId_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize stays at -1 until the first computation. Each field then adds its tag and
    // payload under the same conditions as writeTo. For example, a tenant id of "ab" alone gives 1
    // tag byte, 1 length byte and 2 data bytes, so 4 in total.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getTenantIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, tenantId_);
    }
    if (!getPluginIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, pluginId_);
    }
    if (!getNetworkIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, networkId_);
    }
    if (queue_ != Queue.NORMAL.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, queue_);
    }
    if (!getMessageIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, messageId_);
    }
    // Field values are only set in the constructors and buildPartial, so the cached size stays
    // correct for the instance's life.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type go to the superclass comparison.
    if (!(obj instanceof com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest)) {
      return super.equals(obj);
    }
    com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest other = (com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest) obj;

    // Strings are compared as decoded text, so one side holding a String and the other a
    // ByteString with the same UTF-8 still match. The queue is compared by raw number, and &&
    // stops at the first difference.
    boolean result = true;
    result = result && getTenantId()
        .equals(other.getTenantId());
    result = result && getPluginId()
        .equals(other.getPluginId());
    result = result && getNetworkId()
        .equals(other.getNetworkId());
    result = result && queue_ == other.queue_;
    result = result && getMessageId()
        .equals(other.getMessageId());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to be 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Combines the descriptor, then each field number followed by that field's value, and then the
    // unknown fields, and stores the result in memoizedHashCode.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TENANT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTenantId().hashCode();
    hash = (37 * hash) + PLUGIN_ID_FIELD_NUMBER;
    hash = (53 * hash) + getPluginId().hashCode();
    hash = (37 * hash) + NETWORK_ID_FIELD_NUMBER;
    hash = (53 * hash) + getNetworkId().hashCode();
    hash = (37 * hash) + QUEUE_FIELD_NUMBER;
    hash = (53 * hash) + queue_;
    hash = (37 * hash) + MESSAGE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getMessageId().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each in-memory overload delegates to PARSER, which builds through the parsing constructor and
   * throws InvalidProtocolBufferException on malformed input.
   */
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, which surfaces stream read errors as
   * IOException instead of wrapping them.
   */
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes. This lets several messages
   * be read one after another from the same stream.
   */
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, so every field in the new builder begins empty.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the prototype's non-empty fields, following the rule in Builder.mergeFrom.
   */
  public static Builder newBuilder(com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so a plain Builder is returned. Any other instance
   * is merged into a fresh builder.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder created with a parent reports its edits to that parent through onChanged, so an
   * enclosing builder learns about changes made here.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest)
      com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequestOrBuilder {
    /**
     * Builder keeps its own copies of the five fields with the same String/ByteString storage as
     * the message. buildPartial hands those objects to the new message.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AckCrawlerUMMessageRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AckCrawlerUMMessageRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest.class, com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest.Builder.class);
    }

    // Construct using com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Clears the superclass state first and then resets each field to the value the no-arg message
     * constructor uses.
     */
    public Builder clear() {
      super.clear();
      tenantId_ = "";

      pluginId_ = "";

      networkId_ = "";

      queue_ = 0;

      messageId_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.torrotro.agatha.shared.grpc.services.ingest.CrawlerEndpointServiceOuterClass.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_AckCrawlerUMMessageRequest_descriptor;
    }

    public com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest getDefaultInstanceForType() {
      return com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest.getDefaultInstance();
    }

    /**
     * isInitialized returns true for this type, so build does not throw here and returns what
     * buildPartial produced.
     */
    public com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest build() {
      com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the stored objects rather than re-encoding them, so a ByteString held in the builder
     * passes as is. onBuilt tells the superclass that a message was produced.
     */
    public com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest buildPartial() {
      com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest result = new com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest(this);
      result.tenantId_ = tenantId_;
      result.pluginId_ = pluginId_;
      result.networkId_ = networkId_;
      result.queue_ = queue_;
      result.messageId_ = messageId_;
      onBuilt();
      return result;
    }

    public Builder clone() {
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    /**
     * A message of this type takes the field-by-field path below, and any other Message goes to
     * the superclass's reflective merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest) {
        return mergeFrom((com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-empty strings and a non-zero queue overwrite the builder's values, so a merge can
     * set fields but never clear them. With tenant "a" in the builder and "" in other, the tenant
     * stays "a".
     */
    public Builder mergeFrom(com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest other) {
      // Every field of the default instance is empty, so merging it would change nothing and
      // returns early.
      if (other == com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest.getDefaultInstance()) return this;
      if (!other.getTenantId().isEmpty()) {
        tenantId_ = other.tenantId_;
        onChanged();
      }
      if (!other.getPluginId().isEmpty()) {
        pluginId_ = other.pluginId_;
        onChanged();
      }
      if (!other.getNetworkId().isEmpty()) {
        networkId_ = other.networkId_;
        onChanged();
      }
      // Goes through setQueueValue, which also calls onChanged.
      if (other.queue_ != 0) {
        setQueueValue(other.getQueueValue());
      }
      if (!other.getMessageId().isEmpty()) {
        messageId_ = other.messageId_;
        onChanged();
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * The finally block merges whatever was parsed, even when parsing fails.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Takes the partial message that the parsing constructor attached. unwrapIOException then
        // rethrows the underlying IOException if there is one, after the fields already read have
        // been merged.
        parsedMessage = (com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts at "" and may later hold a ByteString set through setTenantIdBytes or copied by
     * mergeFrom.
     */
    private Object tenantId_ = "";
    /**
     * <code>string tenant_id = 1;</code>
     */
    public String getTenantId() {
      // Decodes a cached ByteString once and replaces it with the String.
      Object ref = tenantId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        tenantId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string tenant_id = 1;</code>
     */
    public ByteString
        getTenantIdBytes() {
      Object ref = tenantId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tenantId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string tenant_id = 1;</code>
     */
    public Builder setTenantId(
        String value) {
      // null is rejected, and clearTenantId is the way to reset the field to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      tenantId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string tenant_id = 1;</code>
     */
    public Builder clearTenantId() {
      
      // The default instance's tenant id is "", so this resets the field to empty.
      tenantId_ = getDefaultInstance().getTenantId();
      onChanged();
      return this;
    }
    /**
     * <code>string tenant_id = 1;</code>
     */
    public Builder setTenantIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, so getTenantId can always decode
  // the field.
  checkByteStringIsUtf8(value);
      
      tenantId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same storage and null and UTF-8 checks as the tenant id accessors above.
     */
    private Object pluginId_ = "";
    /**
     * <code>string plugin_id = 2;</code>
     */
    public String getPluginId() {
      Object ref = pluginId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        pluginId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string plugin_id = 2;</code>
     */
    public ByteString
        getPluginIdBytes() {
      Object ref = pluginId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        pluginId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string plugin_id = 2;</code>
     */
    public Builder setPluginId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pluginId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string plugin_id = 2;</code>
     */
    public Builder clearPluginId() {
      
      pluginId_ = getDefaultInstance().getPluginId();
      onChanged();
      return this;
    }
    /**
     * <code>string plugin_id = 2;</code>
     */
    public Builder setPluginIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      pluginId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same storage and null and UTF-8 checks as the tenant id accessors above.
     */
    private Object networkId_ = "";
    /**
     * <code>string network_id = 3;</code>
     */
    public String getNetworkId() {
      Object ref = networkId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        networkId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string network_id = 3;</code>
     */
    public ByteString
        getNetworkIdBytes() {
      Object ref = networkId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        networkId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string network_id = 3;</code>
     */
    public Builder setNetworkId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      networkId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string network_id = 3;</code>
     */
    public Builder clearNetworkId() {
      
      networkId_ = getDefaultInstance().getNetworkId();
      onChanged();
      return this;
    }
    /**
     * <code>string network_id = 3;</code>
     */
    public Builder setNetworkIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      networkId_ = value;
      onChanged();
      return this;
    }

    /**
     * 0 matches the value the no-arg message constructor sets.
     */
    private int queue_ = 0;
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.Queue queue = 4;</code>
     */
    public int getQueueValue() {
      return queue_;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.Queue queue = 4;</code>
     */
    public Builder setQueueValue(int value) {
      // Accepts any int, including numbers with no Queue constant, which getQueue reports as
      // UNRECOGNIZED.
      queue_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.Queue queue = 4;</code>
     */
    public Queue getQueue() {
      Queue result = Queue.valueOf(queue_);
      return result == null ? Queue.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.Queue queue = 4;</code>
     */
    public Builder setQueue(Queue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores only the constant's number, so getQueueValue and writeTo see the same raw value as
      // with setQueueValue.
      queue_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.Queue queue = 4;</code>
     */
    public Builder clearQueue() {
      
      queue_ = 0;
      onChanged();
      return this;
    }

    /**
     * Uses the same storage and null and UTF-8 checks as the tenant id accessors above.
     */
    private Object messageId_ = "";
    /**
     * <code>string message_id = 5;</code>
     */
    public String getMessageId() {
      Object ref = messageId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        messageId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string message_id = 5;</code>
     */
    public ByteString
        getMessageIdBytes() {
      Object ref = messageId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        messageId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string message_id = 5;</code>
     */
    public Builder setMessageId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      messageId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string message_id = 5;</code>
     */
    public Builder clearMessageId() {
      
      messageId_ = getDefaultInstance().getMessageId();
      onChanged();
      return this;
    }
    /**
     * <code>string message_id = 5;</code>
     */
    public Builder setMessageIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      messageId_ = value;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest)
  }

  // @@protoc_insertion_point(class_scope:com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest)
  private static final com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest DEFAULT_INSTANCE;
  static {
    // Created by the no-arg constructor with every field empty. getDefaultInstance, newBuilder and
    // toBuilder all refer to this single instance.
    DEFAULT_INSTANCE = new com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest();
  }

  public static com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A single shared parser whose parsePartialFrom returns whatever the parsing constructor read.
   * The parseFrom methods inherited from AbstractParser add the isInitialized check on top.
   */
  private static final Parser<AckCrawlerUMMessageRequest>
      PARSER = new AbstractParser<AckCrawlerUMMessageRequest>() {
    public AckCrawlerUMMessageRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new AckCrawlerUMMessageRequest(input, extensionRegistry);
    }
  };

  /**
   * Gives callers the same PARSER used by the static parseFrom methods, so they can parse without
   * creating a Builder.
   */
  public static Parser<AckCrawlerUMMessageRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<AckCrawlerUMMessageRequest> getParserForType() {
    return PARSER;
  }

  public com.torrotro.agatha.shared.grpc.services.ingest.AckCrawlerUMMessageRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
