/*
 * Static helpers for host-suffix matching, for turning an exception and its first two causes into
 * text, and for merging comma-separated values into a list. addSplitValues uses matchesHostSuffix
 * to skip items the list already covers.
 */
package app.network;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import util.StringUtils;

public class NetworkUtils {
    /**
     * Returns true when host ends with any non-empty entry, e.g. host "a.b.c" against [".b.c"]. An
     * empty host or an empty or null list gives false, and empty entries are skipped so they
     * cannot match every host.
     */
    public static boolean matchesHostSuffix(String host, List<String> hosts) {
        if (StringUtils.isEmpty(host)) {
            return false;
        } else if (CollectionUtils.isEmpty(hosts)) {
            return false;
        } else {
            for(String one : hosts) {
                if (!StringUtils.isEmpty(one) && host.endsWith(one)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static String getStackTrace(Throwable ex) {
        if (ex == null) {
            return null;
        } else {
            PrintWriter pw = null;
            String msg = null;
            StringWriter sw = null;

            try {
                sw = new StringWriter();
                pw = new PrintWriter(sw);
                // printStackTrace already appends the "Caused by" chain, so the extra prints of
                // cause and cause2 repeat those traces in full.
                ex.printStackTrace(pw);
                Throwable cause = ex.getCause();
                if (cause != null) {
                    cause.printStackTrace(pw);
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) {
                        cause2.printStackTrace(pw);
                    }
                }

                msg = sw.toString();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (pw != null) {
                    pw.close();
                }

            }

            return msg;
        }
    }

    // Splits a comma-separated value and adds each trimmed item not already matched by the list
    public static void addSplitValues(String valueStr, List<String> tgt) {
        if (!StringUtils.isEmpty(valueStr)) {
            if (tgt != null) {
                String[] items = valueStr.split(",");
                int count = items.length;

                for(int i = 0; i < count; ++i) {
                    String it = items[i];
                    // Matching runs on the untrimmed item while the stored copy is trimmed. For
                    // example, "a,,b" splits into "a", "" and "b", and the empty item is skipped.
                    if (!StringUtils.isEmpty(it) && !matchesHostSuffix(it, tgt)) {
                        tgt.add(it.trim());
                    }
                }

            }
        }
    }
}
