/*
 * Runs a loop that pulls one crawler message at a time from an ingestion API, sets the endpoint,
 * credentials and client for it, and then probes the credentials or crawls the item through
 * subclass hooks. The job result decides what happens to the message. Success acks it. Failure
 * pushes it back with a higher failure count and a delay, or re-pushes it unchanged once the count
 * passes the configured maximum, and both paths ack the original. Crawlers that implement
 * RateLimitApplicable requeue the job, mark the current credentials as blocked, and sleep when
 * every credential is blocked. Each job overwrites the per-job state (endpoint, username,
 * credentials package, client) held in instance fields, so that state is valid only for the job in
 * progress.
 */
package com.torrotro.agatha.crawlers;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Joiner;
import com.hubspot.jackson.datatype.protobuf.ProtobufModule;
import com.torrotro.agatha.AgathaConfiguration;
import com.torrotro.agatha.crawlers.api.IngestionApi;
import com.torrotro.agatha.crawlers.api.IngestionApiRestImpl;
import com.torrotro.agatha.crawlers.exceptions.CrawlerDelayWorkException;
import com.torrotro.agatha.crawlers.exceptions.CrawlerWorkException;
import com.torrotro.agatha.crawlers.messages.CrawlerJobResult;
import com.torrotro.agatha.crawlers.messages.CrawlerJobWrapper;
import com.torrotro.agatha.logging.AgathaLogger;
import com.torrotro.agatha.shared.grpc.services.DataSourceType;
import com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials;
import com.torrotro.agatha.shared.grpc.services.ingest.KnownArtefactRequestDescription;
import com.torrotro.agatha.shared.grpc.services.ingest.ProbeResultMetadata;
import com.torrotro.impact.api.AckUmMessagesVM;
import com.torrotro.impact.api.ArtefactIsKnownVM;
import com.torrotro.impact.api.BaseCrawlerMessage;
import com.torrotro.impact.api.CheckWhichUMArtefactsAreKnownRequestVM;
import com.torrotro.impact.api.CrawlerCredentialsDTO;
import com.torrotro.impact.api.CrawlerJobMetadata;
import com.torrotro.impact.api.CrawlerMessageWithCredentials;
import com.torrotro.impact.api.CrawlerProbeResultVM;
import com.torrotro.impact.api.DataSourceTypeEnum;
import com.torrotro.impact.api.DedupeData;
import com.torrotro.impact.api.KnownArtefactRequestDescriptionVM;
import com.torrotro.impact.api.ProbeResultMetadataVM;
import com.torrotro.impact.api.PullMessagesWithStreamingResponseVM;
import com.torrotro.impact.api.PushCrawlerUMMessagesRequestVM;
import com.torrotro.impact.api.PushProbeUMStatusRequestVM;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;
import org.slf4j.MDC;

/**
 * Main crawler class. Polls crawler messages from the Ingestion API, crawls or probes them and acks, retries or buries them.
 *
 * @param <C>
 * @param <M> {@link BaseCrawlerMessage}
 * @param <R> To use the resource closing abilities of this class all resources the given crawler deals with have to implement {@link Closeable}
 */
public abstract class AbstractCrawler<C, M extends BaseCrawlerMessage, R extends Closeable> implements Runnable {

    /**
     * Identifies this crawler to the ingestion API when pulling messages and sending probe status,
     * and serves as a key level in data payloads.
     */
    private final String pluginId;
    /**
     * Checked before each loop iteration in run; stop clears it, so the iteration in progress
     * finishes before shutdown runs.
     */
    protected final AtomicBoolean isRunning = new AtomicBoolean(true);
    /**
     * True only while handleRateLimit sleeps because every credential of the job is blocked; it is
     * reset after the sleep or on interruption.
     */
    protected final AtomicBoolean shouldBlockAllThreads = new AtomicBoolean(false);

    private final String tenantId;

    private AgathaLogger logger = AgathaLogger.getLogger(this, AbstractCrawler.class);
    /**
     * Position of the next credential that switchCredentials picks. It is not reset between jobs,
     * so the rotation carries over from one job to the next.
     */
    private int currentCredentialsIndex;

    protected final ObjectMapper mapper;
    /**
     * Read once at construction; getOldestValidDate subtracts it from the current date.
     */
    private final int yearsBack;
    int sleepMs;

