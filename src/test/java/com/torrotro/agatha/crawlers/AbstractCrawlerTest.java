/*
 * Runs AbstractCrawler end to end against a local IngestionApiStandIn HTTP server. Each test
 * starts a fresh server, and the crawler reaches it through a system property. TestCrawler records
 * the username and message of every crawl and lets each test swap in the crawl outcome, while its
 * probe marks user u2 as denied. Tests queue messages and run single poll loops or a whole thread.
 * They then read the server's JSON state (queues, acked, inFlight, deadLetters, probeResults,
 * data, logs) to check retries, burial, probes, deduplication, known artefacts, log reporting and
 * rate limiting. System properties are cleared after each test so none leaks into the next.
 */
package com.torrotro.agatha.crawlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.torrotro.agatha.crawlers.exceptions.CrawlerDelayWorkException;
import com.torrotro.agatha.crawlers.messages.CrawlerJobResult;
import com.torrotro.agatha.crawlers.messages.CrawlerJobWrapper;
import com.torrotro.agatha.shared.grpc.services.DataSourceType;
import com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials;
import com.torrotro.agatha.shared.grpc.services.ingest.KnownArtefactRequestDescription;
import com.torrotro.agatha.shared.grpc.services.ingest.ProbeResultMetadata;
import com.torrotro.agatha.stubs.IngestionApiStandIn;
import com.torrotro.impact.api.BaseCrawlerMessage;
import com.torrotro.impact.api.CrawlerJobMetadata;
import com.torrotro.impact.api.DataSourceDetails;
import java.io.Closeable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AbstractCrawlerTest {

    /**
     * Three data sources handed to the server: ds-two has two credential entries and log reporting
     * enabled at WARN, ds-one has one entry and no crawler config, and ds-none has an empty
     * credential list, which drives the empty-credentials failure.
     */
    static final String DATA_SOURCES = "{"
        + "\"ds-two\": {\"endpoint\": \"http://localhost/api\", \"credentials\": [{\"username\": \"u1\", \"password\": \"p1\"}, {\"username\": \"u2\", \"password\": \"p2\"}],"
        + "  \"crawlerConfig\": {\"logReportingEnabled\": true, \"curLogReportLevel\": \"WARN\"}},"
        + "\"ds-one\": {\"endpoint\": \"http://localhost/api\", \"credentials\": [{\"username\": \"u1\", \"password\": \"p1\"}]},"
        + "\"ds-none\": {\"endpoint\": \"http://localhost/api\", \"credentials\": []}}";

    /**
     * Plug-in message type with one extra field, used to check that a polled message comes back as
     * this subclass with its path intact.
     */
    public static class TestMessage extends BaseCrawlerMessage {
        private String path;

        public String getPath() {
            return path;
        }

        public TestMessage setPath(String path) {
            this.path = path;
            return this;
        }
    }

    static class TestCrawler extends AbstractCrawler<String, TestMessage, Closeable> {
        /**
         * Username of each crawl in call order, so tests can see the credentials rotate from one
         * job to the next.
         */
        final List<String> crawledAs = new ArrayList<>();
        final List<BaseCrawlerMessage> crawled = new ArrayList<>();
        /**
         * Decides every crawl's result; it defaults to success, and tests replace it with a
         * failure or a rate-limit exception.
         */
        Function<CrawlerJobWrapper, CrawlerJobResult> onCrawl = job -> CrawlerJobResult.success();

        TestCrawler() {
            super("test-plugin");
        }

        @Override
        public void initOrUpdateClient() {
            // The client is simply the current username, so it follows whichever credentials the
            // base class has selected.
            client = getUsername();
        }

        @Override
        protected CrawlerJobResult crawlItem(CrawlerJobWrapper crawlerJob) {
            crawledAs.add(getUsername());
            crawled.add(crawlerJob.getMessage());
            return onCrawl.apply(crawlerJob);
        }

        @Override
        protected ProbeResultMetadata.Builder probe(CrawlerJobWrapper crawlerJob) {
            // Reports u2 as failed with reason denied and any other user as successful with an
            // empty reason, so probing ds-two yields one success and one failure.
            return ProbeResultMetadata.newBuilder().setUsername(getUsername()).setEndpoint(getEndpoint().toString())
                .setIsSuccess(!getUsername().equals("u2")).setReason(getUsername().equals("u2") ? "denied" : "");
        }
    }

    IngestionApiStandIn standIn;

    @BeforeEach
    void startStandIn() throws Exception {
        // Port 0 lets the server bind a free port, which getPort reads back below.
        standIn = new IngestionApiStandIn(0, new ObjectMapper().readTree(DATA_SOURCES), 100);
        standIn.start();
        // The crawler reaches the server only through this property, which points at the port just
        // bound.
        System.setProperty("agatha.ingestion.api.url", "http://localhost:" + standIn.getPort());
    }

    @AfterEach
    void stopStandIn() {
        standIn.stop();
        // Both properties are cleared so a URL or a lowered retry limit cannot leak into the next
        // test; failedJobsAreRetriedOrBuried sets the retry one.
        System.clearProperty("agatha.ingestion.api.url");
        System.clearProperty("agatha.crawler.max.retry");
    }

    void restartStandIn() throws Exception {
        // The old server is kept aside because startStandIn overwrites standIn. The new server
        // starts with empty state and the property is repointed before the old one stops, so a
        // test can count acks and queues from zero again.
        IngestionApiStandIn first = standIn;
        startStandIn();
        first.stop();
    }

    static TestMessage message(String dataSourceId, int failures) {
        TestMessage message = new TestMessage();
        // Tenant tenant1, plug-in test-plugin and network local give the queue key
        // tenant1/test-plugin/local, and run timestamp 1000 is the value later seen in the dedupe
        // data.
        message.setTenantId("tenant1")
            .setPluginId("test-plugin")
            .setMetadata(new CrawlerJobMetadata().setFailures(failures).setRunTimestamp(1000))
            .setDataSourceDetails(new DataSourceDetails().setDataSourceId(dataSourceId).setNetworkId("local"));
        return message;
    }

    JsonNode state(String part) {
        return standIn.state().get(part);
    }

    /** the only message queued for the test plug-in */
    JsonNode queued() {
        // Fails the test unless exactly one entry sits in that queue, so callers can inspect a
        // requeued message without searching.
        JsonNode queue = state("queues").get("tenant1/test-plugin/local");
        assertEquals(1, queue.size());
        return queue.get(0).get("message");
    }

    @Test
    void crawlsEachJobWithTheNextCredentialsAndAcksItUntilStopped() throws Exception {
        TestCrawler crawler = new TestCrawler();
        // Both jobs use ds-two, which has two credential entries, so the crawls are expected to
        // run as u1 then u2.
        crawler.sendCrawlerTaskMessage(message("ds-two", 0));
        crawler.sendCrawlerTaskMessage(message("ds-two", 0));

        Thread thread = new Thread(crawler);
        thread.start();
        // Waits at most 100 rounds of 50 ms, about five seconds, and leaves as soon as both jobs
        // are acked instead of sleeping a fixed time.
        for (int i = 0; i < 100 && state("acked").size() < 2; i++) {
            Thread.sleep(50);
        }
        // stop followed by a bounded join checks that the run loop really exits.
        crawler.stop();
        thread.join(5000);

        assertFalse(thread.isAlive());
        assertEquals(List.of("u1", "u2"), crawler.crawledAs);
        assertEquals(2, state("acked").size());
        // An empty in-flight list means each polled job was acknowledged, not just crawled.
        assertEquals(0, state("inFlight").size());
    }

    @Test
    void queuedTaskComesBackAsThePluginsType() throws Exception {
        TestCrawler crawler = new TestCrawler();
        // The new TestMessage is expected to carry the template's tenant and data source, as the
        // assertions below check after the poll.
        TestMessage next = crawler.generateNewMessage(TestMessage.class, message("ds-one", 0)).setPath("docs/a");
        crawler.sendCrawlerTaskMessage(next);

        crawler.executeSingleLoop();

        // assertInstanceOf fails if the poll returned a plain BaseCrawlerMessage, and it returns
        // the cast value for the path check.
        TestMessage polled = assertInstanceOf(TestMessage.class, crawler.crawled.get(0));
        assertEquals("docs/a", polled.getPath());
        assertEquals("ds-one", polled.getDataSourceDetails().getDataSourceId());
        assertEquals("tenant1", polled.getTenantId());
    }

    @Test
    void failedJobsAreRetriedOrBuried() throws Exception {
        TestCrawler crawler = new TestCrawler();
        crawler.onCrawl = job -> CrawlerJobResult.fail("boom");

        // The message arrives with one failure already, so the retry should show two.
        crawler.sendCrawlerTaskMessage(message("ds-two", 1));
        long before = System.currentTimeMillis();
        crawler.executeSingleLoop();
        JsonNode retried = queued().get("metadata");
        assertEquals(2, retried.get("failures").asInt());
        assertEquals("boom", retried.get("errorMessage").asText());
        // A five-minute delay is 300000 ms; the check accepts any delayUntil between the start
        // time plus that and the current time plus that, covering however long the loop took.
        long delay = 5 * 60_000L;
        assertTrue(retried.get("delayUntil").asLong() >= before + delay && retried.get("delayUntil").asLong() <= System.currentTimeMillis() + delay);
        // The only queued message is not due yet, so this loop crawls nothing and the ack count
        // stays at one.
        crawler.executeSingleLoop();
        assertEquals(1, crawler.crawled.size(), "a delayed message waits");
        assertEquals(1, state("acked").size());

        restartStandIn();
        crawler = new TestCrawler();
        // ds-none has no credentials, so crawlItem is never reached and the job is requeued with
        // one failure and the empty-list error.
        crawler.sendCrawlerTaskMessage(message("ds-none", 0));
        crawler.executeSingleLoop();
        assertEquals(0, crawler.crawled.size());
        assertEquals(1, queued().get("metadata").get("failures").asInt());
        assertEquals("Credentials list from Ingestion API is empty!", queued().get("metadata").get("errorMessage").asText());
        assertEquals(1, state("acked").size());

        crawler.onCrawl = job -> CrawlerJobResult.fail("boom");
        crawler.sendCrawlerTaskMessage(message("ds-one", 3));
        // the max retry is lowered while the message waits, so it arrives with more failures than that
        System.setProperty("agatha.crawler.max.retry", "2");
        // Arriving with three failures against a limit of two, the message goes to the dead
        // letters as it came: failures stays 3 and errorMessage stays null, as message() left it.
        crawler.executeSingleLoop();
        assertEquals(2, state("acked").size());
        JsonNode buried = state("deadLetters").get(0).get("message").get("metadata");
        assertEquals(3, buried.get("failures").asInt());
        assertTrue(buried.get("errorMessage").isNull());
    }

    @Test
    void probeChecksEveryCredentialOnce() throws Exception {
        TestCrawler crawler = new TestCrawler();
        // Setting a probe id makes the job a probe rather than a crawl: nothing is crawled, and
        // one result is pushed for each credential entry.
        crawler.sendCrawlerTaskMessage(message("ds-two", 0).setProbeId(7L));

        crawler.executeSingleLoop();

        assertEquals(0, crawler.crawled.size());
        JsonNode probe = state("probeResults").get(0);
        assertEquals(7, probe.get("probeId").asLong());
        assertEquals("ds-two", probe.get("dataSourceId").asText());
        JsonNode results = probe.get("probeStatus").get("results");
        // Two results, in credential order, for the two entries of ds-two.
        assertEquals(2, results.size());
        assertEquals("u1", results.get(0).get("username").asText());
        assertTrue(results.get(0).get("success").asBoolean());
        assertEquals("u2", results.get(1).get("username").asText());
        assertEquals("denied", results.get(1).get("reason").asText());
        assertEquals(1, state("acked").size());
    }

    @Test
    void pushedDataIsKnownOnTheSecondPushOfAVersion() throws Exception {
        TestCrawler crawler = new TestCrawler();
        TestMessage message = message("ds-two", 0);

        // The method returns false when the artefact is not yet stored at this version and true
        // once it was pushed at that version. The new version v2 counts as unseen again and
        // replaces the stored data.
        assertFalse(crawler.sendCrawledDataAndDecideToContinue(message, Map.of("title", "x"), DataSourceType.FIELDS, "a1", "v1"));
        assertTrue(crawler.sendCrawledDataAndDecideToContinue(message, Map.of("title", "x"), DataSourceType.FIELDS, "a1", "v1"));
        assertFalse(crawler.sendCrawledDataAndDecideToContinue(message, Map.of("title", "y"), DataSourceType.FIELDS, "a1", "v2"));
        // Stored data is keyed by tenant, data source type, plug-in, data source and artefact id.
        JsonNode stored = state("data").get("tenant1/FIELDS/test-plugin/ds-two/a1");
        assertEquals("y", stored.get("data").get("title").asText());
        // The metadata is not incremental here, so run timestamp 1000 lands in nonIncrementalRunTs
        // and incrementalRunTs keeps its zero default.
        assertEquals(1000, stored.get("dedupeData").get("nonIncrementalRunTs").asLong());
        assertEquals(0, stored.get("dedupeData").get("incrementalRunTs").asLong());

        // 20000 lines of five characters make a 100000-character body, which checks that a long
        // stream is stored whole.
        String text = "line\n".repeat(20000);
        assertFalse(crawler.sendCrawledDataStreamAndDecideToContinue(message, null, new StringReader(text), DataSourceType.FIELDS, "s1", "v1"));
        assertTrue(crawler.sendCrawledDataStreamAndDecideToContinue(message, null, new StringReader(text), DataSourceType.FIELDS, "s1", "v1"));
        assertEquals(text, state("data").get("tenant1/FIELDS/test-plugin/ds-two/s1").get("source").asText());

        // Switching the run to incremental sends the timestamp to incrementalRunTs instead, as the
        // last assertion checks.
        message.getMetadata().setIncremental(true);
        // The first call records d1 at v1, which is why the second call reports it as known.
        assertFalse(crawler.decideToContinueBeforeCrawling(message, "v1", "d1", DataSourceType.FIELDS));
        assertTrue(crawler.decideToContinueBeforeCrawling(message, "v1", "d1", DataSourceType.FIELDS));
        assertEquals(1000, state("data").get("tenant1/FIELDS/test-plugin/ds-two/d1").get("dedupeData").get("incrementalRunTs").asLong());
    }

    @Test
    void knownArtefactsAreAnsweredByVersion() throws Exception {
        TestCrawler crawler = new TestCrawler();
        crawler.sendCrawledDataAndDecideToContinue(message("ds-two", 0), "a", DataSourceType.FIELDS, "a1", "v1");
        crawler.sendCrawledDataAndDecideToContinue(message("ds-two", 0), "b", DataSourceType.FIELDS, "a2", "v2");

        Map<String, Boolean> known = crawler.getKnownArtefacts(List.of(
            KnownArtefactRequestDescription.newBuilder().setArtefactId("a1").setVersion("v1").build(),
            KnownArtefactRequestDescription.newBuilder().setArtefactId("a2").setVersion("v1").build(),
            KnownArtefactRequestDescription.newBuilder().setArtefactId("a3").setVersion("v1").build()), "ds-two", DataSourceType.FIELDS);

        // a1 matches its stored version; a2 is stored only at v2, so a query for v1 is unknown; a3
        // was never pushed.
        assertEquals(Map.of("a1", true, "a2", false, "a3", false), known);
    }

    @Test
    void reportsLogLinesAtOrAboveTheConfiguredLevel() throws Exception {
        TestCrawler crawler = new TestCrawler();
        crawler.sendCrawlerTaskMessage(message("ds-one", 0));
        crawler.executeSingleLoop();
        assertEquals(0, state("logs").size(), "no crawler config enables reporting for ds-one");

        crawler.onCrawl = job -> CrawlerJobResult.fail("boom");
        // ds-two enables reporting at WARN, so only the ERROR line for the failed crawl should
        // reach the server from this loop.
        crawler.sendCrawlerTaskMessage(message("ds-two", 0));
        crawler.executeSingleLoop();

        JsonNode logs = state("logs");
        assertEquals(1, logs.size(), "the INFO line of the poll stays below WARN");
        JsonNode line = logs.get(0);
        assertEquals("ERROR", line.get("level").asText());
        assertTrue(line.get("message").asText().contains("sending to retry queue"));
        // The failure reason follows a colon at the end, so a change to the retry log wording
        // breaks this check.
        assertTrue(line.get("message").asText().endsWith(": boom"));
        // Each reported line carries the routing fields of the message that produced it.
        assertEquals("test-plugin", line.get("pluginId").asText());
        assertEquals("local", line.get("networkId").asText());
        assertEquals("ds-two", line.get("dataSourceId").asText());
        assertEquals("tenant1", line.get("tenantId").asText());
    }

    /**
     * Crawler whose crawls always report a rate limit; blocked credentials sit in a cache that
     * expires one minute after writing, and the rate-limit wait is set per instance.
     */
    static class RateLimitedCrawler extends TestCrawler implements RateLimitApplicable {
        final Cache<CrawlerCredentials, Boolean> blocked = CacheBuilder.newBuilder().expireAfterWrite(1, TimeUnit.MINUTES).build();
        final long waitMs;

        RateLimitedCrawler(long waitMs) {
            this.waitMs = waitMs;
            // The delay exception goes through handleCrawlerException, so the base class's
            // rate-limit handling produces the job result.
            onCrawl = job -> handleCrawlerException(job, new CrawlerDelayWorkException("rate limited"));
        }

        @Override
        public Cache<CrawlerCredentials, Boolean> getBlockedCredentials() {
            return blocked;
        }

        @Override
        public long waitDurationForRateLimit() {
            return waitMs;
        }
    }

    @Test
    void rateLimitBlocksCredentialsAndSleepsOnlyWhenNoneIsLeft() throws Exception {
        // A 60-second wait means that any sleep on this thread would break the 30-second bound
        // checked below.
        RateLimitedCrawler crawler = new RateLimitedCrawler(60_000);
        crawler.sendCrawlerTaskMessage(message("ds-two", 0));
        long start = System.currentTimeMillis();
        crawler.executeSingleLoop();
        assertTrue(System.currentTimeMillis() - start < 30_000, "u2 is still free, so the thread does not sleep");
        // A rate-limited job is requeued with no failure counted.
        assertEquals(0, queued().get("metadata").get("failures").asInt(), "requeued as it was");
        assertEquals(1, state("acked").size());
        // The cache key is compared by value, so an equal credentials message built from the same
        // username and password finds the entry.
        assertTrue(crawler.blocked.getIfPresent(CrawlerCredentials.newBuilder().setUsername("u1").setPassword("p1").build()));

        restartStandIn();
        // With a 500 ms wait and the single credential entry of ds-one, blocking that entry leaves
        // none free, so the thread has to sleep.
        RateLimitedCrawler alone = new RateLimitedCrawler(500);
        alone.sendCrawlerTaskMessage(message("ds-one", 0));
        Thread thread = new Thread(alone::executeSingleLoop);
        start = System.currentTimeMillis();
        thread.start();
        boolean blockedAll = false;
        // Spins until the flag is seen set or the thread ends, because the flag is only up while
        // the thread sleeps.
        while (thread.isAlive() && !blockedAll) {
            blockedAll = alone.shouldBlockAllThreads.get();
        }
        thread.join(5000);
        assertTrue(blockedAll, "its only credentials blocked, the thread sleeps with shouldBlockAllThreads set");
        // The loop took at least the 500 ms wait.
        assertTrue(System.currentTimeMillis() - start >= 500);
        // The flag is cleared again once the sleep ends.
        assertFalse(alone.shouldBlockAllThreads.get());
        assertEquals(1, state("acked").size());
        // Exactly one message is still queued, so the rate-limited job was requeued and not
        // dropped.
        assertEquals(1, state("queues").get("tenant1/test-plugin/local").size());
    }
}
