/*
 * Request body that acknowledges handled messages: tenant, plug-in and network say whose queue,
 * and messageIds lists the ids being acked. Setters return this so a request can be built in one
 * chained expression, and IngestionApiRestImpl POSTs it as JSON to /crawler/messages/ack.
 */
package com.torrotro.impact.api;

import java.util.List;

/**
 * Acks the given messages of one plug-in and network.
 */
public class AckUmMessagesVM {

    private String tenantId;
    private String pluginId;
    private String networkId;
    /**
     * Ids as carried by CrawlerJobWrapper.getMessageId.
     */
    private List<String> messageIds;

    public String getTenantId() {
        return tenantId;
    }

    public AckUmMessagesVM setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getPluginId() {
        return pluginId;
    }

    public AckUmMessagesVM setPluginId(String pluginId) {
        this.pluginId = pluginId;
        return this;
    }

    public String getNetworkId() {
        return networkId;
    }

    public AckUmMessagesVM setNetworkId(String networkId) {
        this.networkId = networkId;
        return this;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    public AckUmMessagesVM setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
        return this;
    }
}