    /**
     * Minutes added to the current time to compute a failed job's delayUntil.
     */
    int retryDelayMin;

    protected C client;

    R remoteSource;

    /**
     * Credentials package of the job currently being processed
     */
    protected CrawlerCredentialsDTO crawlerCredentialsPackage;
    /**
     * Endpoint for the current iteration of crawling
     */
    protected URL endpoint;
    /**
     * Username for the current iteration of crawling
     */
    protected String username;
    /**
     * The configured network, used for pulling and in the log context; acks and pushes use the
     * message's own network id instead.
     */
    private String networkId;
    /**
     * Password or Token for the current iteration of crawling
     */
    String passwordOrToken;

    /**
     * Defaults to 1 and changes only through setThrottleFactor.
     */
    double throttleFactor = 1;
    /**
     * Holds the delayUntil of the most recent retry this instance scheduled.
     */
    protected Date retryQueueDelayedUntil;

    /**
     * Replaceable through setIngestionApi; the default REST implementation is built with this
     * crawler's mapper.
     */
    private IngestionApi ingestionApi;


    /**
     * Configuration values are read once here, so these fields keep them for the life of the
     * instance.
     */
    public AbstractCrawler(String pluginId) {

        this.pluginId = pluginId;
        this.networkId = AgathaConfiguration.getNetworkId();
        this.tenantId = AgathaConfiguration.getTenantId();

        this.yearsBack = AgathaConfiguration.getCrawlMaxYearsBack();
        this.sleepMs = AgathaConfiguration.getCrawlerSleepMs();
        this.retryDelayMin = AgathaConfiguration.getCrawlerRetryDelayMin();
        // The mapper is created before the REST client because the client takes it. createMapper
        // is overridable and runs during construction, so an override runs before subclass fields
        // are initialised.
        this.mapper = createMapper();
        this.ingestionApi = new IngestionApiRestImpl(mapper);
    }

    private boolean isRateLimitApplicable() {
        // Rate-limit handling is switched on only by implementing RateLimitApplicable.
        return this instanceof RateLimitApplicable;
    }

    protected ObjectMapper createMapper() {
        ObjectMapper created = new ObjectMapper();
        // Unknown JSON properties are ignored instead of failing deserialization, and the protobuf
        // module lets Jackson read and write protobuf message types.
        created.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        created.registerModule(new ProtobufModule());
        return created;
    }

    void setCredentials(final String username, final String passwordOrToken) {
        this.username = username;
        this.passwordOrToken = passwordOrToken;
    }

    public void setThrottleFactor(double throttleFactor) {
        this.throttleFactor = throttleFactor;
    }

    void sleep() {
        try {
            Thread.sleep(sleepMs);
        } catch (final InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to the caller after this
            // method returns early.
            Thread.currentThread().interrupt();
            logger.warn("Exception while trying to sleep: {}", e);
        }
    }

    /**
     * Switch credentials for the current iteration of the crawler, some plugins don't support
     * multiple authentication details so no need to override this base method, only override it
     * when you are sure multiple credentials are supported/handled
     *
     * @param credentialsList list of authentication credentials
     */
    protected void switchCredentials(final List<CrawlerCredentialsDTO.CredentialsWrapper> credentialsList) {
        // cycles through the list, starting over at the first entry once the end is reached
        currentCredentialsIndex = currentCredentialsIndex >= credentialsList.size() ? 0 : currentCredentialsIndex;
        // Example: with two credentials and the index at 2, the index resets to 0, entry 0 is
        // used, and the index becomes 1. An empty list would fail here, which is why
        // handleValidMessage rejects empty lists first.
        final CrawlerCredentialsDTO.CredentialsWrapper credentials = credentialsList.get(currentCredentialsIndex);
        setCredentials(credentials.getUsername(), credentials.getPassword());
        currentCredentialsIndex++;
    }

