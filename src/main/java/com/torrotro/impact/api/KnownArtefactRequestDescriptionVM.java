/*
 * One entry of a known-artefact query, pairing an artefact id with the version to compare against.
 * Both fields start null and the setters chain.
 */
package com.torrotro.impact.api;

public class KnownArtefactRequestDescriptionVM {

    private String artefactId;
    private String version;

    public String getArtefactId() {
        return artefactId;
    }

    public KnownArtefactRequestDescriptionVM setArtefactId(String artefactId) {
        this.artefactId = artefactId;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public KnownArtefactRequestDescriptionVM setVersion(String version) {
        this.version = version;
        return this;
    }
}
