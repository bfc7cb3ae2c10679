package com.bytedance.frameworks.baselib.network.http;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ByteDance network library's request parameters (not served by any registry
 * here): it signs nothing, so no security headers are added to a request.
 */
public class NetworkParams {

    public static Map<String, String> tryAddSecurityFactor(String url, Map<String, List<String>> headers) {
        return Collections.emptyMap();
    }
}
