/*
 * Read view of a batch crawler data request that also carries a plugin id: tenant id, data source
 * type as enum and raw int, plugin id, data source id, a list of CrawlerData artefacts and a
 * crawler status. Each string field also has a ByteString accessor for its bytes.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.torrotro.agatha.shared.grpc.services.DataSourceType;

import java.util.List;

public interface PushMultipleCrawlerUMDataRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.torrotro.agatha.shared.grpc.services.ingest.PushMultipleCrawlerUMDataRequest)
    MessageOrBuilder {

  String getTenantId();

  ByteString
  getTenantIdBytes();

  int getDataSourceTypeValue();

  DataSourceType getDataSourceType();

  String getPluginId();

  ByteString
  getPluginIdBytes();

  String getDataSourceId();

  ByteString
  getDataSourceIdBytes();

  List<CrawlerData>
  getArtefactsList();

  /**
   * Index runs from 0 to getArtefactsCount() minus 1, as for any list.
   */
  CrawlerData getArtefacts(int index);

  int getArtefactsCount();

  List<? extends CrawlerDataOrBuilder>
  getArtefactsOrBuilderList();

  CrawlerDataOrBuilder getArtefactsOrBuilder(
      int index);

  String getCrawlerStatus();

  ByteString
  getCrawlerStatusBytes();
}
