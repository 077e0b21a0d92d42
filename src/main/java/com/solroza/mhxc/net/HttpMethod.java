/*
 * Request kinds whose names match the RestService methods, including the raw-body, map and upload
 * variants.
 */
package com.solroza.mhxc.net;

public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    POST_MAP,
    PUT,
    PUT_RAW,
    DELETE,
    UPLOAD
}
