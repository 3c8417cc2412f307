package com.torrotro.impact.api;

/**
 * Whether an artefact version was already known to the Ingestion API.
 */
public class ArtefactIsKnownVM {

    private String artefactId;
    private boolean known;

    public String getArtefactId() {
        return artefactId;
    }

    public ArtefactIsKnownVM setArtefactId(String artefactId) {
        this.artefactId = artefactId;
        return this;
    }

    public boolean isKnown() {
        return known;
    }

    public ArtefactIsKnownVM setKnown(boolean known) {
        this.known = known;
        return this;
    }
}
