/*
 * Read view of a batch crawler data request, marked deprecated: tenant id, data source type in
 * enum and raw int form, data source id, a list of CrawlerData artefacts and a crawler status.
 * Each string field also has a ByteString accessor for its encoded bytes.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.torrotro.agatha.shared.grpc.services.DataSourceType;

import java.util.List;

@Deprecated
public interface PushMultipleCrawlerDataRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.torrotro.agatha.shared.grpc.services.ingest.PushMultipleCrawlerDataRequest)
    MessageOrBuilder {

  String getTenantId();

  ByteString
  getTenantIdBytes();

  int getDataSourceTypeValue();

  DataSourceType getDataSourceType();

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
