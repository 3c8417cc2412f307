/*
 * Stores each key's value as a string in a concurrent sorted map, so gets, puts and prefix
 * listings can run from several threads without locks, and listings come back in key order.
 * Writers are in-memory byte buffers that publish their content under the key only when closed.
 * Readers get the value's UTF-8 bytes as they were at the time of the call.
 */
package com.torrotro.agatha.service.keyvaluestorage;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Keeps the values in memory, keys sorted, for as long as the instance lives.
 */
public class InMemoryKeyValueStorageService extends KeyValueStorageService {

    /**
     * Sorted keys let keysUnder find a prefix's range with tailMap and stop at the first key past
     * it.
     */
    private final ConcurrentSkipListMap<String, String> values = new ConcurrentSkipListMap<>();

    public InMemoryKeyValueStorageService(ObjectMapper objectMapper) {
        super(objectMapper);
    }

    @Override
    public Optional<String> get(String key) {
        return Optional.ofNullable(values.get(key));
    }

    @Override
    public Optional<ReadableByteChannel> getAsReadableByteChannel(String key) {
        // The bytes are taken when this is called, so a later put does not change what the
        // returned channel reads.
        return get(key).map(value -> Channels.newChannel(new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8))));
    }

    @Override
    public void putJson(String key, String json) {
        values.put(key, json);
    }

    /**
     * The bytes written are stored under the key, as UTF-8 text, when the channel is closed.
     */
    @Override
    public Optional<WritableByteChannel> getWriter(String key) {
        return Optional.of(Channels.newChannel(new ByteArrayOutputStream() {
            @Override
            public void close() {
                // Closing the channel closes this stream, and only then is the value stored; a
                // writer that is never closed stores nothing.
                values.put(key, toString(StandardCharsets.UTF_8));
            }
        }));
    }

    @Override
    public Iterable<String> list(String prefix) {
        return keysUnder(prefix).collect(Collectors.toList());
    }

    @Override
    public Iterable<String> list(String prefix, long limit) {
        // The limit counts keys after the prefix filter, in key order; a negative limit makes
        // Stream.limit throw IllegalArgumentException.
        return keysUnder(prefix).limit(limit).collect(Collectors.toList());
    }

    private Stream<String> keysUnder(String prefix) {
        // With keys a/1, a/2 and b/1 and prefix a/, tailMap starts at a/1 and takeWhile stops at
        // b/1, giving a/1 and a/2; an empty prefix yields every key.
        return values.tailMap(prefix).keySet().stream().takeWhile(key -> key.startsWith(prefix));
    }

    @Override
    public void delete(String key) {
        values.remove(key);
    }

    @Override
    public Map<String, String> getValues() {
        // A read-only view that follows later changes, not a copy.
        return Collections.unmodifiableMap(values);
    }
}
