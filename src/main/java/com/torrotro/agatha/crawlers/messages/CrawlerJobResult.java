/*
 * Immutable result with two factories: success carries no message, and fail carries whatever
 * reason the caller gives.
 */
package com.torrotro.agatha.crawlers.messages;

/**
 * Outcome of crawling or probing one job.
 */
public class CrawlerJobResult {

    private final boolean success;
    /**
     * Null on success; on failure it is the caller's argument, which may itself be null.
     */
    private final String errorMessage;

    private CrawlerJobResult(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public static CrawlerJobResult success() {
        return new CrawlerJobResult(true, null);
    }

    public static CrawlerJobResult fail(String errorMessage) {
        return new CrawlerJobResult(false, errorMessage);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
