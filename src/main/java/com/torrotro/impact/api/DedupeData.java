package com.torrotro.impact.api;

/**
 * What the Ingestion API deduplicates pushed data by. The run timestamp is set in one of the two fields, by whether the run is incremental.
 */
public class DedupeData {

    private String version;
    private long incrementalRunTs;
    private long nonIncrementalRunTs;

    public String getVersion() {
        return version;
    }

    public DedupeData setVersion(String version) {
        this.version = version;
        return this;
    }

    public long getIncrementalRunTs() {
        return incrementalRunTs;
    }

    public DedupeData setIncrementalRunTs(long incrementalRunTs) {
        this.incrementalRunTs = incrementalRunTs;
        return this;
    }

    public long getNonIncrementalRunTs() {
        return nonIncrementalRunTs;
    }

    public DedupeData setNonIncrementalRunTs(long nonIncrementalRunTs) {
        this.nonIncrementalRunTs = nonIncrementalRunTs;
        return this;
    }
}
