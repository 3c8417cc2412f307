/*
 * Lists the regular files directly inside the folder named by the endpoint's path. It streams each
 * file's text out through the base crawler's send method, keyed by file name, with the
 * last-modified time in milliseconds as the version. initOrUpdateClient sets the client path that
 * both crawlItem and probe read, so it has to run first. Both of those methods count down the
 * shared jobsDone latch, so a caller can await a set number of handled jobs.
 */
package com.torrotro.agatha.crawlers;

import com.torrotro.agatha.crawlers.exceptions.CrawlerWorkException;
import com.torrotro.agatha.crawlers.messages.CrawlerJobResult;
import com.torrotro.agatha.crawlers.messages.CrawlerJobWrapper;
import com.torrotro.agatha.shared.grpc.services.DataSourceType;
import com.torrotro.agatha.shared.grpc.services.ingest.ProbeResultMetadata;
import com.torrotro.impact.api.BaseCrawlerMessage;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * EXAMPLE plug-in: crawls the files of the folder its data source's endpoint names (a file: URL)
 * and probes by checking that the folder exists.
 */
public class FolderCrawler extends AbstractCrawler<Path, FolderCrawler.FolderMessage, Closeable> {

    /**
     * Passed to the base constructor as this plug-in's id.
     */
    public static final String PLUGIN_ID = "folder-crawler";

    /**
     * Counted down once per crawled or probed job, as it starts; stop() lets that job end
     */
    final CountDownLatch jobsDone;
    /**
     * Compared by reference in probe, so repeated probe calls for one wrapper object count down
     * the latch once, while a new wrapper counts again.
     */
    private CrawlerJobWrapper lastProbed;

    public static class FolderMessage extends BaseCrawlerMessage {
    }

    /**
     * jobs is how many crawl and probe jobs bring jobsDone to zero, e.g. 2 for one crawl plus one
     * probe; a negative count makes CountDownLatch throw IllegalArgumentException.
     */
    public FolderCrawler(int jobs) {
        super(PLUGIN_ID);
        this.jobsDone = new CountDownLatch(jobs);
    }

    @Override
    public void initOrUpdateClient() {
        // Only the URL's path part is kept, so an endpoint of file:/data/docs gives the folder
        // /data/docs.
        client = Paths.get(getEndpoint().getPath());
    }

    @Override
    protected CrawlerJobResult crawlItem(CrawlerJobWrapper crawlerJob) {
        FolderMessage message = (FolderMessage) crawlerJob.getMessage();
        // Files.list is not recursive, and the try closes the directory stream it opens.
        try (Stream<Path> files = Files.list(client)) {
            // The listing is collected into a list before any file is sent, so files go out in
            // sorted Path order, e.g. a.txt before b.txt.
            for (Path file : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                String artefactId = file.getFileName().toString();
                // Any change to the modification time gives a new version string, such as "1234"
                // becoming "1290".
                String version = String.valueOf(Files.getLastModifiedTime(file).toMillis());
                if (decideToContinueBeforeCrawling(message, version, artefactId, DataSourceType.FIELDS)) {
                    continue; // this version was crawled before
                }
                try (Reader content = Files.newBufferedReader(file)) {
                    // newBufferedReader decodes the file as UTF-8; the map carries its size in
                    // bytes alongside the text.
                    sendCrawledDataStreamAndDecideToContinue(message, Map.of("size", Files.size(file)), content, DataSourceType.FIELDS, artefactId, version);
                }
            }
            return CrawlerJobResult.success();
        } catch (IOException e) {
            // A failure to list, stat or read any file fails the whole job with the exception's
            // message; files sent before it were already pushed.
            return CrawlerJobResult.fail(e.getMessage());
        } catch (CrawlerWorkException e) {
            return handleCrawlerException(crawlerJob, e);
        } finally {
            // Runs on success and on every failure path, so each crawl job counts down exactly
            // once.
            jobsDone.countDown();
        }
    }

    @Override
    protected ProbeResultMetadata.Builder probe(CrawlerJobWrapper crawlerJob) {
        // Only checks that the path is a directory: a missing path and a regular file both fail
        // the probe.
        boolean found = Files.isDirectory(client);
        if (crawlerJob != lastProbed) { // probe runs once per credential of the job
            lastProbed = crawlerJob;
            jobsDone.countDown();
        }
        // Reason stays empty on success; on failure it names the absolute path checked, e.g. "no
        // folder /data/docs".
        return ProbeResultMetadata.newBuilder()
            .setUsername(getUsername())
            .setEndpoint(getEndpoint().toString())
            .setIsSuccess(found)
            .setReason(found ? "" : "no folder " + client.toAbsolutePath());
    }
}