    /**
     * For {@link RateLimitApplicable} crawlers a {@link CrawlerDelayWorkException} blocks the current credentials and requeues the job,
     * any other exception fails the job
     *
     * @param crawlerJob the job that failed
     * @param e the exception thrown while crawling
     * @return the job result, or null if the job was requeued
     */
    protected CrawlerJobResult handleCrawlerException(CrawlerJobWrapper crawlerJob, CrawlerWorkException e) {
        // Both conditions must hold: the exception is a CrawlerDelayWorkException and this crawler
        // implements RateLimitApplicable.
        if (isRateLimitException(e)) {
            return handleRateLimit(crawlerJob, e);
        }
        // A failed result makes execute retry or bury the message.
        return CrawlerJobResult.fail(e.getMessage());
    }

    private boolean isRateLimitException(CrawlerWorkException e) {
        return e instanceof CrawlerDelayWorkException && isRateLimitApplicable();
    }

    private CrawlerJobResult handleRateLimit(CrawlerJobWrapper crawlerJob, CrawlerWorkException e) {
        // when handling rate limit block the "current" credentials
        try {
            final RateLimitApplicable rateLimitApplicable = (RateLimitApplicable) this;
            logger.warn("{} rate limit reached, blocking current credentials [user - {}] until rate limit timeout ({} ms)..", getClass().getSimpleName(), username, rateLimitApplicable.waitDurationForRateLimit());

            // The key is built from the pair set by the last switchCredentials call, which is the
            // pair in use when the limit was hit. The stored value only marks presence.
            rateLimitApplicable.getBlockedCredentials().put(blockedCredentialsKey(username, passwordOrToken), true);


            // The job is pushed back with its metadata unchanged, so its failure count does not
            // grow, and then the original is acked.
            sendCrawlerTaskMessage(crawlerJob.getMessage());
            ackMessage(crawlerJob);

            // The count is zero when every credential in the job's package is blocked. The thread
            // then waits out the full rate-limit duration before it continues.
            if( getAvailableCredentialsStream( crawlerJob.getCredentialsPackage().getCredentials()).count() == 0 ){
                logger.warn("No credentials left to use, sleeping thread for {} ms..", rateLimitApplicable.waitDurationForRateLimit());
                shouldBlockAllThreads.set(true);
                Thread.sleep(rateLimitApplicable.waitDurationForRateLimit());
                shouldBlockAllThreads.set(false);
            }

            // Null tells execute to neither ack nor retry, because the job was already requeued
            // and acked above.
            return null;
        } catch (final InterruptedException ie) {
            shouldBlockAllThreads.set(false);
            Thread.currentThread().interrupt();
            logger.warn("Exception while trying to sleep: {}", ie);
            // The sleep comes after the requeue and the ack, so the job is not retried or buried.
            return null;
        } catch (final CrawlerWorkException we) {
            // TODO handle this somehow
            logger.error("Exception while sending task[{}] to queue: {}", crawlerJob.getMessage(), we);
        }
        // Reached only if the requeue failed; the job then fails with the original rate-limit
        // message.
        return CrawlerJobResult.fail(e.getMessage());
    }


    /**
     * If this crawler implements {@link RateLimitApplicable}, it is able to manage its own {@link com.google.common.cache.Cache} of rate limit
     * blocked credentials, so this interface must be used to filter out the blocked credentials
     */
    protected Stream<CrawlerCredentialsDTO.CredentialsWrapper> getAvailableCredentialsStream(final List<CrawlerCredentialsDTO.CredentialsWrapper> credentialsList) {

        final RateLimitApplicable rateLimitApplicable = (RateLimitApplicable) this;
        // Keeps only the credentials whose key is absent from the blocked cache. The key is built
        // the same way as when blocking, so a pair with equal username and password matches.
        return credentialsList.stream()
            .filter(c -> rateLimitApplicable.getBlockedCredentials().getIfPresent(blockedCredentialsKey(c.getUsername(), c.getPassword())) == null);
    }

    /**
     * The key of the blocked-credentials cache, the same when blocking and when looking up.
     */
    private static CrawlerCredentials blockedCredentialsKey(String username, String password) {
        // Protobuf messages compare by field values, so separately built keys with the same
        // username and password are equal cache keys.
        return CrawlerCredentials.newBuilder()
            .setUsername(username)
            .setPassword(password)
            .build();
    }

