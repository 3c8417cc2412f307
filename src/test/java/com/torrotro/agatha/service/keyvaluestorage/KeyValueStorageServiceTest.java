/*
 * Checks the contract of KeyValueStorageService through its in-memory implementation. It covers
 * typed and protobuf round trips, single and bulk reads, key building and parsing, asynchronous
 * bulk reads, and the ending of their worker threads. It also covers prefix listing, streamed
 * writes and deletes. JUnit creates a new test instance for each test by default, so every test
 * starts with an empty store.
 */
package com.torrotro.agatha.service.keyvaluestorage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrotro.agatha.service.keyvaluestorage.KeyValueStorageService.KeyAndValue;
import com.torrotro.agatha.service.keyvaluestorage.KeyValueStorageService.OldCoords;
import com.torrotro.agatha.service.keyvaluestorage.KeyValueStorageService.UnifiedModelCoords;
import com.torrotro.agatha.shared.grpc.services.DataSourceType;
import com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import org.junit.jupiter.api.Test;

class KeyValueStorageServiceTest {

    /**
     * A record, so equals compares name and count and stored and read values can be compared
     * directly.
     */
    public record Item(String name, int count) {
    }

    private final KeyValueStorageService storage = new InMemoryKeyValueStorageService(new ObjectMapper());

    /**
     * Drains any Iterable into a list, since the bulk methods return Iterables rather than lists.
     */
    private static <T> List<T> all(Iterable<T> values) {
        return StreamSupport.stream(values.spliterator(), false).collect(Collectors.toList());
    }

    @Test
    void storesStringsObjectsAndProtobufMessages() {
        CrawlerCredentials credentials = CrawlerCredentials.newBuilder().setUsername("u1").setPassword("p1").build();
        // The embedded quotes check that get hands back the exact text that was stored.
        storage.put("t/text", "plain \"text\"");
        storage.put("t/item", new Item("box", 3));
        storage.put("t/credentials", credentials);

        assertEquals(Optional.of("plain \"text\""), storage.get("t/text"));
        assertEquals(Optional.of(new Item("box", 3)), storage.getAs("t/item", Item.class));
        // Protobuf values are read by passing a builder supplier; the returned builder still has
        // to be built.
        assertEquals(credentials, storage.<CrawlerCredentials.Builder>getAs("t/credentials", CrawlerCredentials::newBuilder).get().build());
        // Asking for a protobuf type by its Class instead of a builder supplier throws.
        assertThrows(RuntimeException.class, () -> storage.getAs("t/credentials", CrawlerCredentials.class));
        assertEquals(Optional.empty(), storage.getAs("t/none", Item.class));

        storage.mput(Map.of("t/a", new Item("a", 1), "t/b", new Item("b", 2)));
        // A missing key is skipped rather than returned empty, and results follow the order of the
        // requested keys.
        List<KeyAndValue<String, Item>> items = all(storage.mgetAs(List.of("t/a", "t/missing", "t/b"), Item.class));
        assertEquals(List.of("t/a", "t/b"), items.stream().map(KeyAndValue::getKey).collect(Collectors.toList()));
        assertEquals(new Item("b", 2), items.get(1).getValue());
        // Any collection of keys is accepted, here a Set.
        assertEquals(credentials, all(storage.mgetAs(Set.of("t/credentials"), CrawlerCredentials::newBuilder)).get(0).getValue().build());
    }

    @Test
    void parsesTheKeysItMakes() {
        // The artefact id a/b contains a slash and must still parse back whole as the last
        // coordinate.
        String unified = storage.makeDataKey("t1", DataSourceType.FIELDS, "p1", "ds1", "a/b");
        assertEquals(new UnifiedModelCoords("t1", DataSourceType.FIELDS, "p1", "ds1", "a/b", unified), storage.getCoords(unified));

        // The four-argument form builds an old-style key with no plug-in id, which parses into
        // OldCoords.
        String old = storage.makeDataKey("t1", DataSourceType.FIELDS, "ds1", "a1");
        assertEquals(new OldCoords("t1", DataSourceType.FIELDS, "ds1", "a1", old), storage.getCoords(old));
        RuntimeException tooShort = assertThrows(RuntimeException.class, () -> storage.getCoords("t1/data/FIELDS/ds1"));
        assertTrue(tooShort.getMessage().startsWith("Invalid key"));

        assertEquals("p1", storage.getCoordsFromPluginManifestPath(storage.makePluginManifestKey("t1", "p1")).getPluginId());
        // An extra segment after the plug-in id makes manifest-path parsing throw.
        assertThrows(IllegalArgumentException.class, () -> storage.getCoordsFromPluginManifestPath("t1/manifest/p1/extra"));
        UnifiedModelCoords credentials = storage.getCoordsFromPluginCredentialsPath(storage.makePluginCredentialsKey("t1", "p1", "ds1"));
        assertEquals("ds1", credentials.getDataSourceId());
        // A credentials path without its data source segment is rejected.
        assertThrows(IllegalArgumentException.class, () -> storage.getCoordsFromPluginCredentialsPath("t1/pluginCredentials/p1"));
        String oldCredentials = storage.makeCredentialsKey("t1", DataSourceType.FIELDS, "ds1");
        // Old credential coordinates have no artefact, so that slot is null.
        assertEquals(new OldCoords("t1", DataSourceType.FIELDS, "ds1", null, oldCredentials), storage.getOldCoordsFromCredentialsPath(oldCredentials));
    }

