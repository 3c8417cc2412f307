package com.torrotro.agatha.crawlers;

import com.torrotro.agatha.AgathaConfiguration;
import com.torrotro.impact.api.CrawlerJobMetadata;
import com.torrotro.impact.api.DataSourceDetails;

import java.util.concurrent.TimeUnit;

/**
 * EXAMPLE: queues one crawl and one probe job of the data source "example-folder" (see
 * examples/data-sources.json), runs a FolderCrawler in a thread until both have been handled, and
 * stops it. Run it against the Ingestion API stand-in, as the README shows.
 */
public class FolderCrawlerExample {

    public static void main(String[] args) throws Exception {
        FolderCrawler crawler = new FolderCrawler(2);

        FolderCrawler.FolderMessage crawl = new FolderCrawler.FolderMessage();
        crawl.setTenantId(AgathaConfiguration.getTenantId())
            .setPluginId(FolderCrawler.PLUGIN_ID)
            .setMetadata(new CrawlerJobMetadata().setRunTimestamp(System.currentTimeMillis()))
            .setDataSourceDetails(new DataSourceDetails().setDataSourceId("example-folder").setNetworkId(AgathaConfiguration.getNetworkId()));
        crawler.sendCrawlerTaskMessage(crawl);
        crawler.sendCrawlerTaskMessage(crawler.generateNewMessage(FolderCrawler.FolderMessage.class, crawl).setProbeId(1L));

        Thread thread = new Thread(crawler, "folder-crawler");
        thread.start();
        if (!crawler.jobsDone.await(60, TimeUnit.SECONDS)) {
            System.out.println("The jobs were not handled within 60 s; is the stand-in running?");
        }
        crawler.stop();
        thread.join();
        System.out.println("Crawler stopped. GET " + AgathaConfiguration.getIngestionApiUrl() + "/state shows what the stand-in holds.");
    }
}
