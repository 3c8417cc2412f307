/*
 * Read view of a batch crawler data response, marked deprecated, exposing the known artefacts as
 * KnownArtefactResponseDescription values through a list, by index, by count and as OrBuilder
 * views.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

@Deprecated
public interface PushMultipleCrawlerDataResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.torrotro.agatha.shared.grpc.services.ingest.PushMultipleCrawlerDataResponse)
    MessageOrBuilder {

  List<KnownArtefactResponseDescription>
  getKnownArtefactsList();

  KnownArtefactResponseDescription getKnownArtefacts(int index);

  int getKnownArtefactsCount();

  List<? extends KnownArtefactResponseDescriptionOrBuilder>
  getKnownArtefactsOrBuilderList();

  KnownArtefactResponseDescriptionOrBuilder getKnownArtefactsOrBuilder(
      int index);
}
