/*
 * Builds a string parameter map for a given Level; AppLogApi installs one through
 * setParamProvider.
 */
package analytics;

import java.util.HashMap;

public interface ParamMapProvider {

    HashMap<String, String> buildParams(Level level);
}
