package com.torrotro.agatha.crawlers.exceptions;

/**
 * A crawler job could not be processed.
 */
public class CrawlerWorkException extends Exception {

    public CrawlerWorkException(String message) {
        super(message);
    }

    public CrawlerWorkException(Throwable cause) {
        super(cause);
    }
}
