package com.torrotro.agatha;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Settings read from the bundled agatha.properties. A JVM system property of the same key
 * overrides an entry, and is read on every call.
 */
public final class AgathaConfiguration {

    private static final Properties PROPERTIES = load();

    private AgathaConfiguration() {
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = AgathaConfiguration.class.getResourceAsStream("/agatha.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    private static String get(String key) {
        return System.getProperty(key, PROPERTIES.getProperty(key));
    }

    private static int getInt(String key) {
        return Integer.parseInt(get(key).trim());
    }

    public static String getNetworkId() {
        return get("agatha.network.id");
    }

    public static String getTenantId() {
        return get("agatha.tenant.id");
    }

    public static int getCrawlMaxYearsBack() {
        return getInt("agatha.crawl.max.years.back");
    }

    public static int getCrawlerSleepMs() {
        return getInt("agatha.crawler.sleep.ms");
    }

    public static int getCrawlerRetryDelayMin() {
        return getInt("agatha.crawler.retry.delay.min");
    }

    public static int getCrawlerMaxRetry() {
        return getInt("agatha.crawler.max.retry");
    }

    /**
     * Base URL of the Ingestion API, without a trailing slash.
     */
    public static String getIngestionApiUrl() {
        return get("agatha.ingestion.api.url");
    }
}
