/*
 * Request body asking which artefacts the Ingestion API already holds. The check is scoped by
 * tenant, plug-in, data source and data source type, with one description per artefact to check.
 * IngestionApiRestImpl POSTs it as JSON to /crawler/known-artefacts and reads the answer as
 * CheckWhichUMArtefactsAreKnownResponseVM. Setters return this so the request can be filled in one
 * chained expression.
 */
package com.torrotro.impact.api;

import java.util.List;

public class CheckWhichUMArtefactsAreKnownRequestVM {

    private String tenantId;
    private String pluginId;
    private String dataSourceId;
    private DataSourceTypeEnum dataSourceType;
    private List<KnownArtefactRequestDescriptionVM> artefacts;

    public String getTenantId() {
        return tenantId;
    }

    public CheckWhichUMArtefactsAreKnownRequestVM setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getPluginId() {
        return pluginId;
    }

    public CheckWhichUMArtefactsAreKnownRequestVM setPluginId(String pluginId) {
        this.pluginId = pluginId;
        return this;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public CheckWhichUMArtefactsAreKnownRequestVM setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public DataSourceTypeEnum getDataSourceType() {
        return dataSourceType;
    }

    public CheckWhichUMArtefactsAreKnownRequestVM setDataSourceType(DataSourceTypeEnum dataSourceType) {
        this.dataSourceType = dataSourceType;
        return this;
    }

    public List<KnownArtefactRequestDescriptionVM> getArtefacts() {
        return artefacts;
    }

    public CheckWhichUMArtefactsAreKnownRequestVM setArtefacts(List<KnownArtefactRequestDescriptionVM> artefacts) {
        this.artefacts = artefacts;
        return this;
    }
}
