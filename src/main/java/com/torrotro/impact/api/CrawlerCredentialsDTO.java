/*
 * Carries a data source's endpoint, the credentials to use against it, optional filters and the
 * crawler's log-reporting settings. They are plain mutable beans whose setters return this, so
 * JSON mapping and chained building both work. Credentials are bare username and password pairs.
 */
package com.torrotro.impact.api;

import java.util.List;
import java.util.Map;

/**
 * The REST form of a data source's CrawlerCredentialsPackage.
 */
public class CrawlerCredentialsDTO {

    private String endpoint;
    /**
     * A package can hold several username and password pairs for the same endpoint.
     */
    private List<CredentialsWrapper> credentials;
    private CredentialFilters filters;
    private CrawlerConfig crawlerConfig;

    public String getEndpoint() {
        return endpoint;
    }

    public CrawlerCredentialsDTO setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public List<CredentialsWrapper> getCredentials() {
        return credentials;
    }

    public CrawlerCredentialsDTO setCredentials(List<CredentialsWrapper> credentials) {
        this.credentials = credentials;
        return this;
    }

    public CredentialFilters getFilters() {
        return filters;
    }

    public CrawlerCredentialsDTO setFilters(CredentialFilters filters) {
        this.filters = filters;
        return this;
    }

    public CrawlerConfig getCrawlerConfig() {
        return crawlerConfig;
    }

    public CrawlerCredentialsDTO setCrawlerConfig(CrawlerConfig crawlerConfig) {
        this.crawlerConfig = crawlerConfig;
        return this;
    }

    public static class CredentialsWrapper {

        private String username;
        /**
         * Held as a plain String in memory and in the JSON form.
         */
        private String password;

        public String getUsername() {
            return username;
        }

        public CredentialsWrapper setUsername(String username) {
            this.username = username;
            return this;
        }

        public String getPassword() {
            return password;
        }

        public CredentialsWrapper setPassword(String password) {
            this.password = password;
            return this;
        }
    }

    /**
     * Filter name to its CrawlerFilters, whose values stand under "filter".
     */
    public static class CredentialFilters {

        /**
         * The outer key is the filter name and the inner map that filter's values, e.g. {"repos":
         * {"filter": ["a", "b"]}}.
         */
        private Map<String, Map<String, List<String>>> filters;

        public Map<String, Map<String, List<String>>> getFilters() {
            return filters;
        }

        public CredentialFilters setFilters(Map<String, Map<String, List<String>>> filters) {
            this.filters = filters;
            return this;
        }
    }

    /**
     * Whether the crawler's log lines are reported to the Ingestion API, and from which level on.
     */
    public static class CrawlerConfig {

        private boolean logReportingEnabled;
        /**
         * A level name such as "WARN"; AgathaLogger.setCurrentLogReportLevel upper-cases such a
         * name, takes null as INFO and throws IllegalArgumentException for an unknown name.
         */
        private String curLogReportLevel;

        public boolean isLogReportingEnabled() {
            return logReportingEnabled;
        }

        public CrawlerConfig setLogReportingEnabled(boolean logReportingEnabled) {
            this.logReportingEnabled = logReportingEnabled;
            return this;
        }

        public String getCurLogReportLevel() {
            return curLogReportLevel;
        }

        public CrawlerConfig setCurLogReportLevel(String curLogReportLevel) {
            this.curLogReportLevel = curLogReportLevel;
            return this;
        }
    }
}