    @Override
    public void run() {
        // Tags log output with the thread name until execute replaces the tag with job details.
        MDC.put("crawlerName", Thread.currentThread().getName());
        while (isRunning.get()) {
            // Each iteration handles at most one message and catches its own exceptions, so one
            // bad job does not end the loop.
            executeSingleLoop();
        }
        // The shutdown hook runs once, after stop has cleared isRunning.
        shutdown();
    }

    protected void executeSingleLoop() {
        // Declared outside the try so the catch can log which job failed.
        Optional<CrawlerJobWrapper> crawlerJob = Optional.empty();
        try {
            final Optional<CrawlerMessageWithCredentials> pollResponse = pollWorkQueue();
            if (!pollResponse.isPresent()) {
                return;
            }
            // Empty when the credentials were missing; in that case the message has already been
            // sent to retry or bury.
            crawlerJob = handlePollResponse(pollResponse.get());

            if( crawlerJob.isPresent() ) {
                handleValidMessage(crawlerJob.get());
            }
        } catch (CrawlerWorkException e) {
            // Failures here, from setup or from retry and bury pushes, are only logged, and no
            // further ack, retry or bury happens for that message.
            if (crawlerJob.isPresent()) {
                logger.error("Error while processing job [{}]: {}", crawlerJob.get(), e);
            } else {
                logger.error("Severe error: {}", e);
            }
        } catch (Exception e) {
            // Other exceptions, such as the IllegalStateException raised when an ack fails, are
            // logged so the thread keeps running.
            logger.error("Uncatched exception: [{}]", e);
        }
    }

    private void handleValidMessage(CrawlerJobWrapper crawlerJob) throws CrawlerWorkException {
        // Stored in a field so that getFilterValues and subclass code read the current job's
        // package.
        crawlerCredentialsPackage = crawlerJob.getCredentialsPackage();

        if (crawlerCredentialsPackage.getCredentials().isEmpty()) {
            throw new CrawlerWorkException("Crawler credentials wrapper doesn't include any credentials!");
        }

        try {
            // A malformed endpoint fails the job before the credentials or client change.
            endpoint = new URL(crawlerCredentialsPackage.getEndpoint());
        } catch (MalformedURLException e) {
            throw new CrawlerWorkException(e);
        }
        // The endpoint and credentials must be set before initOrUpdateClient so the client is
        // built from them.
        switchCredentials(crawlerCredentialsPackage.getCredentials());

        initOrUpdateClient();

        execute(crawlerJob);
    }

    protected void execute(final CrawlerJobWrapper crawlerJob) throws CrawlerWorkException {
        // Extends the log tag with tenant, plugin, network and data source id joined by dashes,
        // for example "worker-1-t1-p1-n1-ds9".
        MDC.put("crawlerName", Thread.currentThread().getName() + "-" + tenantId + "-" + pluginId + "-" + networkId + "-" + crawlerJob.getMessage().getDataSourceDetails().getDataSourceId());

        CrawlerJobResult jobResult;

        // A non-null probe id selects probing, and anything else is crawled.
        if (crawlerJob.getMessage().getProbeId() != null) {
            // PROBE the Credentials
            jobResult = handleProbeMessage(crawlerJob);
        } else {
            // CRAWL the item
            jobResult = crawlItem(crawlerJob);
        }

        if (jobResult == null) return; // Execution was stopped e.g. because of a rate limit, retry is scheduled etc

        if (jobResult.isSuccess()) {
            successJobResult(crawlerJob);
        } else {
            failureJobResult(crawlerJob, jobResult);
        }
    }

    private void failureJobResult(CrawlerJobWrapper crawlerJob, CrawlerJobResult jobResult) throws CrawlerWorkException {
        // Failure
        retryOrBuryMessage(crawlerJob, jobResult.getErrorMessage());
    }

    private void successJobResult(CrawlerJobWrapper crawlerJob) {
        // Success
        ackMessage(crawlerJob);
    }

