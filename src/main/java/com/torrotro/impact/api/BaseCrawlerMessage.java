package com.torrotro.impact.api;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A crawler task. Plug-ins extend it with what their crawl needs; the JSON carries the class name,
 * so a polled message comes back as the plug-in's own type. A non-null probeId marks a
 * credentials probe.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@class")
public class BaseCrawlerMessage {

    private String tenantId;
    private String pluginId;
    private Long probeId;
    private CrawlerJobMetadata metadata = new CrawlerJobMetadata();
    private DataSourceDetails dataSourceDetails;

    public String getTenantId() {
        return tenantId;
    }

    public BaseCrawlerMessage setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getPluginId() {
        return pluginId;
    }

    public BaseCrawlerMessage setPluginId(String pluginId) {
        this.pluginId = pluginId;
        return this;
    }

    public Long getProbeId() {
        return probeId;
    }

    public BaseCrawlerMessage setProbeId(Long probeId) {
        this.probeId = probeId;
        return this;
    }

    public CrawlerJobMetadata getMetadata() {
        return metadata;
    }

    public BaseCrawlerMessage setMetadata(CrawlerJobMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public DataSourceDetails getDataSourceDetails() {
        return dataSourceDetails;
    }

    public BaseCrawlerMessage setDataSourceDetails(DataSourceDetails dataSourceDetails) {
        this.dataSourceDetails = dataSourceDetails;
        return this;
    }
}
