/*
 * Abstract base for a string key-value store. Subclasses supply raw reads, writes, listing and
 * deletion, and this class turns values to and from JSON. Strings pass through unchanged, protobuf
 * messages go through JsonFormat, and other objects go through Jackson. It also builds
 * slash-separated keys for each tenant's data, credentials, manifests, status and dedupe records,
 * and parses such keys back into Coords. Batch reads come in two forms: mget calls get lazily, one
 * key at a time, while the async variants keep a few fetches running on a private thread pool and
 * refill it as each result is taken. Async results arrive in completion order, not key order.
 */
package com.torrotro.agatha.service.keyvaluestorage;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;
import com.hubspot.jackson.datatype.protobuf.ProtobufModule;
import com.torrotro.agatha.shared.grpc.services.DataSourceType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.nio.CharBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every concrete method here works only through the abstract get, getAsReadableByteChannel,
 * putJson and list members, so a subclass only has to implement those to get conversion and
 * batching.
 */
public abstract class KeyValueStorageService {
    /**
     * Segment names placed right after the tenant id. The parsers below read the tenant from
     * segment 0 and later fields from segments 2 and up, and they do not check segment 1.
     */
    private static final String DATA_SOURCE_STATUS_FOLDER = "dataSourceStatus";
    private static final String DATA_SOURCE_PROBE_RESULT_KEY = "dataSourceProbeResult";
    private static final String WEBHOOK_API_KEY_KEY = "webhookApiKey";
    private static final String DATA_KEY = "data";
    private static final String CREDENTIALS_KEY = "credentials";
    private static final String PLUGIN_CREDENTIALS_KEY = "pluginCredentials";
    private static final String DEDUPE_METADATA_KEY = "dedupeMetadata";
    private static final String MANIFEST_KEY = "manifest";
    private static final String FIELDS_OBJECT_KEY = "fields";

    /**
     * Mutable pair returned by the batch reads; each setter returns this so calls can be chained.
     */
    public static class KeyAndValue<K, V> implements Serializable {
        private K key;
        private V value;

