package com.torrotro.agatha.logging;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrotro.agatha.AgathaConfiguration;
import com.torrotro.agatha.crawlers.api.IngestionApi;
import com.torrotro.agatha.crawlers.api.IngestionApiRestImpl;
import com.torrotro.impact.api.ReportCrawlerLogMessageVM;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.slf4j.helpers.MessageFormatter;

/**
 * Logs through slf4j with {} arguments. While log reporting is enabled, each line at or above the
 * current report level is also sent to the Ingestion API with the plug-in, network and data
 * source last set.
 */
public class AgathaLogger {

    private final Logger logger;
    private volatile boolean logReportingEnabled;
    private volatile Level currentLogReportLevel = Level.INFO;
    private volatile String pluginId;
    private volatile String networkId;
    private volatile String dataSourceId;
    private IngestionApi ingestionApi;

    private AgathaLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Every owner gets a logger of its own, since the report settings belong to that owner; the
     * lines are logged under clazz's name.
     */
    public static AgathaLogger getLogger(Object owner, Class<?> clazz) {
        return new AgathaLogger(LoggerFactory.getLogger(clazz));
    }

    public void setLogReportingEnabled(boolean logReportingEnabled) {
        this.logReportingEnabled = logReportingEnabled;
    }

    /**
     * @param level an slf4j level name, such as "WARN"; null means INFO
     */
    public void setCurrentLogReportLevel(String level) {
        this.currentLogReportLevel = level == null ? Level.INFO : Level.valueOf(level.toUpperCase());
    }

    public void setDataSourceDetails(String pluginId, String networkId, String dataSourceId) {
        this.pluginId = pluginId;
        this.networkId = networkId;
        this.dataSourceId = dataSourceId;
    }

    public void debug(String format, Object... args) {
        log(Level.DEBUG, format, args);
    }

    public void info(String format, Object... args) {
        log(Level.INFO, format, args);
    }

    public void warn(String format, Object... args) {
        log(Level.WARN, format, args);
    }

    public void error(String format, Object... args) {
        log(Level.ERROR, format, args);
    }

    private void log(Level level, String format, Object... args) {
        logger.atLevel(level).log(format, args);
        if (logReportingEnabled && level.toInt() >= currentLogReportLevel.toInt()) {
            report(level, MessageFormatter.arrayFormat(format, args).getMessage());
        }
    }

    private void report(Level level, String message) {
        ReportCrawlerLogMessageVM line = new ReportCrawlerLogMessageVM()
            .setTenantId(AgathaConfiguration.getTenantId())
            .setPluginId(pluginId)
            .setNetworkId(networkId)
            .setDataSourceId(dataSourceId)
            .setLevel(level.name())
            .setMessage(message)
            .setTimestamp(System.currentTimeMillis());
        try {
            getIngestionApi().reportCrawlerLog(line);
        } catch (IOException e) {
            // logged here only, so a failing report is never reported again
            logger.warn("Could not report log line to the Ingestion API: {}", e.getMessage());
        }
    }

    private synchronized IngestionApi getIngestionApi() {
        if (ingestionApi == null) {
            ingestionApi = new IngestionApiRestImpl(new ObjectMapper());
        }
        return ingestionApi;
    }
}
