/*
 * Immutable holder built per polled message, pairing it with the id used to ack it, its tenant and
 * its data source's credentials package.
 */
package com.torrotro.agatha.crawlers.messages;

import com.torrotro.impact.api.BaseCrawlerMessage;
import com.torrotro.impact.api.CrawlerCredentialsDTO;

/**
 * A polled message with the id to ack it by and its data source's credentials package.
 */
public class CrawlerJobWrapper {

    /**
     * The id that an ack lists, as in AckUmMessagesVM's messageIds.
     */
    private final String messageId;
    private final String tenantId;
    private final BaseCrawlerMessage message;
    private final CrawlerCredentialsDTO credentialsPackage;

    public CrawlerJobWrapper(String messageId, String tenantId, BaseCrawlerMessage message, CrawlerCredentialsDTO credentialsPackage) {
        this.messageId = messageId;
        this.tenantId = tenantId;
        this.message = message;
        this.credentialsPackage = credentialsPackage;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public BaseCrawlerMessage getMessage() {
        return message;
    }

    public CrawlerCredentialsDTO getCredentialsPackage() {
        return credentialsPackage;
    }

    @Override
    public String toString() {
        // Leaves out the credentials package, so usernames and passwords in it are not printed
        // wherever a job is logged.
        return "CrawlerJobWrapper{messageId='" + messageId + "', tenantId='" + tenantId + "', message=" + message + '}';
    }
}
