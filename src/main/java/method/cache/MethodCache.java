/*
 * Holds one public map from classes to methods, keyed by identity.
 */
package method.cache;

import java.lang.reflect.Method;
import java.util.IdentityHashMap;
import java.util.Map;

public class MethodCache {
    public final Map<Class<?>, Method> methodCache = new IdentityHashMap<>();

}