    @Test
    void readsManyValuesAsynchronously() {
        // A 40003-character value checks that long values come back whole from the low-memory
        // read.
        String longValue = "x".repeat(40000) + "end";
        storage.put("k/1", "one");
        storage.put("k/2", longValue);
        storage.put("k/3", "three");

        Map<String, Optional<String>> read = new HashMap<>();
        storage.mgetAsyncLowMemory(List.of("k/1", "k/2", "k/missing", "k/3").iterator())
            .forEach(kv -> read.put(kv.getKey(), kv.getValue()));
        // Every requested key is returned, a missing one as Optional.empty, unlike mgetAs, which
        // skips it.
        assertEquals(Map.of("k/1", Optional.of("one"), "k/2", Optional.of(longValue), "k/missing", Optional.empty(), "k/3", Optional.of("three")), read);

        // Collected into a set so the check does not depend on the order of results.
        Set<String> lengths = all(storage.mgetAndProcessAsync(List.of("k/1", "k/3").iterator(), key -> key + "=" + storage.get(key).get().length()))
            .stream().collect(Collectors.toSet());
        assertEquals(Set.of("k/1=3", "k/3=5"), lengths);
    }

    /** whether the pool threads started since before end within five seconds */
    private static boolean poolThreadsEnd(Set<Thread> before) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            // Counts only threads that appeared after the snapshot and whose names start with
            // pool-, the prefix the JDK's default executor thread factory uses.
            if (Thread.getAllStackTraces().keySet().stream().noneMatch(t -> !before.contains(t) && t.getName().startsWith("pool-"))) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    void bulkReadThreadsEndWhenAReadFailsOrIsLeftEarly() throws Exception {
        storage.put("k/1", "one");
        storage.put("k/2", "two");
        storage.put("k/3", "three");
        List<String> keys = List.of("k/1", "k/2", "k/3");

        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // The processing throws for every key, and that failure must surface to the caller while
        // the results are iterated.
        assertThrows(RuntimeException.class, () -> all(storage.mgetAndProcessAsync(keys.iterator(), key -> {
            throw new IllegalStateException("cannot process " + key);
        })));
        assertTrue(poolThreadsEnd(before), "a failed processing leaves no pool thread behind");

        before = Thread.getAllStackTraces().keySet();
        // Only the first value is read and the iterator is then abandoned; the assertion after it
        // expects the workers to end without the rest being consumed.
        assertTrue(storage.mgetAsyncLowMemory(keys.iterator()).iterator().next().getValue().isPresent());
        assertTrue(poolThreadsEnd(before), "a read left after its first value leaves no pool thread behind");
    }

    @Test
    void listsWritesAndDeletes() throws Exception {
        // Keys are written out of order, plus t/datasource, which shares the text t/data but not
        // the trailing slash.
        storage.put("t/data/b", "2");
        storage.put("t/data/a", "1");
        storage.put("t/data/c", "3");
        storage.put("t/datasource", "other");

        // list returns keys in sorted order and matches on the full prefix, including its slash.
        assertEquals(List.of("t/data/a", "t/data/b", "t/data/c"), all(storage.list("t/data/")));
        // The limit keeps the first two keys of that sorted order.
        assertEquals(List.of("t/data/a", "t/data/b"), all(storage.list("t/data/", 2)));

        // The get inside the block shows that the written value only becomes visible once the
        // writer is closed.
        try (WritableByteChannel writer = storage.getWriter("t/written").get()) {
            // The non-ASCII character checks that the UTF-8 bytes decode back to the same text.
            writer.write(ByteBuffer.wrap("{\"ü\":1}".getBytes(StandardCharsets.UTF_8)));
            assertFalse(storage.get("t/written").isPresent());
        }
        assertEquals(Optional.of("{\"ü\":1}"), storage.get("t/written"));

        storage.delete("t/data/b");
        assertEquals(List.of("t/data/a", "t/data/c"), all(storage.list("t/data/")));
        // getValues exposes every stored key: here the two remaining data keys plus t/datasource
        // and t/written.
        assertEquals(Set.of("t/data/a", "t/data/c", "t/datasource", "t/written"), storage.getValues().keySet());
    }
}
