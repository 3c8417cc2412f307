/*
 * Mutable bean for the retry bookkeeping of one crawler message. Each setter returns the same
 * instance, so metadata can be built in one chained expression. Fields never set keep Java
 * defaults: zero failures and timestamps, false for incremental, and a null error message.
 */
package com.torrotro.impact.api;

/**
 * Retry state and run details of a crawler message. delayUntil is in epoch milliseconds.
 */
public class CrawlerJobMetadata {

    private int failures;
    private String errorMessage;
    private long delayUntil;
    /**
     * Selects which DedupeData timestamp a run fills; the crawler tests set it to true and then
     * see the run timestamp land in incrementalRunTs.
     */
    private boolean incremental;
    private long runTimestamp;

    public int getFailures() {
        return failures;
    }

    public CrawlerJobMetadata setFailures(int failures) {
        this.failures = failures;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public CrawlerJobMetadata setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public long getDelayUntil() {
        return delayUntil;
    }

    public CrawlerJobMetadata setDelayUntil(long delayUntil) {
        this.delayUntil = delayUntil;
        return this;
    }

    public boolean isIncremental() {
        return incremental;
    }

    public CrawlerJobMetadata setIncremental(boolean incremental) {
        this.incremental = incremental;
        return this;
    }

    public long getRunTimestamp() {
        return runTimestamp;
    }

    public CrawlerJobMetadata setRunTimestamp(long runTimestamp) {
        this.runTimestamp = runTimestamp;
        return this;
    }
}
