/*
 * Bean for a single reported log line, tagged with the tenant, plug-in, network and data source it
 * concerns. Each setter returns this, so a line is built in one chained expression.
 */
package com.torrotro.impact.api;

/**
 * One log line of a crawler, reported to the Ingestion API. The timestamp is in epoch milliseconds.
 */
public class ReportCrawlerLogMessageVM {

    private String tenantId;
    private String pluginId;
    private String networkId;
    private String dataSourceId;
    /**
     * Free text rather than an enum; the crawler tests see names such as ERROR and expect only
     * lines at or above the data source's configured level to arrive.
     */
    private String level;
    private String message;
    /**
     * A primitive long, so an unset timestamp reads as zero, never null.
     */
    private long timestamp;

    public String getTenantId() {
        return tenantId;
    }

    public ReportCrawlerLogMessageVM setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getPluginId() {
        return pluginId;
    }

    public ReportCrawlerLogMessageVM setPluginId(String pluginId) {
        this.pluginId = pluginId;
        return this;
    }

    public String getNetworkId() {
        return networkId;
    }

    public ReportCrawlerLogMessageVM setNetworkId(String networkId) {
        this.networkId = networkId;
        return this;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public ReportCrawlerLogMessageVM setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public ReportCrawlerLogMessageVM setLevel(String level) {
        this.level = level;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ReportCrawlerLogMessageVM setMessage(String message) {
        this.message = message;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ReportCrawlerLogMessageVM setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