        public KeyAndValue(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public K getKey() {
            return key;
        }

        public KeyAndValue setKey(K key) {
            this.key = key;
            return this;
        }

        public V getValue() {
            return value;
        }

        public KeyAndValue setValue(V value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Fields recovered from a parsed storage key. Parsers leave unknown fields null, and equality
     * compares all four fields plus the exact runtime class.
     */
    public abstract static class Coords implements Serializable {
        private final String tenantId;
        private final String dataSourceId;
        private final String artefactId;
        private final String keyValueStorageKey;

        public Coords(String tenantId, String dataSourceId, String artefactId, String keyValueStorageKey) {
            this.tenantId = tenantId;
            this.dataSourceId = dataSourceId;
            this.artefactId = artefactId;
            this.keyValueStorageKey = keyValueStorageKey;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getArtefactId() {
            return artefactId;
        }

        public String getKeyValueStorageKey() {
            return keyValueStorageKey;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass rather than using instanceof means an OldCoords and a
            // UnifiedModelCoords never compare equal, even when their shared fields match.
            if (o == null || getClass() != o.getClass()) return false;
            Coords coords = (Coords) o;
            return Objects.equals(tenantId, coords.tenantId) &&
                    Objects.equals(dataSourceId, coords.dataSourceId) &&
                    Objects.equals(artefactId, coords.artefactId) &&
                    Objects.equals(keyValueStorageKey, coords.keyValueStorageKey);
        }

        @Override
        public int hashCode() {
            return Objects.hash(tenantId, dataSourceId, artefactId, keyValueStorageKey);
        }

        @Override
        public String toString() {
            return "Coords{" +
                    "tenantId='" + tenantId + '\'' +
                    ", dataSourceId='" + dataSourceId + '\'' +
                    ", artefactId='" + artefactId + '\'' +
                    ", keyValueStorageKey='" + keyValueStorageKey + '\'' +
                    '}';
        }

        public String getDataSourceId() {
            return dataSourceId;
        }
    }

    /**
     * Coords for the layout that puts the data source type straight after the kind segment, with
     * no plugin id.
     */
    public static class OldCoords extends Coords {
        private final DataSourceType dataSourceType;

        public OldCoords(String tenantId, DataSourceType dataSourceType, String dataSourceId, String artefactId, String keyValueStorageKey) {
            super(tenantId, dataSourceId, artefactId, keyValueStorageKey);
            this.dataSourceType = dataSourceType;
        }

        public DataSourceType getDataSourceType() {
            return dataSourceType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            OldCoords oldCoords = (OldCoords) o;
            return dataSourceType == oldCoords.dataSourceType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), dataSourceType);
        }

        @Override
        public String toString() {
            return "OldCoords{" +
                    "dataSourceType=" + dataSourceType +
                    ", " + super.toString() +
                    '}';
        }
    }

    /**
     * Coords for the layout that puts a plugin id between the type and the data source id. The
     * manifest and credentials parsers fill in only the tenant, plugin and data source fields.
     */
    public static class UnifiedModelCoords extends Coords {
        private final DataSourceType unifiedModelType;
        private final String pluginId;

        public UnifiedModelCoords(String tenantId, DataSourceType unifiedModelType, String pluginId, String dataSourceId, String artefactId, String keyValueStorageKey) {
            super(tenantId, dataSourceId, artefactId, keyValueStorageKey);
            this.unifiedModelType = unifiedModelType;
            this.pluginId = pluginId;
        }

        public DataSourceType getUnifiedModelType() {
            return unifiedModelType;
        }

        public String getPluginId() {
            return pluginId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            UnifiedModelCoords that = (UnifiedModelCoords) o;
            return unifiedModelType == that.unifiedModelType &&
                    Objects.equals(pluginId, that.pluginId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), unifiedModelType, pluginId);
        }

        @Override
        public String toString() {
            return "UnifiedModelCoords{" +
                    "unifiedModelType=" + unifiedModelType +
                    ", pluginId='" + pluginId + '\'' +
                    ", " + super.toString() +
                    '}';
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(KeyValueStorageService.class);


    /**
     * Shared by put, mput, convertTo and getAs for every non-String, non-protobuf value.
     */
    private final ObjectMapper objectMapper;

    public KeyValueStorageService(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
        // Registering the module changes the mapper that was passed in, so other holders of that
        // same instance also gain protobuf support.
        this.objectMapper.registerModule(new ProtobufModule());
    }

    /**
     * An empty result means the key is absent; mget drops such keys and getAs returns empty for
     * them.
     */
    public abstract Optional<String> get(String key);

    /**
     * The async reader turns an empty result into a GetResult with no channel, which it reports as
     * Optional.empty.
     */
    public abstract Optional<ReadableByteChannel> getAsReadableByteChannel(String key);

    /**
     * Each iteration calls get again for every key, in order. Keys with no value are dropped, so
     * for keys [a, b] where only a is stored, the result holds just a.
     */
    public Iterable<KeyAndValue<String, String>> mget(Collection<String> keys) {
        return () -> keys.stream()
                .map(key -> new KeyAndValue<>(key, get(key).orElse(null)))
                .filter(kv -> kv.getValue() != null)
                .iterator();
    }

    public <T> void put(String key, T value) {
        // Goes through convertAnythingToJson, so a String is stored as-is and is not quoted as
        // JSON.
        putJson(key, convertAnythingToJson(value));
    }

    public <T> void mput(Map<String, T> values) {
        // Every value is converted before any write, so a conversion failure stops the whole batch
        // before mputJson runs.
        mputJson(values.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> convertAnythingToJson(e.getValue()))));
    }

