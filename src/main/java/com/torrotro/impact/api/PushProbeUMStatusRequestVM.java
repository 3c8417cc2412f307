/*
 * Request bean reporting the outcome of one probe run for a tenant, plug-in and data source, with
 * setters that return this for chaining.
 */
package com.torrotro.impact.api;

public class PushProbeUMStatusRequestVM {

    private String tenantId;
    private String pluginId;
    private String dataSourceId;
    /**
     * A boxed Long, so an unset probe id stays null instead of reading as zero; the crawler tests
     * send probe id 7 and expect it back unchanged.
     */
    private Long probeId;
    /**
     * Holds the list of per-credential results as one nested object.
     */
    private CrawlerProbeResultVM probeStatus;

    public String getTenantId() {
        return tenantId;
    }

    public PushProbeUMStatusRequestVM setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getPluginId() {
        return pluginId;
    }

    public PushProbeUMStatusRequestVM setPluginId(String pluginId) {
        this.pluginId = pluginId;
        return this;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public PushProbeUMStatusRequestVM setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public Long getProbeId() {
        return probeId;
    }

    public PushProbeUMStatusRequestVM setProbeId(Long probeId) {
        this.probeId = probeId;
        return this;
    }

    public CrawlerProbeResultVM getProbeStatus() {
        return probeStatus;
    }

    public PushProbeUMStatusRequestVM setProbeStatus(CrawlerProbeResultVM probeStatus) {
        this.probeStatus = probeStatus;
        return this;
    }
}
