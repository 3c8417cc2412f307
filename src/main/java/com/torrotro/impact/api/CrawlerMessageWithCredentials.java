/*
 * Bundles one polled message with the tenant and data source it came from and that source's
 * credentials. Every field is a plain reference that stays null until set, and each setter returns
 * this so a whole entry can be built in one chained expression. Nothing here ties messageId to any
 * field inside message; callers fill each part on its own.
 */
package com.torrotro.impact.api;

/**
 * A polled message with the id to ack it by and its data source's credentials package.
 */
public class CrawlerMessageWithCredentials {

    private String messageId;
    private String tenantId;
    private String dataSourceId;
    /**
     * Typed as the base message, so any plug-in's message subclass fits here.
     */
    private BaseCrawlerMessage message;
    private CrawlerCredentialsDTO credentials;

    public String getMessageId() {
        return messageId;
    }

    public CrawlerMessageWithCredentials setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public String getTenantId() {
        return tenantId;
    }

    public CrawlerMessageWithCredentials setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public CrawlerMessageWithCredentials setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public BaseCrawlerMessage getMessage() {
        return message;
    }

    public CrawlerMessageWithCredentials setMessage(BaseCrawlerMessage message) {
        this.message = message;
        return this;
    }

    public CrawlerCredentialsDTO getCredentials() {
        return credentials;
    }

    public CrawlerMessageWithCredentials setCredentials(CrawlerCredentialsDTO credentials) {
        this.credentials = credentials;
        return this;
    }
}