    /**
     * To handle both type of probing (each user has its own credentials or each user has its own endpoint)
     */
    private CrawlerJobResult handleProbeMessage(CrawlerJobWrapper crawlerJob) {
        // The results list starts empty and gains one entry per credential.
        final PushProbeUMStatusRequestVM pushProbeUMStatusRequestVM = new PushProbeUMStatusRequestVM();

        pushProbeUMStatusRequestVM
            .setProbeId(crawlerJob.getMessage().getProbeId())
            .setDataSourceId(crawlerJob.getMessage().getDataSourceDetails().getDataSourceId())
            .setProbeStatus(new CrawlerProbeResultVM().setResults(new ArrayList<>()))
            .setPluginId(pluginId)
            .setTenantId(tenantId);

        // Runs once per credential. Each pass probes with the credentials currently set and then
        // switches. Example with three entries and the index at 0: handleValidMessage picks entry
        // 0, then entries 1 and 2 follow, and the last switch wraps back to 0.
        for (int i = 0; i < crawlerJob.getCredentialsPackage().getCredentials().size(); i++) {
            // TODO rather implement isRateLimited applicable for probe and do probe by getAvailableCredentials
            ProbeResultMetadata.Builder probe = probe(crawlerJob);

            pushProbeUMStatusRequestVM.getProbeStatus()
                .getResults()
                .add(new ProbeResultMetadataVM()
                    .setUsername(probe.getUsername())
                    .setEndpoint(probe.getEndpoint())
                    .setReason(probe.getReason())
                    .setSuccess(probe.getIsSuccess()));

            // The switch also runs after the last probe, so the rotation is left advanced for the
            // next job.
            switchCredentials(crawlerJob.getCredentialsPackage().getCredentials());
            initOrUpdateClient();
        }
        // Any failure to send the status becomes a failed result, so execute retries or buries the
        // probe message.
        try {
            ingestionApi.pushProbeUmStatus(pushProbeUMStatusRequestVM);
            return CrawlerJobResult.success();
        } catch (Exception e) {
            return CrawlerJobResult.fail(e.getMessage());
        }
    }

    private void retryOrBuryMessage(CrawlerJobWrapper crawlerJob, String errorMessage) throws CrawlerWorkException {
        // The comparison is strictly greater. Example: with a maximum of 3, messages with 0 to 3
        // failures are retried and a message with 4 is buried, so a message is retried up to max+1
        // times.
        if (crawlerJob.getMessage().getMetadata().getFailures() > AgathaConfiguration.getCrawlerMaxRetry()) {
            logger.error("Error while processing job, too much failures, sending to DLQ [{}]: {}", crawlerJob.getMessage(), errorMessage);
            buryMessage(crawlerJob);
        } else {
            logger.error("Error while processing job, failure count did not exceed threshold, sending to retry queue [{}]: {}", crawlerJob.getMessage(), errorMessage);
            // Example: with retryDelayMin 5, the message is delayed until five minutes from now.
            Date delayUntil = new DateTime(new Date()).plusMinutes(retryDelayMin).toDate();
            scheduleRetryForMessage(crawlerJob, errorMessage, delayUntil);
            // Updated only after scheduling succeeds; if the push throws, the field keeps its old
            // value.
            retryQueueDelayedUntil = delayUntil;
        }
    }

    /**
     * If the Ingestion API has no message, returns an empty Optional immediately instead of blocking
     */
    protected Optional<CrawlerMessageWithCredentials> pollWorkQueue() {
        try {
            // Makes one pull request per call and returns only the first message of the response.
            final PullMessagesWithStreamingResponseVM responseVM = ingestionApi.pullUMMessage(pluginId, networkId);
            if (responseVM.getMessages().isEmpty()) {
                return Optional.empty();
            } else {
                return Optional.of(responseVM.getMessages().get(0));
            }
        } catch (IOException e) {
            // an IO error is treated like an empty polling response
            return Optional.empty();
        }
    }