    /**
     * A null value matches neither type check and reaches Jackson, which writes the text "null".
     * Checked conversion exceptions are rethrown as RuntimeException.
     */
    private <T> String convertAnythingToJson(T value) {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof GeneratedMessageV3) {
            try {
                return JsonFormat.printer().print((GeneratedMessageV3) value);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                return objectMapper.writeValueAsString(value);
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public abstract void putJson(String key, String json);

    public abstract Optional<WritableByteChannel> getWriter(String key);

    /**
     * Writes one entry at a time through putJson; an exception part way leaves the earlier entries
     * written.
     */
    public void mputJson(Map<String, String> jsons) {
        for (Map.Entry<String, String> entry : jsons.entrySet()) {
            putJson(entry.getKey(), entry.getValue());
        }
    }

    public abstract Iterable<String> list(String prefix);

    public abstract Iterable<String> list(String prefix, long limit);

    public abstract void delete(String key);

    /**
     * Each call of the returned function performs a fresh read through getAs.
     */
    public <T> Function<String, Optional<T>> getAsFactory(Class<T> clazz) {
        return (key) -> this.getAs(key, clazz);
    }

    public <T> Optional<T> getAs(String key, Class<T> clazz) {
        Optional<String> json = get(key);
        if (!json.isPresent()) {
            return Optional.empty();
        } else {
            // A conversion failure throws instead of giving empty, so empty only ever means the
            // key was missing.
            return Optional.of(convertTo(json.get(), clazz));
        }
    }

    /**
     * Protobuf message classes are rejected because Jackson cannot build them here; the getAs
     * overload that takes a builder supplier handles those.
     */
    public <T> T convertTo(String json, Class<T> clazz) {
        if (String.class.isAssignableFrom(clazz)) {
            // Returns the stored text unchanged, the mirror of how convertAnythingToJson stores a
            // String.
            return (T) json;
        } else if (GeneratedMessageV3.class.isAssignableFrom(clazz)) {
            throw new RuntimeException("use builder");
        } else {
            try {
                return objectMapper.readValue(json, clazz);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same dropping of missing keys as mget. Conversion happens per element during iteration, so a
     * bad value throws from next rather than from this call.
     */
    public <T> Iterable<KeyAndValue<String, T>> mgetAs(Collection<String> keys, Class<T> clazz) {
        return () -> StreamSupport.stream(mget(keys).spliterator(), false)
                .map(kv -> new KeyAndValue<>(kv.getKey(), convertTo(kv.getValue(), clazz)))
                .iterator();
    }


    /**
     * Parses the stored JSON into a builder taken from the supplier. JsonFormat merge adds to
     * whatever the builder already holds, so the supplier should return a fresh builder.
     */
    public <T extends GeneratedMessageV3.Builder<T>> Optional<T> getAs(String key, Supplier<GeneratedMessageV3.Builder<T>> builderSupplier) {
        Optional<String> json = get(key);
        if (!json.isPresent()) {
            return Optional.empty();
        } else {
            try {
                GeneratedMessageV3.Builder<T> builder = builderSupplier.get();
                JsonFormat.parser().merge(json.get(), builder);
                return Optional.of((T) builder);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Fills the given builder in place and pairs it with the original key. A parse failure throws
     * RuntimeException.
     */
    private <T extends GeneratedMessageV3.Builder<T>> KeyAndValue<String, T> convertJsonStringIntoBuilder(T builder, KeyAndValue<String, String> keyAndJson) {
        try {
            JsonFormat.parser().merge(keyAndJson.getValue(), builder);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        return new KeyAndValue<>(keyAndJson.getKey(), builder);
    }

    /**
     * Takes a new builder for each element, so entries never share builder state.
     */
    public <T extends GeneratedMessageV3.Builder<T>> Iterable<KeyAndValue<String, T>> mgetAs(Set<String> keys, Supplier<T> builderSupplier) {
        return () -> StreamSupport.stream(mget(keys).spliterator(), false)
                .map(kv -> convertJsonStringIntoBuilder(builderSupplier.get(), kv))
                .iterator();
    }

    // tenant/dataSourceStatus/<plugin-id>/<data-source-id>
    @Deprecated
    public String makeDataSourceStatusKey(String tenantId, DataSourceType type, String dataSourceId) {
        // Uses the enum name as the plugin id, so for type X this gives the same key as the
        // plugin-id version with "X".
        return makeDataSourceStatusKey(tenantId, type.name(), dataSourceId);
    }

    public String makeDataSourceStatusKey(String tenantId, String pluginId, String dataSourceId) {
        // For example ("t1", "p1", "ds1") gives "t1/dataSourceStatus/p1/ds1".
        return tenantId + '/' + DATA_SOURCE_STATUS_FOLDER + '/' + pluginId + '/' + dataSourceId;
    }

    // tenant/dataSourceProbeResult/<plugin-id>/<data-source-id>/probeId
    @Deprecated
    public String makeDataSourceProbeResultKey(String tenantId, DataSourceType type, String dataSourceId, long probeId) {
        return makeDataSourceProbeResultKey(tenantId, type.name(), dataSourceId, probeId);
    }

    public String makeDataSourceProbeResultKey(String tenantId, String pluginId, String dataSourceId, long probeId) {
        // The segment is the text "dataSourceProbeResult". For example ("t1", "p1", "ds1", 7)
        // gives "t1/dataSourceProbeResult/p1/ds1/7".
        return tenantId + '/' + DATA_SOURCE_PROBE_RESULT_KEY + '/' + pluginId + '/' + dataSourceId + '/' + probeId;
    }

    // tenant/webhookApiKey/<plugin-id>/<data-source-id>
    public String makeWebhookApiKeyKey(String tenantId, String pluginId, String dataSourceId) {
        return tenantId + '/' + WEBHOOK_API_KEY_KEY + '/' + pluginId + '/' + dataSourceId;
    }

    // tenant/data/<data-source-type>/<data-source-id>
    public String makePartialDataKey(String tenantId, DataSourceType dataSourceType) {
        // Prefix with no trailing slash, covering all data of one type for a tenant.
        return tenantId + '/' + DATA_KEY + '/' + dataSourceType.name();
    }

    public String makePartialDataKey(String tenantId, DataSourceType dataSourceType, String dataSourceId) {
        return tenantId + '/' + DATA_KEY + '/' + dataSourceType.name() + '/' + dataSourceId;
    }

    public String makePartialDataKey(String tenantId, DataSourceType unifiedModelType, String pluginId, String dataSourceId) {
        // Unified-layout prefix: tenant, data, type name, plugin id, data source id.
        return tenantId + '/' + DATA_KEY + '/' + unifiedModelType.name() + '/' + pluginId + '/' + dataSourceId;
    }

    @Deprecated
    public String makeDataKey(String tenantId, DataSourceType dataSourceType, String dataSourceId, String artefactId) {
        // Old layout tenant/data/TYPE/dataSource/artefact, which is the form getCoords falls back
        // to.
        return makePartialDataKey(tenantId, dataSourceType) + "/" + dataSourceId + "/" + artefactId;
    }
    public String makeDataKey(String tenantId, DataSourceType dataSourceType, String pluginId, String dataSourceId, String artefactId) {
        System.out.println(tenantId +" "+ dataSourceType +" "+pluginId +" "+dataSourceId +"  "+artefactId);
        // Unified layout tenant/data/TYPE/plugin/dataSource/artefact, which getCoords parses back
        // into a UnifiedModelCoords with this key as its storage key.
        return makePartialDataKey(tenantId, dataSourceType) + "/" + pluginId + "/" + dataSourceId + "/" + artefactId;
    }

    // tenant/credentials/<data-source-type>/<data-source-id>
    @Deprecated
    public String makePrefixForCredentialsKey(String tenantId) {
        // Ends with a slash so the prefix stops at the credentials segment; makeCredentialsKey
        // adds the type name and data source id.
        return tenantId + "/" + CREDENTIALS_KEY + "/";
    }
    public String makePrefixForPluginCredentialsKey(String tenantId, String pluginId) {
        // For example ("t1", "p1") gives "t1/pluginCredentials/p1/";
        // getCoordsFromPluginCredentialsPath reads keys of this shape after a data source id is
        // appended.
        return tenantId + "/" + PLUGIN_CREDENTIALS_KEY + "/" + pluginId + "/";
    }
    @Deprecated
    public String makeCredentialsKey(String tenantId, DataSourceType dataSourceType, String dataSourceId) {
        return makePrefixForCredentialsKey(tenantId) + dataSourceType.name() + "/" + dataSourceId;
    }
    public String makePluginCredentialsKey(String tenantId, String pluginId, String dataSourceId) {
        return makePrefixForPluginCredentialsKey(tenantId, pluginId) + dataSourceId;
    }

    // tenant/manifest/<PLUGIN_ID>
    public String makePluginManifestKey(String tenantId, String pluginId) {
        return makePrefixForPluginManifest(tenantId) + pluginId;
    }
    public String makePrefixForPluginManifest(String tenantId) {
        // The trailing slash makes makePluginManifestKey produce tenant/manifest/plugin, the
        // three-segment shape getCoordsFromPluginManifestPath requires.
        return tenantId + "/" + MANIFEST_KEY + "/";
    }

    public String makeFieldsObjectKey(String tenantId, String pluginId, String dataSourceId) {
        // Has the same shape as a unified data key, with FIELDS as the type and the literal
        // "fields" as the artefact id.
        return
                tenantId + '/' +
                        DATA_KEY + '/' +
                        DataSourceType.FIELDS.toString() + '/' +
                        pluginId + '/' +
                        dataSourceId + '/' +
                        FIELDS_OBJECT_KEY;
    }

    public UnifiedModelCoords getCoordsFromPluginManifestPath(String key) {
        // A limit of 4 keeps any extra segments together in the last element, so a key with more
        // than three segments gives length 4 and is rejected. For example "t1/manifest/p1" gives
        // tenant "t1" and plugin "p1".
        String[] pc = key.split("/", 4);
        if (pc.length != 3) {
            throw new IllegalArgumentException("[" + key + "] does not seem to be a plugin manifest key");
        }
        return new UnifiedModelCoords(pc[0], null, pc[2], null, null, null);
    }

    public UnifiedModelCoords getCoordsFromPluginCredentialsPath(String key) {
        // Needs exactly four segments. For example "t1/pluginCredentials/p1/ds1" gives tenant t1,
        // plugin p1 and data source ds1; a deeper key keeps its tail in element 4 and is rejected.
        String[] pc = key.split("/", 5);
        if (pc.length != 4) {
            throw new IllegalArgumentException("[" + key + "] does not seem to be a plugin credentials key");
        }
        return new UnifiedModelCoords(pc[0], null, pc[2], pc[3], null, null);
    }

    public Coords getOldCoordsFromCredentialsPath(String key) {
        String[] pc = key.split("/", 4);
        // With limit 4, any slashes after the type stay inside the data source id, and the whole
        // key is kept as the storage key. An unknown type name makes valueOf throw
        // IllegalArgumentException.
        return new OldCoords(pc[0], DataSourceType.valueOf(pc[2]), pc[3], null, key);
    }

    // tenant/dedupeMetadata/<data-source-type>/<data-source-id>/artefactId
    @Deprecated
    public String makeDedupeMetadataKey(String tenantId, DataSourceType dataSourceType, String dataSourceId, String artefactId) {
        return tenantId + '/' + DEDUPE_METADATA_KEY + '/' + dataSourceType.name() + "/" + dataSourceId + '/' + artefactId;
    }
    public String makeDedupeMetadataKey(String tenantId, DataSourceType dataSourceType, String pluginId, String dataSourceId, String artefactId) {
        return tenantId + '/' + DEDUPE_METADATA_KEY + '/' + dataSourceType.name() + "/" + pluginId + "/" + dataSourceId + '/' + artefactId;
    }

    /**
     * Reads the unified layout tenant/data/TYPE/plugin/dataSource/artefact. The limit of 6 keeps
     * any further slashes inside the artefact id. For example "t1/data/FIELDS/p1/ds1/a/b" gives
     * plugin "p1", data source "ds1" and artefact "a/b". A key with fewer than six segments is read
     * in the old layout tenant/data/TYPE/dataSource/artefact; one too short for that too throws
     * RuntimeException "Invalid key".
     */
    public Coords getCoords(String key) {
        try {
            // The type is read from segment 2 before the segments are counted. An unknown type
            // name throws IllegalArgumentException here, which the catch below also treats as a
            // cue to try the old layout.
            DataSourceType dataType = DataSourceType.valueOf(key.split("/", 4)[2]);
            String[] pc = key.split("/", 6);
            // Throwing IllegalArgumentException, not another type, is what routes a five-segment
            // old-style key into the catch branch.
            if (pc.length < 6) {
                throw new IllegalArgumentException("Invalid key [" + key + "]");
            }
            return new UnifiedModelCoords(pc[0], dataType, pc[3], pc[4], pc[5], key);
        } catch(IllegalArgumentException e) {
            String[] pc = key.split("/", 5);
            if (pc.length < 5) {
                throw new RuntimeException("Invalid key [" + key +"]");
            }

            // Limit 5 keeps any slashes after the data source id inside the artefact id, for
            // example "t1/data/X/ds1/a/b" gives artefact "a/b".
            return new OldCoords(pc[0], DataSourceType.valueOf(pc[2]), pc[3], pc[4], key);
        }
    }

    /**
     * Result of one async fetch. It holds the open channel and the first buffer of text read on
     * the worker thread; readTillEof reads the rest on the consumer thread and closes the channel.
     * A null channel stands for a missing key.
     */
    public static class GetResult {
        private final String key;
        private final ReadableByteChannel channel;
        private final Reader reader;
        private final CharBuffer charBuffer;

        private boolean readDone;

        GetResult(String key, ReadableByteChannel channel, int bufferSize) {
            // The buffer is allocated even when the channel is null, so every result costs
            // bufferSize chars until it is dropped.
            this.charBuffer = CharBuffer.allocate(bufferSize);
            this.key = key;
            this.channel = channel;
            logger.debug("Creating new Reader for [{}]", key);
            // Decodes the bytes as UTF-8, so the chunks handed on are whole characters.
            this.reader = channel == null ? null : Channels.newReader(channel, "UTF8");

            if (this.reader != null) {
                // Reading here means the first bufferSize chars are pulled on the pool thread
                // before the result is handed to the consumer.
                readFirst();
            }
        }

        public String getKey() {
            return key;
        }

        /**
         * Fills the buffer until it is full or the stream ends. Reaching the end sets readDone, so
         * readTillEof skips further reads. An IOException closes the reader and channel, then
         * surfaces to next as an ExecutionException.
         */
        private void readFirst() {
            try {
                while (charBuffer.hasRemaining()) {
                    if (-1 == reader.read(charBuffer)) {
                        readDone = true;
                        return;
                    }
                }
            } catch (IOException e) {
                try {
                    reader.close();
                    channel.close();
                } catch (IOException ee) {
                    e.addSuppressed(ee);
                }
                throw new RuntimeException(e);
            }
        }

        /**
         * Returns null for a missing key. For a 10-char value with a 32768 buffer, readFirst
         * already hit the end, so this just copies those 10 chars. For a longer value, the full
         * first buffer is copied and then the loop reads further chunks into the same buffer.
         */
        private String readTillEof() {
            if (reader == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            int alreadyRead = charBuffer.position();
            if (alreadyRead > 0) {
                // CharBuffer append indexes are relative to the position, so rewinding to 0 makes
                // 0 to alreadyRead the chars read so far. It also lets the next read overwrite the
                // buffer from its start.
                charBuffer.rewind();
                sb.append(charBuffer, 0, alreadyRead);
            }
            try {
                if (!readDone) {
                    while (true) {
                        int read = reader.read(charBuffer);
                        if (-1 == read) {
                            break;
                        }
                        if (read > 0) {
                            // Each read writes from position 0 after the previous rewind, so 0 to
                            // read is exactly the new chunk.
                            charBuffer.rewind();
                            sb.append(charBuffer, 0, read);
                        }
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                // Closing in finally releases the channel whether reading ended normally or threw.
                // A close failure is only logged, so the text already read is still returned.
                try {
                    logger.debug("Closing Channel & Reader for [{}]", key);
                    reader.close();
                    channel.close();
                } catch (IOException ee) {
                    logger.error("IOException when closing channel: [{}]", ee);
                }
            }
            return sb.toString();
        }

        public ReadableByteChannel getChannel() {
            return channel;
        }
    }

    /**
     * Runs processor on up to 32 keys at once and yields results as they finish, not in key order.
     * Every call to iterator() starts a new pool but draws on the same keys iterator, so keys
     * taken by one iteration are gone for the next. A processor exception reaches the caller from
     * next as a RuntimeException.
     */
    public <T> Iterable<T> mgetAndProcessAsync(Iterator<String> keys, Function<String, T> processor) {
        int threads = 32;
        // One lock per call, shared by all iterations, so checking keys.hasNext, taking the next
        // key and decrementing busy happen as one step even if several threads call next.
        ReentrantLock reentrantLock = new ReentrantLock();
        return () -> {
            if (!keys.hasNext()) {
                return Collections.<T>emptyList().iterator();
            }
            ExecutorService executorService = newPool(threads);
            CompletionService<T> svc = new ExecutorCompletionService<>(executorService);
            // Counts tasks submitted whose results have not yet been taken; hasNext depends on it.
            AtomicInteger busy = new AtomicInteger(0);

            Consumer<String> submit = key -> {
                logger.debug("submitting [{}]", key);
                svc.submit(() -> processor.apply(key));
            };
            // prime the pipeline
            for (int i = 0; i < threads; ++i) {
                if (keys.hasNext()) {
                    busy.incrementAndGet();
                    submit.accept(keys.next());
                } else {
                    break;
                }
            }
            return new Iterator<T>() {
                @Override
                public boolean hasNext() {
                    return busy.get() > 0;
                }

                @Override
                public T next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    try {
                        // take blocks until any task finishes. Only after that is a slot refilled,
                        // so no more than the primed number of tasks are ever outstanding.
                        T result = svc.take().get();
                        submitKeyOrShutdown(reentrantLock, keys, submit, busy, executorService);
                        return result;
                    } catch (InterruptedException | ExecutionException e) {
                        throw new RuntimeException(e);
                    }
                }
            };
        };
    }

    /**
     * Fetches values with two worker threads. Each worker opens a channel and reads only the first
     * 32768 chars; the consumer reads the rest. Because a key is submitted only after a result is
     * taken, at most two GetResults wait at a time. Unlike mget, a missing key is kept and
     * reported as Optional.empty.
     */
    public Iterable<KeyAndValue<String, Optional<String>>> mgetAsyncLowMemory(Iterator<String> keys) {
        int threads = 2;
        int bufferSize = 32768;
        ReentrantLock reentrantLock = new ReentrantLock();
        return () -> {
            if (!keys.hasNext()) {
                return Collections.<KeyAndValue<String, Optional<String>>>emptyList().iterator();
            }
            ExecutorService executorService = newPool(threads);
            CompletionService<GetResult> svc = new ExecutorCompletionService<>(executorService);
            AtomicInteger busy = new AtomicInteger(0);

            Consumer<String> submit = key -> {
                logger.debug("submitting [{}]", key);
                svc.submit(() -> {
                    Optional<ReadableByteChannel> channel = getAsReadableByteChannel(key);
                    logger.debug("got [{}]", key);
                    // A missing key becomes a GetResult with a null channel, which skips both
                    // reading steps.
                    return new GetResult(key, channel.orElse(null), bufferSize);
                });
            };
            // prime the pipeline
            for (int i = 0; i < threads; ++i) {
                if (keys.hasNext()) {
                    busy.incrementAndGet();
                    submit.accept(keys.next());
                } else {
                    break;
                }
            }
            return new Iterator<KeyAndValue<String, Optional<String>>>() {
                @Override
                public boolean hasNext() {
                    return busy.get() > 0;
                }

                @Override
                public KeyAndValue<String, Optional<String>> next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    GetResult getResult;
                    try {
                        getResult = svc.take().get();
                    } catch (InterruptedException e) {
                        // Sets the interrupt flag again before throwing, so code up the stack can
                        // still see that the thread was interrupted.
                        Thread.currentThread().interrupt();
                        throw new RuntimeException(e);
                    } catch (ExecutionException e) {
                        throw new RuntimeException(e);
                    }
                    logger.debug("took, going to read [{}]", getResult.key);
                    // The rest of the value is read and the channel closed before the next key is
                    // submitted, so a new fetch starts only once this one has been fully consumed.
                    String value = getResult.readTillEof();
                    logger.debug("read [{}]", getResult.key);
                    submitKeyOrShutdown(reentrantLock, keys, submit, busy, executorService);
                    return new KeyAndValue<>(getResult.key, value == null ? Optional.empty() : Optional.of(value));
                }
            };
        };
    }

    /**
     * A fixed pool whose idle threads end after a second, so the threads of an iteration that
     * failed or was left before its end do not stay alive.
     */
    private static ExecutorService newPool(int threads) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    /**
     * Called once for each result taken. If keys remain, the freed slot gets the next key and busy
     * stays the same; otherwise busy drops by one. The result that brings it to 0 shuts the pool
     * down, since no task is left by then.
     */
    private void submitKeyOrShutdown(ReentrantLock reentrantLock, Iterator<String> keys, Consumer<String> submit, AtomicInteger busy, ExecutorService executorService) {
        try {
            reentrantLock.lock();
            if (keys.hasNext()) {
                submit.accept(keys.next());
            } else if (busy.decrementAndGet() == 0) {
                executorService.shutdown();
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Same as mgetAsyncLowMemory, but each present value is parsed into a new builder from the
     * supplier.
     */
    public <T extends GeneratedMessageV3.Builder<T>> Iterable<KeyAndValue<String, T>> mgetAsyncLowMemoryAs(Iterator<String> keys, Supplier<T> builderSupplier) {
        // The underlying iterator is created here, so fetches for the first keys start when this
        // method is called. Every iterator from the returned Iterable draws from that one stream.
        Iterator<KeyAndValue<String, Optional<String>>> iterator = mgetAsyncLowMemory(keys).iterator();
        return () -> new Iterator<KeyAndValue<String, T>>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public KeyAndValue<String, T> next() {
                KeyAndValue<String, Optional<String>> next = iterator.next();
                Optional<String> nextValue = next.getValue();
                if (nextValue.isPresent()) {
                    KeyAndValue<String, String> keyAndJson = new KeyAndValue<>(next.getKey(), nextValue.get());
                    return convertJsonStringIntoBuilder(builderSupplier.get(), keyAndJson);
                } else {
                    // A missing key is kept, with a null builder as its value, instead of being
                    // dropped as mgetAs does.
                    return new KeyAndValue<>(next.getKey(), null);
                }
            }
        };
    }


    public abstract Map<String, String> getValues();
}
