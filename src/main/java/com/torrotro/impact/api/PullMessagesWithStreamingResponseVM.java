/*
 * Response body of a message pull: a list of polled messages, each bundled with its ack id and
 * credentials, and null until set.
 */
package com.torrotro.impact.api;

import java.util.List;

public class PullMessagesWithStreamingResponseVM {

    private List<CrawlerMessageWithCredentials> messages;

    public List<CrawlerMessageWithCredentials> getMessages() {
        return messages;
    }

    public PullMessagesWithStreamingResponseVM setMessages(List<CrawlerMessageWithCredentials> messages) {
        this.messages = messages;
        return this;
    }
}