    protected Optional<CrawlerJobWrapper> handlePollResponse(CrawlerMessageWithCredentials pollWrapper) throws CrawlerWorkException {
        BaseCrawlerMessage message = pollWrapper.getMessage();
        final Optional<CrawlerCredentialsDTO> crawlerCredentials = Optional.ofNullable(pollWrapper.getCredentials());

        // Passes only when the credentials DTO is non-null and its list is non-empty.
        if (!crawlerCredentials.map(CrawlerCredentialsDTO::getCredentials).filter(l -> !l.isEmpty()).isPresent()) {
            // TODO specify if credentials are required and ack/bury/retry accordingly as in crawlFunction
            logger.error("Credentials list from Ingestion API is empty!");
            // The wrapper carries a null credentials package, which is fine because the retry and
            // bury paths read only the message and its ids.
            retryOrBuryMessage(new CrawlerJobWrapper(pollWrapper.getMessageId(), pollWrapper.getTenantId(), message, null), "Credentials list from Ingestion API is empty!");
            return Optional.empty();
        }

        // independently from crawler type, there is only one crawlerConfig per credentials list
        crawlerCredentials.map(CrawlerCredentialsDTO::getCrawlerConfig)
            .ifPresent(config -> {
                // Log reporting follows the job's crawler config before any further logging for
                // this job.
                logger.setLogReportingEnabled(config.isLogReportingEnabled());
                logger.setCurrentLogReportLevel(config.getCurLogReportLevel());
            });

        logger.setDataSourceDetails(pluginId, networkId, pollWrapper.getDataSourceId());

        logger.info("Got a [{}] message", message.getClass().getSimpleName());
        // orElse(null) cannot yield null here, because the check above already returned when
        // credentials were absent.
        return Optional.of(new CrawlerJobWrapper(pollWrapper.getMessageId(), pollWrapper.getTenantId(), message, crawlerCredentials.orElse(null)));

    }

    public <D> boolean sendCrawledDataAndDecideToContinue(final M message,
                                                          final D data,
                                                          final DataSourceType type,
                                                          final String artefactId,
                                                          final String version) throws CrawlerWorkException {

        Map<String, Object> pushDataPayload = prepareCrawlerData(message, data, type, artefactId, version);

        try {
            // Returns the isKnown flag from the ingestion API's response to the push.
            return ingestionApi.pushUMData(pushDataPayload).isKnown();
        } catch (IOException e) {
            throw new CrawlerWorkException(e);
        }
    }

    private <D> Map<String, Object> prepareCrawlerData(M message, D data, DataSourceType type, String artefactId, String version) {
        // The run timestamp goes into either the incremental or the non-incremental slot,
        // depending on the message metadata, and never both.
        DedupeData dedupeData = new DedupeData()
            .setVersion(version);

        if (message.getMetadata().isIncremental()) {
            dedupeData.setIncrementalRunTs(message.getMetadata().getRunTimestamp());
        } else {
            dedupeData.setNonIncrementalRunTs(message.getMetadata().getRunTimestamp());
        }

        Map<String, Object> payload = new HashMap<>();
        // Null data is left out, so the payload then carries only the deduplication data.
        if (data != null) {
            payload.put("data", data);
        }
        payload.put("dedupeData", dedupeData);

        // Nests single-entry maps as tenant → type → plugin → data source → artefact → payload,
        // for example {"t1":{"<type>":{"p1":{"ds9":{"a42":{...}}}}}}.
        return Collections.singletonMap(
            AgathaConfiguration.getTenantId(),
            Collections.singletonMap(
                type.toString(),
                Collections.singletonMap(
                    pluginId,
                    Collections.singletonMap(
                        message.getDataSourceDetails().getDataSourceId(),
                        Collections.singletonMap(
                            artefactId,
                            payload
                        )
                    )
                )
            )
        );
    }

    public <D> boolean sendCrawledDataStreamAndDecideToContinue(final M message,
                                                          final D data,
                                                          final Reader dataStream,
                                                          final DataSourceType type,
                                                          final String artefactId,
                                                          final String version) throws CrawlerWorkException {

        Map<String, Object> pushDataPayload = prepareCrawlerData(message, data, type, artefactId, version);

        try {
            // The reader is handed to the ingestion API; this class does not close it.
            return ingestionApi.pushUMDataAsSource(pushDataPayload, dataStream).isKnown();
        } catch (IOException e) {
            throw new CrawlerWorkException(e);
        }
    }

    /**
     * Pushes the deduplication data of an artefact without its content and returns whether it is already known
     */
    public boolean decideToContinueBeforeCrawling(final M message, final String version, final String artefactId, final DataSourceType type) {

        // Passing null data sends only the deduplication data.
        Map<String, Object> pushDataPayload = prepareCrawlerData(message, null, type, artefactId, version);

        try {
            return ingestionApi.pushUMData(pushDataPayload).isKnown();
        } catch (IOException e) {
            // IO failures surface as unchecked IllegalStateException, unlike the data-push
            // methods, which throw CrawlerWorkException.
            throw new IllegalStateException(e);
        }
    }

