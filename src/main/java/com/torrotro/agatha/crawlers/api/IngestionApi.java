package com.torrotro.agatha.crawlers.api;

import com.torrotro.impact.api.AckUmMessagesVM;
import com.torrotro.impact.api.ArtefactIsKnownVM;
import com.torrotro.impact.api.CheckWhichUMArtefactsAreKnownRequestVM;
import com.torrotro.impact.api.CheckWhichUMArtefactsAreKnownResponseVM;
import com.torrotro.impact.api.PullMessagesWithStreamingResponseVM;
import com.torrotro.impact.api.PushCrawlerUMMessagesRequestVM;
import com.torrotro.impact.api.PushProbeUMStatusRequestVM;
import com.torrotro.impact.api.ReportCrawlerLogMessageVM;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

/**
 * The Ingestion API calls a crawler makes.
 */
public interface IngestionApi {

    /**
     * Returns at most one ready message of this tenant, plug-in and network; none when the queue is empty
     */
    PullMessagesWithStreamingResponseVM pullUMMessage(String pluginId, String networkId) throws IOException;

    void pushUMMessage(PushCrawlerUMMessagesRequestVM request) throws IOException;

    void ackUmMessages(AckUmMessagesVM request) throws IOException;

    void pushProbeUmStatus(PushProbeUMStatusRequestVM request) throws IOException;

    /**
     * Pushes tenant/type/plug-in/data source/artefact to {data, dedupeData}; known is true when that
     * artefact version was pushed before
     */
    ArtefactIsKnownVM pushUMData(Map<String, Object> payload) throws IOException;

    /**
     * As pushUMData, with the artefact's content streamed from source
     */
    ArtefactIsKnownVM pushUMDataAsSource(Map<String, Object> payload, Reader source) throws IOException;

    CheckWhichUMArtefactsAreKnownResponseVM checkWhichUMArtefactsAreKnown(CheckWhichUMArtefactsAreKnownRequestVM request) throws IOException;

    void reportCrawlerLog(ReportCrawlerLogMessageVM request) throws IOException;
}
