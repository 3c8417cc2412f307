package com.torrotro.agatha.crawlers.exceptions;

/**
 * The crawled service asks to wait, for example because a rate limit was reached.
 */
public class CrawlerDelayWorkException extends CrawlerWorkException {

    public CrawlerDelayWorkException(String message) {
        super(message);
    }
}