    public Map<String, Boolean> getKnownArtefacts(final Collection<KnownArtefactRequestDescription> artefactIds,
                                                  final String dataSourceId,
                                                  final DataSourceType type) {
        final List<KnownArtefactRequestDescriptionVM> artefacts = artefactIds.stream().map(a -> new KnownArtefactRequestDescriptionVM()
            .setArtefactId(a.getArtefactId())
            .setVersion(a.getVersion()))
            .collect(Collectors.toList());
        CheckWhichUMArtefactsAreKnownRequestVM vm = new CheckWhichUMArtefactsAreKnownRequestVM();
        vm.setArtefacts(artefacts);
        vm.setDataSourceId(dataSourceId);
        // Maps the type by constant name, so DataSourceTypeEnum needs a constant with the same
        // name, or valueOf throws IllegalArgumentException.
        vm.setDataSourceType(DataSourceTypeEnum.valueOf(type.name()));
        vm.setPluginId(pluginId);
        vm.setTenantId(tenantId);

        try {
            // Collectors.toMap throws IllegalStateException if the response repeats an artefact
            // id.
            return ingestionApi.checkWhichUMArtefactsAreKnown(vm).getArtefacts()
                .stream()
                .collect(Collectors.toMap(ArtefactIsKnownVM::getArtefactId, ArtefactIsKnownVM::isKnown));

        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }


    public void sendCrawlerTaskMessage(BaseCrawlerMessage message) throws CrawlerWorkException {
        // The network comes from the message's data source details, while the tenant comes from
        // configuration.
        PushCrawlerUMMessagesRequestVM push = new PushCrawlerUMMessagesRequestVM()
            .setDataSourceId(message.getDataSourceDetails().getDataSourceId())
            .setPluginId(message.getPluginId())
            .setTenantId(AgathaConfiguration.getTenantId())
            .setNetworkId(message.getDataSourceDetails().getNetworkId())
            .setMessages(Collections.singletonList(message));

        try {
            ingestionApi.pushUMMessage(push);
        } catch (IOException e) {
            throw new CrawlerWorkException(e);
        }
    }

    public <V extends BaseCrawlerMessage> V generateNewMessage(Class<V> cls, BaseCrawlerMessage oldMsg) throws IllegalAccessException, InstantiationException {
        // Class.newInstance needs an accessible no-argument constructor. Tenant, plugin, metadata
        // and data source details are taken from the old message, and other fields stay as the new
        // instance sets them.
        V msg = cls.newInstance();
        msg.setTenantId(oldMsg.getTenantId());
        msg.setPluginId(oldMsg.getPluginId());
        msg.setMetadata(oldMsg.getMetadata());
        msg.setDataSourceDetails(oldMsg.getDataSourceDetails());
        return msg;
    }

    private void ackMessage(CrawlerJobWrapper crawlerJob) {
        ackMessage(crawlerJob.getMessageId(), crawlerJob.getTenantId(), crawlerJob.getMessage().getPluginId(), crawlerJob.getMessage().getDataSourceDetails().getNetworkId());
    }

    protected void ackMessage(String messageId, String tenantId, String pluginId, String networkId) {
        logger.debug("ACKing message with ID [{}] of tenant [{}]", messageId, tenantId);

        // The tenant sent in the ack comes from configuration; the tenantId parameter appears only
        // in the log line.
        AckUmMessagesVM ackUmMessagesVM = new AckUmMessagesVM()
            .setNetworkId(networkId)
            .setPluginId(pluginId)
            .setTenantId(AgathaConfiguration.getTenantId())
            .setMessageIds(Collections.singletonList(messageId));

        try {
            ingestionApi.ackUmMessages(ackUmMessagesVM);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void scheduleRetryForMessage(CrawlerJobWrapper crawlerJob, String errorMessage, final Date delayUntil) throws CrawlerWorkException {
        // Increments the failure count, records the error, and stores delayUntil as epoch
        // milliseconds.
        final CrawlerJobMetadata updatedMetadata = crawlerJob.getMessage().getMetadata()
            .setFailures(crawlerJob.getMessage().getMetadata().getFailures() + 1)
            .setErrorMessage(errorMessage)
            .setDelayUntil(delayUntil.getTime());

        final BaseCrawlerMessage updatedMessage = crawlerJob.getMessage().setMetadata(updatedMetadata);

        PushCrawlerUMMessagesRequestVM push = new PushCrawlerUMMessagesRequestVM()
            .setDataSourceId(crawlerJob.getMessage().getDataSourceDetails().getDataSourceId())
            .setPluginId(crawlerJob.getMessage().getPluginId())
            .setTenantId(AgathaConfiguration.getTenantId())
            .setNetworkId(crawlerJob.getMessage().getDataSourceDetails().getNetworkId())
            .setMessages(Collections.singletonList(updatedMessage));

        try {
            // The push comes before the ack, so if the push fails the original message is not
            // acked.
            ingestionApi.pushUMMessage(push);
            ackMessage(crawlerJob);
        } catch (IOException e) {
            throw new CrawlerWorkException(e);
        }
    }

    private void buryMessage(CrawlerJobWrapper crawlerJob) throws CrawlerWorkException {
        // Pushes the message with its metadata unchanged, without the increment that
        // scheduleRetryForMessage applies.
        final PushCrawlerUMMessagesRequestVM push = new PushCrawlerUMMessagesRequestVM()
            .setDataSourceId(crawlerJob.getMessage().getDataSourceDetails().getDataSourceId())
            .setPluginId(crawlerJob.getMessage().getPluginId())
            .setTenantId(AgathaConfiguration.getTenantId())
            .setNetworkId(crawlerJob.getMessage().getDataSourceDetails().getNetworkId())
            .setMessages(Collections.singletonList(crawlerJob.getMessage()));

        try {
            ingestionApi.pushUMMessage(push);
            ackMessage(crawlerJob);
        } catch (IOException e) {
            throw new CrawlerWorkException(e);
        }
    }

    /**
     * No-op hook that subclasses can override to release resources after the loop ends.
     */
    protected void shutdown() {
    }

    void stop() {
        logger.info("shutting down crawler");
        isRunning.set(false);
    }

    public Date getOldestValidDate() {
        // Example: with yearsBack 2, the result is the current date and time two years earlier.
        final Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.YEAR, -1 * yearsBack);
        return cal.getTime();
    }

    public int getYearsBack() {
        return yearsBack;
    }

    public String generateDataId(String... args) {
        // Null arguments become the text "null", and the current username is prepended: for
        // username u1 and arguments ("repo", null), the result is "u1/repo/null".
        final Joiner joiner = Joiner.on("/").useForNull("null");
        final List<String> paths = new LinkedList<>(Arrays.asList(args));
        paths.add(0, username);
        return joiner.join(paths);
    }

    public C getClient() {
        return client;
    }

    public List<String> getFilterValues(String filterKey) {
        // Needs a job to have set crawlerCredentialsPackage. Returns null when there is no filters
        // map, no entry for the key, or no "filter" value.
        final CrawlerCredentialsDTO.CredentialFilters filters = crawlerCredentialsPackage.getFilters();
        return Optional.ofNullable(filters.getFilters())
            .map(v -> v.get(filterKey))
            .map(v -> v.get("filter"))
            .orElse(null);
    }

    public String getUsername() {
        return username;
    }

    public URL getEndpoint() {
        return endpoint;
    }

    public ObjectMapper getMapper() {
        return mapper;
    }

    /**
     * Called after the endpoint and credentials are set, and again after each credential switch
     * while probing.
     */
    public abstract void initOrUpdateClient();

    /**
     * A null result means the job was already handled, for example requeued; success leads to an
     * ack, and failure leads to a retry or bury.
     */
    protected abstract CrawlerJobResult crawlItem(CrawlerJobWrapper crawlerJob);

    /**
     * Probes with the credentials currently set, and is called once per credential in the package.
     */
    protected abstract ProbeResultMetadata.Builder probe(CrawlerJobWrapper crawlerJob);

    public String getTenantId() {
        return tenantId;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AbstractCrawler<C, M, R> setIngestionApi(final IngestionApi ingestionApi) {
        this.ingestionApi = ingestionApi;
        return this;
    }
}
