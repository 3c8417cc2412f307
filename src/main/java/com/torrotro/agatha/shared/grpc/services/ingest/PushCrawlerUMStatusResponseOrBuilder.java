/*
 * Read-only view shared by PushCrawlerUMStatusResponse and its Builder; it adds no accessors
 * beyond MessageOrBuilder.
 */
package com.torrotro.agatha.shared.grpc.services.ingest;

import com.google.protobuf.MessageOrBuilder;

public interface PushCrawlerUMStatusResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.torrotro.agatha.shared.grpc.services.ingest.PushCrawlerUMStatusResponse)
    MessageOrBuilder {
}
