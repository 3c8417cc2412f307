/*
 * Outcome of probing with one username against one endpoint, kept as a bean whose setters chain.
 */
package com.torrotro.impact.api;

public class ProbeResultMetadataVM {

    private String username;
    private String endpoint;
    private String reason;
    /**
     * Defaults to false, so a result whose setSuccess was never called reads as failed; the
     * crawler tests leave reason empty on success.
     */
    private boolean success;

    public String getUsername() {
        return username;
    }

    public ProbeResultMetadataVM setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public ProbeResultMetadataVM setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public ProbeResultMetadataVM setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public ProbeResultMetadataVM setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
