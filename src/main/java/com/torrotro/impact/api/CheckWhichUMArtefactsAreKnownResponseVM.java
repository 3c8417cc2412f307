/*
 * Answer to a known-artefacts check: a list of ArtefactIsKnownVM, each giving an artefact id and
 * whether that version was already known.
 */
package com.torrotro.impact.api;

import java.util.List;

public class CheckWhichUMArtefactsAreKnownResponseVM {

    private List<ArtefactIsKnownVM> artefacts;

    public List<ArtefactIsKnownVM> getArtefacts() {
        return artefacts;
    }

    public CheckWhichUMArtefactsAreKnownResponseVM setArtefacts(List<ArtefactIsKnownVM> artefacts) {
        this.artefacts = artefacts;
        return this;
    }
}
