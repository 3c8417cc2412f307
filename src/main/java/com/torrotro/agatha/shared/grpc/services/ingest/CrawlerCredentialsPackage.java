/*
 * Holds a single immutable message and converts it to and from the protobuf wire format. The
 * message carries an endpoint, a UI base URL, a list of CrawlerCredentials, a string-keyed map of
 * CrawlerFilters, a throttle factor, a network id and an optional CrawlerConfig. Incoming bytes go
 * through PARSER, whose parsePartialFrom runs the private streaming constructor. New messages come
 * from the nested Builder, whose buildPartial hands its list and map to the result and seals them.
 * Descriptors and the reflective field accessors come from CrawlerUtilModels. Fields at their
 * default value are neither written nor counted in the size, and unknown input fields are skipped
 * rather than kept.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Instances do not change once built or parsed. The string fields may still swap internally
 * between String and ByteString forms to cache conversions. The hash and the serialized size are
 * memoized after they are first computed.
 */
public final class CrawlerCredentialsPackage extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentialsPackage)
    CrawlerCredentialsPackageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use CrawlerCredentialsPackage.newBuilder() to construct.
  private CrawlerCredentialsPackage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every scalar, string and list field to its proto3 default. This serves both
   * DEFAULT_INSTANCE and the start of the parsing constructor, so fields missing from the input
   * keep these values. crawlerConfig_ and filters_ stay null, which the getters treat as unset and
   * as an empty map.
   */
  private CrawlerCredentialsPackage() {
    endpoint_ = "";
    baseUiUrl_ = "";
    credentials_ = java.util.Collections.emptyList();
    throttleFactor_ = 0D;
    networkId_ = "";
  }

  /**
   * Always reports an empty set, so this message carries no unknown fields; the parsing
   * constructor skips them as well.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until end of input (tag 0) or until skipField returns false, assigning each known
   * field as it appears. A tag packs the field number and wire type as number*8+type, so 10 is
   * field 1 length-delimited and 58 is field 7 length-delimited. A string or double seen twice
   * keeps the last value, while credentials and map entries accumulate.
   */
  private CrawlerCredentialsPackage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Records which collections this constructor has replaced with fresh mutable containers: bit
    // 0x4 for credentials_ and bit 0x8 for filters_. Each is then allocated only once, however
    // many entries follow.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            String s = input.readStringRequireUtf8();

            endpoint_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            baseUiUrl_ = s;
            break;
          }
          case 26: {
            // The first credentials record swaps the shared empty list for a new ArrayList; later
            // records append to it in wire order.
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              credentials_ = new java.util.ArrayList<CrawlerCredentials>();
              mutable_bitField0_ |= 0x00000004;
            }
            credentials_.add(
                input.readMessage(CrawlerCredentials.parser(), extensionRegistry));
            break;
          }
          case 34: {
            // Each map entry arrives as its own small key/value message under field 4. A repeated
            // key overwrites the earlier value because entries go in through a plain put.
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              filters_ = MapField.newMapField(
                  FiltersDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000008;
            }
            MapEntry<String, CrawlerFilters>
            filters__ = input.readMessage(
                FiltersDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            filters_.getMutableMap().put(
                filters__.getKey(), filters__.getValue());
            break;
          }
          // Wire type 1 (tag 41 = 5*8+1) carries the double as eight fixed bytes.
          case 41: {

            throttleFactor_ = input.readDouble();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            networkId_ = s;
            break;
          }
          case 58: {
            // When crawler_config occurs more than once, the later occurrence is merged into the
            // earlier one through a builder rather than replacing it.
            CrawlerConfig.Builder subBuilder = null;
            if (crawlerConfig_ != null) {
              subBuilder = crawlerConfig_.toBuilder();
            }
            crawlerConfig_ = input.readMessage(CrawlerConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(crawlerConfig_);
              crawlerConfig_ = subBuilder.buildPartial();
            }

            break;
          }
          // Unknown tags are skipped and their content dropped; an end-group tag makes skipField
          // return false, which ends the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled instance lets callers such as Builder.mergeFrom recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other read failure is wrapped, so every parse error leaves this constructor as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message exposes its credentials only
      // through an unmodifiable view.
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        credentials_ = java.util.Collections.unmodifiableList(credentials_);
      }
      this.makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return CrawlerUtilModels.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_CrawlerCredentialsPackage_descriptor;
  }

  /**
   * Lets reflection-based code reach the map by field number; 4 is the only map field here and any
   * other number throws.
   */
  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    switch (number) {
      case 4:
        return internalGetFilters();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized sets the accessor table up on first use, binding this class
    // and its Builder to the descriptor.
    return CrawlerUtilModels.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_CrawlerCredentialsPackage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CrawlerCredentialsPackage.class, CrawlerCredentialsPackage.Builder.class);
  }

  /**
   * Assigned from the builder's to_bitField0_, which buildPartial always leaves at zero.
   */
  private int bitField0_;
  public static final int ENDPOINT_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and stores the converted
   * form back, so a repeat call of the same kind does no work. Being volatile, a swapped reference
   * is published whole to other threads.
   */
  private volatile Object endpoint_;
  /**
   * <code>string endpoint = 1;</code>
   * @return The endpoint.
   */
  @Override
  public String getEndpoint() {
    // Parsing stores a String here, while a builder fed setEndpointBytes can leave a ByteString;
    // the decoded text is cached for later calls.
    Object ref = endpoint_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      endpoint_ = s;
      return s;
    }
  }
  /**
   * <code>string endpoint = 1;</code>
   * @return The bytes for endpoint.
   */
  @Override
  public ByteString
      getEndpointBytes() {
    // Encodes the cached String to UTF-8 and keeps the bytes. writeTo and getSerializedSize call
    // this to test for emptiness, so after serialization the field usually holds the ByteString
    // form.
    Object ref = endpoint_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      endpoint_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BASE_UI_URL_FIELD_NUMBER = 2;
  private volatile Object baseUiUrl_;
  /**
   * <code>string base_ui_url = 2;</code>
   * @return The baseUiUrl.
   */
  @Override
  public String getBaseUiUrl() {
    // Same String/ByteString caching as getEndpoint, applied to base_ui_url.
    Object ref = baseUiUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      baseUiUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string base_ui_url = 2;</code>
   * @return The bytes for baseUiUrl.
   */
  @Override
  public ByteString
      getBaseUiUrlBytes() {
    Object ref = baseUiUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      baseUiUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CREDENTIALS_FIELD_NUMBER = 3;
  /**
   * After parsing or building this is an unmodifiable view or the shared empty list, so the
   * getters below hand it out directly without copying.
   */
  private List<CrawlerCredentials> credentials_;
  /**
   * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
   */
  @Override
  public List<CrawlerCredentials> getCredentialsList() {
    return credentials_;
  }
  /**
   * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
   */
  @Override
  public List<? extends CrawlerCredentialsOrBuilder>
      getCredentialsOrBuilderList() {
    return credentials_;
  }
  /**
   * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
   */
  @Override
  public int getCredentialsCount() {
    // An out-of-range index in the getters below throws from List.get; valid indexes run from 0 to
    // getCredentialsCount()-1.
    return credentials_.size();
  }
  /**
   * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
   */
  @Override
  public CrawlerCredentials getCredentials(int index) {
    return credentials_.get(index);
  }
  /**
   * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
   */
  @Override
  public CrawlerCredentialsOrBuilder getCredentialsOrBuilder(
      int index) {
    return credentials_.get(index);
  }

  public static final int FILTERS_FIELD_NUMBER = 4;
  /**
   * Wrapping the default entry in a nested class delays building it until the map is first
   * touched, because Java initializes the holder class only on first access. The entry fixes the
   * key type as string, defaulting to empty, and the value type as CrawlerFilters, defaulting to
   * its default instance. It serves as both the template and the parser for every map entry.
   */
  private static final class FiltersDefaultEntryHolder {
    static final MapEntry<
        String, CrawlerFilters> defaultEntry =
            MapEntry
            .<String, CrawlerFilters>newDefaultInstance(
                CrawlerUtilModels.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_CrawlerCredentialsPackage_FiltersEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                CrawlerFilters.getDefaultInstance());
  }
  /**
   * Stays null until parsing or a builder supplies entries; internalGetFilters substitutes an
   * empty map field so readers never see null.
   */
  private MapField<String, CrawlerFilters> filters_;
  private MapField<String, CrawlerFilters>
  internalGetFilters() {
    if (filters_ == null) {
      return MapField.emptyMapField(
          FiltersDefaultEntryHolder.defaultEntry);
    }
    return filters_;
  }

  @Override
  public int getFiltersCount() {
    return internalGetFilters().getMap().size();
  }
  /**
   * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
   */
  @Override
  public boolean containsFilters(
      String key) {
    // Null keys are rejected up front, so lookups never reach the map with null.
    if (key == null) { throw new NullPointerException(); }
    return internalGetFilters().getMap().containsKey(key);
  }
  /**
   * Use {@link #getFiltersMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, CrawlerFilters> getFilters() {
    return getFiltersMap();
  }
  /**
   * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
   */
  @Override
  public Map<String, CrawlerFilters> getFiltersMap() {
    return internalGetFilters().getMap();
  }
  /**
   * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
   */
  @Override
  public CrawlerFilters getFiltersOrDefault(
      String key,
      CrawlerFilters defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, CrawlerFilters> map =
        internalGetFilters().getMap();
    // Checks containsKey first, so defaultValue is returned only when the key is absent.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
   */
  @Override
  public CrawlerFilters getFiltersOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, CrawlerFilters> map =
        internalGetFilters().getMap();
    // A missing key raises IllegalArgumentException instead of returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int THROTTLE_FACTOR_FIELD_NUMBER = 5;
  /**
   * A value of 0 counts as unset and is left off the wire. -0.0 is treated the same way, since
   * -0.0 == 0D in Java. equals still tells 0.0 and -0.0 apart through doubleToLongBits.
   */
  private double throttleFactor_;
  /**
   * <code>double throttle_factor = 5;</code>
   * @return The throttleFactor.
   */
  @Override
  public double getThrottleFactor() {
    return throttleFactor_;
  }

  public static final int NETWORK_ID_FIELD_NUMBER = 6;
  private volatile Object networkId_;
  /**
   * <code>string network_id = 6;</code>
   * @return The networkId.
   */
  @Override
  public String getNetworkId() {
    // Same String/ByteString caching as getEndpoint, applied to network_id.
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
   * <code>string network_id = 6;</code>
   * @return The bytes for networkId.
   */
  @Override
  public ByteString
      getNetworkIdBytes() {
    Object ref = networkId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      networkId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CRAWLER_CONFIG_FIELD_NUMBER = 7;
  /**
   * Null means the sub-message is unset: hasCrawlerConfig reports false and getCrawlerConfig
   * returns the default instance. Callers therefore need hasCrawlerConfig to tell an absent config
   * from an empty one.
   */
  private CrawlerConfig crawlerConfig_;
  /**
   * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
   */
  @Override
  public boolean hasCrawlerConfig() {
    return crawlerConfig_ != null;
  }
  /**
   * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
   */
  @Override
  public CrawlerConfig getCrawlerConfig() {
    return crawlerConfig_ == null ? CrawlerConfig.getDefaultInstance() : crawlerConfig_;
  }
  /**
   * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
   */
  @Override
  public CrawlerConfigOrBuilder getCrawlerConfigOrBuilder() {
    return getCrawlerConfig();
  }

  /**
   * Caches the answer as 1 (true), 0 (false) or -1 (not yet checked). No field here is required,
   * so the first call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field number and skips each string and double at its default, so an
   * all-default message writes zero bytes. The order and the skips must match getSerializedSize,
   * or a length prefix taken from it would disagree with the bytes written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The bytes form serves only the emptiness test; writeString accepts the stored Object in
    // whichever form it currently holds.
    if (!getEndpointBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, endpoint_);
    }
    if (!getBaseUiUrlBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, baseUiUrl_);
    }
    // Each credential becomes its own length-delimited field-3 record, in list order.
    for (int i = 0; i < credentials_.size(); i++) {
      output.writeMessage(3, credentials_.get(i));
    }
    // Writes every map pair as a separate field-4 message holding the key and the value.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetFilters(),
        FiltersDefaultEntryHolder.defaultEntry,
        4);
    if (throttleFactor_ != 0D) {
      output.writeDouble(5, throttleFactor_);
    }
    if (!getNetworkIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, networkId_);
    }
    if (crawlerConfig_ != null) {
      output.writeMessage(7, getCrawlerConfig());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // A memoizedSize of -1 means not computed yet; once totalled, the value is stored, which holds
    // because the message cannot change.
    if (size != -1) return size;

    size = 0;
    // computeStringSize counts the tag, the length and the UTF-8 bytes: endpoint "abc" costs 1 + 1
    // + 3 = 5 bytes.
    if (!getEndpointBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, endpoint_);
    }
    if (!getBaseUiUrlBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, baseUiUrl_);
    }
    for (int i = 0; i < credentials_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, credentials_.get(i));
    }
    // Builds a throwaway MapEntry per pair only to measure it, matching how serializeStringMapTo
    // frames each entry on output.
    for (Map.Entry<String, CrawlerFilters> entry
         : internalGetFilters().getMap().entrySet()) {
      MapEntry<String, CrawlerFilters>
      filters__ = FiltersDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(4, filters__);
    }
    // A present double always costs 9 bytes: one tag byte plus eight fixed bytes.
    if (throttleFactor_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(5, throttleFactor_);
    }
    if (!getNetworkIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, networkId_);
    }
    if (crawlerConfig_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getCrawlerConfig());
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field through the public getters, so the String and ByteString forms of the
   * same text compare equal. crawler_config must be set on both sides or on neither, and only then
   * is its content compared. Objects of other types fall back to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof CrawlerCredentialsPackage)) {
      return super.equals(obj);
    }
    CrawlerCredentialsPackage other = (CrawlerCredentialsPackage) obj;

    boolean result = true;
    result = result && getEndpoint()
        .equals(other.getEndpoint());
    result = result && getBaseUiUrl()
        .equals(other.getBaseUiUrl());
    result = result && getCredentialsList()
        .equals(other.getCredentialsList());
    result = result && internalGetFilters().equals(
        other.internalGetFilters());
    // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
    result = result && (
        Double.doubleToLongBits(getThrottleFactor())
        == Double.doubleToLongBits(
            other.getThrottleFactor()));
    result = result && getNetworkId()
        .equals(other.getNetworkId());
    result = result && (hasCrawlerConfig() == other.hasCrawlerConfig());
    if (hasCrawlerConfig()) {
      result = result && getCrawlerConfig()
          .equals(other.getCrawlerConfig());
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Zero in memoizedHashCode means not computed, so a hash that happens to come out as zero is
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ENDPOINT_FIELD_NUMBER;
    hash = (53 * hash) + getEndpoint().hashCode();
    hash = (37 * hash) + BASE_UI_URL_FIELD_NUMBER;
    hash = (53 * hash) + getBaseUiUrl().hashCode();
    // Empty credentials, an empty map and an unset crawler_config add nothing to the hash, so
    // equal messages hash alike whatever the form of their fields.
    if (getCredentialsCount() > 0) {
      hash = (37 * hash) + CREDENTIALS_FIELD_NUMBER;
      hash = (53 * hash) + getCredentialsList().hashCode();
    }
    if (!internalGetFilters().getMap().isEmpty()) {
      hash = (37 * hash) + FILTERS_FIELD_NUMBER;
      hash = (53 * hash) + internalGetFilters().hashCode();
    }
    hash = (37 * hash) + THROTTLE_FACTOR_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getThrottleFactor()));
    hash = (37 * hash) + NETWORK_ID_FIELD_NUMBER;
    hash = (53 * hash) + getNetworkId().hashCode();
    if (hasCrawlerConfig()) {
      hash = (37 * hash) + CRAWLER_CONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getCrawlerConfig().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte-array overloads delegate to PARSER and report malformed
   * input as InvalidProtocolBufferException.
   */
  public static CrawlerCredentialsPackage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CrawlerCredentialsPackage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CrawlerCredentialsPackage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CrawlerCredentialsPackage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CrawlerCredentialsPackage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CrawlerCredentialsPackage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, so a genuine read failure surfaces as
   * IOException rather than being wrapped.
   */
  public static CrawlerCredentialsPackage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CrawlerCredentialsPackage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read back to back from one stream.
   */
  public static CrawlerCredentialsPackage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CrawlerCredentialsPackage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CrawlerCredentialsPackage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CrawlerCredentialsPackage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, so a fresh builder holds only defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CrawlerCredentialsPackage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it; any other message
    // is merged field by field into an empty builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited as a nested field of another builder; the parent is passed
    // on so changes here can be reported to it.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentialsPackage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentialsPackage)
      CrawlerCredentialsPackageOrBuilder {
    /**
     * Builder keeps editable copies of every field. Each nested field lives either as a plain
     * value or inside a field builder, never both. Once getCredentialsFieldBuilder or
     * getCrawlerConfigFieldBuilder runs, the plain reference is nulled and all access goes through
     * the field builder.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CrawlerUtilModels.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_CrawlerCredentialsPackage_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 4:
          return internalGetFilters();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Returns a writable map field, copying it first if an earlier build sealed it.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
      switch (number) {
        case 4:
          return internalGetMutableFilters();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CrawlerUtilModels.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_CrawlerCredentialsPackage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CrawlerCredentialsPackage.class, CrawlerCredentialsPackage.Builder.class);
    }

    // Construct using com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentialsPackage.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime's alwaysUseFieldBuilders flag is set, the credentials field builder is
      // created at once, so every edit goes through it.
      if (CrawlerCredentialsPackage.alwaysUseFieldBuilders) {
        getCredentialsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default. The credentials field builder is cleared in place,
      // while the crawler_config builder is dropped so the next access starts from null.
      // internalGetMutableFilters copies a sealed map first, so clearing leaves an already built
      // message untouched.
      super.clear();
      endpoint_ = "";

      baseUiUrl_ = "";

      if (credentialsBuilder_ == null) {
        credentials_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        credentialsBuilder_.clear();
      }
      internalGetMutableFilters().clear();
      throttleFactor_ = 0D;

      networkId_ = "";

      if (crawlerConfigBuilder_ == null) {
        crawlerConfig_ = null;
      } else {
        crawlerConfig_ = null;
        crawlerConfigBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CrawlerUtilModels.internal_static_com_torrotro_agatha_shared_grpc_services_ingest_CrawlerCredentialsPackage_descriptor;
    }

    @Override
    public CrawlerCredentialsPackage getDefaultInstanceForType() {
      return CrawlerCredentialsPackage.getDefaultInstance();
    }

    @Override
    public CrawlerCredentialsPackage build() {
      CrawlerCredentialsPackage result = buildPartial();
      // isInitialized always returns true, so build never throws and gives the same result as
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CrawlerCredentialsPackage buildPartial() {
      // Moves the builder state into a new message without any initialization check. The
      // credentials list is sealed and its ownership bit cleared, so the next edit through this
      // builder copies the list instead of changing the built message. The filters MapField is
      // shared and made immutable in the same way, so later builder edits copy it first.
      CrawlerCredentialsPackage result = new CrawlerCredentialsPackage(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.endpoint_ = endpoint_;
      result.baseUiUrl_ = baseUiUrl_;
      if (credentialsBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          credentials_ = java.util.Collections.unmodifiableList(credentials_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.credentials_ = credentials_;
      } else {
        result.credentials_ = credentialsBuilder_.build();
      }
      result.filters_ = internalGetFilters();
      result.filters_.makeImmutable();
      result.throttleFactor_ = throttleFactor_;
      result.networkId_ = networkId_;
      if (crawlerConfigBuilder_ == null) {
        result.crawlerConfig_ = crawlerConfig_;
      } else {
        result.crawlerConfig_ = crawlerConfigBuilder_.build();
      }
      // No presence bits are needed, so the result's bit field is always zero.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Takes the typed path for this message class; any other message is merged reflectively by
      // the superclass.
      if (other instanceof CrawlerCredentialsPackage) {
        return mergeFrom((CrawlerCredentialsPackage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Follows proto3 merge rules. Strings and the double overwrite only when the other side is
     * non-default, credentials are appended, filters entries are merged in, and crawler_config is
     * merged recursively. For example, merging endpoint "" and throttle 2.5 into endpoint "x" and
     * throttle 1.0 leaves endpoint "x" and throttle 2.5.
     */
    public Builder mergeFrom(CrawlerCredentialsPackage other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == CrawlerCredentialsPackage.getDefaultInstance()) return this;
      if (!other.getEndpoint().isEmpty()) {
        endpoint_ = other.endpoint_;
        onChanged();
      }
      if (!other.getBaseUiUrl().isEmpty()) {
        baseUiUrl_ = other.baseUiUrl_;
        onChanged();
      }
      if (credentialsBuilder_ == null) {
        if (!other.credentials_.isEmpty()) {
          // With no credentials of its own, the builder adopts the other list without copying.
          // Clearing bit 0x4 marks the list as borrowed, so ensureCredentialsIsMutable copies it
          // before any write.
          if (credentials_.isEmpty()) {
            credentials_ = other.credentials_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureCredentialsIsMutable();
            credentials_.addAll(other.credentials_);
          }
          onChanged();
        }
      } else {
        if (!other.credentials_.isEmpty()) {
          // An active but empty field builder is disposed of and the other list adopted directly.
          // A new field builder is created only when the runtime flag requires one.
          if (credentialsBuilder_.isEmpty()) {
            credentialsBuilder_.dispose();
            credentialsBuilder_ = null;
            credentials_ = other.credentials_;
            bitField0_ = (bitField0_ & ~0x00000004);
            credentialsBuilder_ = 
              CrawlerCredentialsPackage.alwaysUseFieldBuilders ?
                 getCredentialsFieldBuilder() : null;
          } else {
            credentialsBuilder_.addAllMessages(other.credentials_);
          }
        }
      }
      internalGetMutableFilters().mergeFrom(
          other.internalGetFilters());
      if (other.getThrottleFactor() != 0D) {
        // Goes through setThrottleFactor so onChanged fires; a 0 in the other message never
        // overwrites a non-zero value here.
        setThrottleFactor(other.getThrottleFactor());
      }
      if (!other.getNetworkId().isEmpty()) {
        networkId_ = other.networkId_;
        onChanged();
      }
      if (other.hasCrawlerConfig()) {
        mergeCrawlerConfig(other.getCrawlerConfig());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CrawlerCredentialsPackage parsedMessage = null;
      try {
        // Parses into a fresh message and then merges it. The finally block also merges whatever
        // was read before an error, so a failed parse still leaves its partial fields in this
        // builder before the exception propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (CrawlerCredentialsPackage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    /**
     * Holds a String or a ByteString and converts and caches on demand, like the message's field.
     */
    private Object endpoint_ = "";
    /**
     * <code>string endpoint = 1;</code>
     * @return The endpoint.
     */
    @Override
    public String getEndpoint() {
      Object ref = endpoint_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        endpoint_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string endpoint = 1;</code>
     * @return The bytes for endpoint.
     */
    @Override
    public ByteString
        getEndpointBytes() {
      Object ref = endpoint_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        endpoint_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string endpoint = 1;</code>
     * @param value The endpoint to set.
     * @return This builder for chaining.
     */
    public Builder setEndpoint(
        String value) {
      // Null is rejected; an empty string acts as unset, since empty strings are not serialized.
      if (value == null) {
    throw new NullPointerException();
  }
  
      endpoint_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string endpoint = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndpoint() {
      
      // Resets to the default instance's value, the empty string.
      endpoint_ = getDefaultInstance().getEndpoint();
      onChanged();
      return this;
    }
    /**
     * <code>string endpoint = 1;</code>
     * @param value The bytes for endpoint to set.
     * @return This builder for chaining.
     */
    public Builder setEndpointBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8, so bytes set this way always decode in getEndpoint.
  checkByteStringIsUtf8(value);
      
      endpoint_ = value;
      onChanged();
      return this;
    }

    private Object baseUiUrl_ = "";
    /**
     * <code>string base_ui_url = 2;</code>
     * @return The baseUiUrl.
     */
    @Override
    public String getBaseUiUrl() {
      Object ref = baseUiUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        baseUiUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string base_ui_url = 2;</code>
     * @return The bytes for baseUiUrl.
     */
    @Override
    public ByteString
        getBaseUiUrlBytes() {
      Object ref = baseUiUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        baseUiUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string base_ui_url = 2;</code>
     * @param value The baseUiUrl to set.
     * @return This builder for chaining.
     */
    public Builder setBaseUiUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      baseUiUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string base_ui_url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBaseUiUrl() {
      
      baseUiUrl_ = getDefaultInstance().getBaseUiUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string base_ui_url = 2;</code>
     * @param value The bytes for baseUiUrl to set.
     * @return This builder for chaining.
     */
    public Builder setBaseUiUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setEndpointBytes, applied to base_ui_url.
  checkByteStringIsUtf8(value);
      
      baseUiUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list. Bit 0x4 of bitField0_ is set only while this
     * builder owns a private ArrayList that it may change.
     */
    private List<CrawlerCredentials> credentials_ =
      java.util.Collections.emptyList();
    /**
     * Copies the current list into a new ArrayList before the first write, so lists borrowed from
     * a built message or through mergeFrom are not modified in place.
     */
    private void ensureCredentialsIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        credentials_ = new java.util.ArrayList<CrawlerCredentials>(credentials_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Null until a nested builder is requested. Once created it owns the credentials and
     * credentials_ is set to null, so each accessor below must branch on this field first.
     */
    private RepeatedFieldBuilderV3<
        CrawlerCredentials, CrawlerCredentials.Builder, CrawlerCredentialsOrBuilder> credentialsBuilder_;

    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    @Override
    public List<CrawlerCredentials> getCredentialsList() {
      if (credentialsBuilder_ == null) {
        // An unmodifiable view keeps callers from writing past ensureCredentialsIsMutable.
        return java.util.Collections.unmodifiableList(credentials_);
      } else {
        return credentialsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    @Override
    public int getCredentialsCount() {
      if (credentialsBuilder_ == null) {
        return credentials_.size();
      } else {
        return credentialsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    @Override
    public CrawlerCredentials getCredentials(int index) {
      if (credentialsBuilder_ == null) {
        return credentials_.get(index);
      } else {
        return credentialsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder setCredentials(
        int index, CrawlerCredentials value) {
      // Replaces an existing element, so index must lie between 0 and the count minus one.
      if (credentialsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCredentialsIsMutable();
        credentials_.set(index, value);
        onChanged();
      } else {
        credentialsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder setCredentials(
        int index, CrawlerCredentials.Builder builderForValue) {
      if (credentialsBuilder_ == null) {
        ensureCredentialsIsMutable();
        // builderForValue is built at once, so later changes to it do not reach this list.
        credentials_.set(index, builderForValue.build());
        onChanged();
      } else {
        credentialsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder addCredentials(CrawlerCredentials value) {
      if (credentialsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCredentialsIsMutable();
        credentials_.add(value);
        onChanged();
      } else {
        credentialsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder addCredentials(
        int index, CrawlerCredentials value) {
      if (credentialsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCredentialsIsMutable();
        credentials_.add(index, value);
        onChanged();
      } else {
        credentialsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder addCredentials(
        CrawlerCredentials.Builder builderForValue) {
      if (credentialsBuilder_ == null) {
        ensureCredentialsIsMutable();
        credentials_.add(builderForValue.build());
        onChanged();
      } else {
        credentialsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder addCredentials(
        int index, CrawlerCredentials.Builder builderForValue) {
      if (credentialsBuilder_ == null) {
        ensureCredentialsIsMutable();
        credentials_.add(index, builderForValue.build());
        onChanged();
      } else {
        credentialsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder addAllCredentials(
        Iterable<? extends CrawlerCredentials> values) {
      if (credentialsBuilder_ == null) {
        ensureCredentialsIsMutable();
        // Appends every value in iteration order through the runtime helper, after making sure the
        // list is owned.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, credentials_);
        onChanged();
      } else {
        credentialsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder clearCredentials() {
      if (credentialsBuilder_ == null) {
        // Swaps back to the shared empty list and drops ownership rather than clearing in place,
        // since the old list may be shared with a built message.
        credentials_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        credentialsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public Builder removeCredentials(int index) {
      if (credentialsBuilder_ == null) {
        ensureCredentialsIsMutable();
        credentials_.remove(index);
        onChanged();
      } else {
        credentialsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public CrawlerCredentials.Builder getCredentialsBuilder(
        int index) {
      // Asking for a nested builder switches this field to field-builder mode for the rest of this
      // builder's life.
      return getCredentialsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    @Override
    public CrawlerCredentialsOrBuilder getCredentialsOrBuilder(
        int index) {
      if (credentialsBuilder_ == null) {
        return credentials_.get(index);  } else {
        return credentialsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    @Override
    public List<? extends CrawlerCredentialsOrBuilder>
         getCredentialsOrBuilderList() {
      if (credentialsBuilder_ != null) {
        return credentialsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(credentials_);
      }
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public CrawlerCredentials.Builder addCredentialsBuilder() {
      // Appends a default element and returns its builder; edits to it show up in this builder's
      // list.
      return getCredentialsFieldBuilder().addBuilder(
          CrawlerCredentials.getDefaultInstance());
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public CrawlerCredentials.Builder addCredentialsBuilder(
        int index) {
      return getCredentialsFieldBuilder().addBuilder(
          index, CrawlerCredentials.getDefaultInstance());
    }
    /**
     * <code>repeated .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials credentials = 3;</code>
     */
    public List<CrawlerCredentials.Builder>
         getCredentialsBuilderList() {
      return getCredentialsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        CrawlerCredentials, CrawlerCredentials.Builder, CrawlerCredentialsOrBuilder>
        getCredentialsFieldBuilder() {
      if (credentialsBuilder_ == null) {
        // Creates the field builder from the current list and passes the ownership bit to say
        // whether that list may be changed in place. credentials_ is then nulled so the two can
        // never disagree.
        credentialsBuilder_ = new RepeatedFieldBuilderV3<
            CrawlerCredentials, CrawlerCredentials.Builder, CrawlerCredentialsOrBuilder>(
                credentials_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        credentials_ = null;
      }
      return credentialsBuilder_;
    }

    private MapField<
        String, CrawlerFilters> filters_;
    private MapField<String, CrawlerFilters>
    internalGetFilters() {
      // The read path returns a shared empty map field when nothing was set, without allocating
      // one.
      if (filters_ == null) {
        return MapField.emptyMapField(
            FiltersDefaultEntryHolder.defaultEntry);
      }
      return filters_;
    }
    private MapField<String, CrawlerFilters>
    internalGetMutableFilters() {
      // The write path allocates the map field on first use and copies it if buildPartial sealed
      // it, so a built message's map stays unchanged. onChanged fires on every call, even if the
      // caller only reads the returned map.
      onChanged();
      if (filters_ == null) {
        filters_ = MapField.newMapField(
            FiltersDefaultEntryHolder.defaultEntry);
      }
      if (!filters_.isMutable()) {
        filters_ = filters_.copy();
      }
      return filters_;
    }

    @Override
    public int getFiltersCount() {
      return internalGetFilters().getMap().size();
    }
    /**
     * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
     */
    @Override
    public boolean containsFilters(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return internalGetFilters().getMap().containsKey(key);
    }
    /**
     * Use {@link #getFiltersMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, CrawlerFilters> getFilters() {
      return getFiltersMap();
    }
    /**
     * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
     */
    @Override
    public Map<String, CrawlerFilters> getFiltersMap() {
      return internalGetFilters().getMap();
    }
    /**
     * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
     */
    @Override
    public CrawlerFilters getFiltersOrDefault(
        String key,
        CrawlerFilters defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, CrawlerFilters> map =
          internalGetFilters().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
     */
    @Override
    public CrawlerFilters getFiltersOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, CrawlerFilters> map =
          internalGetFilters().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearFilters() {
      internalGetMutableFilters().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
     */
    public Builder removeFilters(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      // Removing a key that is absent leaves the map unchanged.
      internalGetMutableFilters().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, CrawlerFilters>
    getMutableFilters() {
      // Gives direct write access to this builder's map, copied first if it was sealed.
      return internalGetMutableFilters().getMutableMap();
    }
    /**
     * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
     */
    public Builder putFilters(
        String key,
        CrawlerFilters value) {
      // Key and value must both be non-null; an existing key has its value replaced.
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      internalGetMutableFilters().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, .com.torrotro.agatha.shared.grpc.services.ingest.CrawlerFilters&gt; filters = 4;</code>
     */
    public Builder putAllFilters(
        Map<String, CrawlerFilters> values) {
      // Entries in values replace those with the same key.
      internalGetMutableFilters().getMutableMap()
          .putAll(values);
      return this;
    }

    private double throttleFactor_ ;
    /**
     * <code>double throttle_factor = 5;</code>
     * @return The throttleFactor.
     */
    @Override
    public double getThrottleFactor() {
      return throttleFactor_;
    }
    /**
     * <code>double throttle_factor = 5;</code>
     * @param value The throttleFactor to set.
     * @return This builder for chaining.
     */
    public Builder setThrottleFactor(double value) {
      
      // Any double is accepted, NaN included; only 0 stays off the wire.
      throttleFactor_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double throttle_factor = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearThrottleFactor() {
      
      throttleFactor_ = 0D;
      onChanged();
      return this;
    }

    private Object networkId_ = "";
    /**
     * <code>string network_id = 6;</code>
     * @return The networkId.
     */
    @Override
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
     * <code>string network_id = 6;</code>
     * @return The bytes for networkId.
     */
    @Override
    public ByteString
        getNetworkIdBytes() {
      Object ref = networkId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        networkId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string network_id = 6;</code>
     * @param value The networkId to set.
     * @return This builder for chaining.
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
     * <code>string network_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetworkId() {
      
      networkId_ = getDefaultInstance().getNetworkId();
      onChanged();
      return this;
    }
    /**
     * <code>string network_id = 6;</code>
     * @param value The bytes for networkId to set.
     * @return This builder for chaining.
     */
    public Builder setNetworkIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setEndpointBytes, applied to network_id.
  checkByteStringIsUtf8(value);
      
      networkId_ = value;
      onChanged();
      return this;
    }

    private CrawlerConfig crawlerConfig_;
    private SingleFieldBuilderV3<
        CrawlerConfig, CrawlerConfig.Builder, CrawlerConfigOrBuilder> crawlerConfigBuilder_;
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    @Override
    public boolean hasCrawlerConfig() {
      // Counts as set when either a plain value or a field builder exists, so after
      // getCrawlerConfigBuilder this is true even if nothing was edited.
      return crawlerConfigBuilder_ != null || crawlerConfig_ != null;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    @Override
    public CrawlerConfig getCrawlerConfig() {
      if (crawlerConfigBuilder_ == null) {
        return crawlerConfig_ == null ? CrawlerConfig.getDefaultInstance() : crawlerConfig_;
      } else {
        return crawlerConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    public Builder setCrawlerConfig(CrawlerConfig value) {
      if (crawlerConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        crawlerConfig_ = value;
        onChanged();
      } else {
        crawlerConfigBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    public Builder setCrawlerConfig(
        CrawlerConfig.Builder builderForValue) {
      if (crawlerConfigBuilder_ == null) {
        // builderForValue is built at once, so later changes to it do not reach this field.
        crawlerConfig_ = builderForValue.build();
        onChanged();
      } else {
        crawlerConfigBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    public Builder mergeCrawlerConfig(CrawlerConfig value) {
      // Merges value into an existing config by building a combined copy, or adopts value when
      // none is set, so merging into an unset field yields exactly value. In field-builder mode
      // the nested builder does the merge.
      if (crawlerConfigBuilder_ == null) {
        if (crawlerConfig_ != null) {
          crawlerConfig_ =
            CrawlerConfig.newBuilder(crawlerConfig_).mergeFrom(value).buildPartial();
        } else {
          crawlerConfig_ = value;
        }
        onChanged();
      } else {
        crawlerConfigBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    public Builder clearCrawlerConfig() {
      // Dropping the field builder instead of clearing it means a nested builder handed out
      // earlier no longer affects this message.
      if (crawlerConfigBuilder_ == null) {
        crawlerConfig_ = null;
        onChanged();
      } else {
        crawlerConfig_ = null;
        crawlerConfigBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    public CrawlerConfig.Builder getCrawlerConfigBuilder() {
      
      // onChanged fires before the nested builder is handed out, because the caller may change
      // this message through it.
      onChanged();
      return getCrawlerConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    @Override
    public CrawlerConfigOrBuilder getCrawlerConfigOrBuilder() {
      if (crawlerConfigBuilder_ != null) {
        return crawlerConfigBuilder_.getMessageOrBuilder();
      } else {
        return crawlerConfig_ == null ?
            CrawlerConfig.getDefaultInstance() : crawlerConfig_;
      }
    }
    /**
     * <code>.com.torrotro.agatha.shared.grpc.services.ingest.CrawlerConfig crawler_config = 7;</code>
     */
    private SingleFieldBuilderV3<
        CrawlerConfig, CrawlerConfig.Builder, CrawlerConfigOrBuilder>
        getCrawlerConfigFieldBuilder() {
      if (crawlerConfigBuilder_ == null) {
        // Seeds the field builder with the current value, or the default instance when unset.
        // crawlerConfig_ is then nulled, leaving the field builder as the only holder of the
        // value.
        crawlerConfigBuilder_ = new SingleFieldBuilderV3<
            CrawlerConfig, CrawlerConfig.Builder, CrawlerConfigOrBuilder>(
                getCrawlerConfig(),
                getParentForChildren(),
                isClean());
        crawlerConfig_ = null;
      }
      return crawlerConfigBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields passed in are ignored, matching the message, which keeps none.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentialsPackage)
  }

  // @@protoc_insertion_point(class_scope:com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentialsPackage)
  private static final CrawlerCredentialsPackage DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default; newBuilder,
    // toBuilder and getDefaultInstanceForType all depend on it.
    DEFAULT_INSTANCE = new CrawlerCredentialsPackage();
  }

  public static CrawlerCredentialsPackage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here: parsePartialFrom runs the streaming constructor, which throws with
   * the partial message attached when the input is malformed.
   */
  private static final Parser<CrawlerCredentialsPackage>
      PARSER = new AbstractParser<CrawlerCredentialsPackage>() {
    @Override
    public CrawlerCredentialsPackage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new CrawlerCredentialsPackage(input, extensionRegistry);
    }
  };

  public static Parser<CrawlerCredentialsPackage> parser() {
    return PARSER;
  }

  @Override
  public Parser<CrawlerCredentialsPackage> getParserForType() {
    return PARSER;
  }

  @Override
  public CrawlerCredentialsPackage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
