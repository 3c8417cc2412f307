package com.torrotro.impact.api;

/**
 * The REST names of DataSourceType.
 */
public enum DataSourceTypeEnum {
    FIELDS
}
