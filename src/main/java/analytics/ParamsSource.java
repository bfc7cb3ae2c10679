/*
 * Supplies a string-to-string parameter map; AppLogApi sets one and returns it as its header
 * provider.
 */
package analytics;

import java.util.Map;

/**
 * 参数提供者
 */
public interface ParamsSource {
    Map<String, String> getParams();
}
