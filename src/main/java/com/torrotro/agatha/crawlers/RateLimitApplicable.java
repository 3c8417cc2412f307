package com.torrotro.agatha.crawlers;

import com.google.common.cache.Cache;
import com.torrotro.agatha.shared.grpc.services.ingest.CrawlerCredentials;

/**
 * A crawler whose credentials can be rate limited. It keeps its own cache of blocked credentials,
 * whose entries should expire after the rate limit's timeout.
 */
public interface RateLimitApplicable {

    Cache<CrawlerCredentials, Boolean> getBlockedCredentials();

    /**
     * How long, in ms, a thread sleeps when every credential of a package is blocked
     */
    long waitDurationForRateLimit();
}
