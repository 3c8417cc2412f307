/*
 * Bean holding a message's data source id and network id. Both are plain strings, null until set,
 * and each setter returns this for chaining.
 */
package com.torrotro.impact.api;

/**
 * The data source a crawler message belongs to.
 */
public class DataSourceDetails {

    private String dataSourceId;
    private String networkId;

    public String getDataSourceId() {
        return dataSourceId;
    }

    public DataSourceDetails setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public String getNetworkId() {
        return networkId;
    }

    public DataSourceDetails setNetworkId(String networkId) {
        this.networkId = networkId;
        return this;
    }
}
