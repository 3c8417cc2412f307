/*
 * Request bean for one push of crawler messages, carrying the routing fields next to the message
 * list; each setter returns this so a request is built in one expression.
 */
package com.torrotro.impact.api;

import java.util.List;

/**
 * Queues the given messages for one plug-in, network and data source.
 */
public class PushCrawlerUMMessagesRequestVM {

    /**
     * The crawler tests read queued messages back under a key made of tenant, plug-in and network,
     * such as tenant1/test-plugin/local.
     */
    private String tenantId;
    private String pluginId;
    private String networkId;
    private String dataSourceId;
    /**
     * Typed as BaseCrawlerMessage, so one list can hold any plug-in's message subclass.
     */
    private List<BaseCrawlerMessage> messages;

    public String getTenantId() {
        return tenantId;
    }

    public PushCrawlerUMMessagesRequestVM setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getPluginId() {
        return pluginId;
    }

    public PushCrawlerUMMessagesRequestVM setPluginId(String pluginId) {
        this.pluginId = pluginId;
        return this;
    }

    public String getNetworkId() {
        return networkId;
    }

    public PushCrawlerUMMessagesRequestVM setNetworkId(String networkId) {
        this.networkId = networkId;
        return this;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public PushCrawlerUMMessagesRequestVM setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public List<BaseCrawlerMessage> getMessages() {
        return messages;
    }

    public PushCrawlerUMMessagesRequestVM setMessages(List<BaseCrawlerMessage> messages) {
        this.messages = messages;
        return this;
    }
}
