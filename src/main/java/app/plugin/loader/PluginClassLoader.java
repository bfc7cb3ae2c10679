package app.plugin.loader;

import java.lang.reflect.Method;

import dalvik.system.DexClassLoader;

import diagnostics.ErrorLogger;

public final class PluginClassLoader extends DexClassLoader {

    public PluginClassLoader(String dexPath, String outDir, String libPath, ClassLoader parent) {
        super(dexPath, outDir, libPath, parent);
    }

    @Override
    public final Class<?> loadClass(String className, boolean resolve) {
        Class<?> findResult = findLoadedClass(className);
        if (findResult == null) {
            try {
                findResult = findClass(className);
            } catch (Throwable e) {
                // not in this dex, try the parent loader below
            }

            if (findResult == null) {
                try {
                    if (getParent() != null) {
                        findResult = getParent().loadClass(className);
                    } else {
                        // With no parent, bootstrap lookup is reached by reflection on
                        // ClassLoader, which declares it; any failure is logged and the class
                        // stays null.
                        Method findBootstrapClassOrNullMethod = ClassLoader.class.getDeclaredMethod("findBootstrapClassOrNull", String.class);
                        findBootstrapClassOrNullMethod.setAccessible(true);
                        findResult = (Class<?>) findBootstrapClassOrNullMethod.invoke(this, className);
                    }
                } catch (Throwable e) {
                    ErrorLogger.logError();
                }
            }
        }
        // A class found above is resolved here; one still missing is left to the fallback below.
        if (resolve && findResult != null) {
            resolveClass(findResult);
        }
        // Last resort is the standard parent-first lookup; if that also fails, null is returned
        // instead of an exception.
        if (findResult == null) {
            try {
                return super.loadClass(className, resolve);
            } catch (Throwable e) {
                ErrorLogger.logError();
            }
        }
        return findResult;
    }

    /**
     * Searches only this loader's own dex and never delegates, so a class visible only through the
     * parent yields null.
     */
    public final Class<?> findClassOrNull(String name) {
        Class<?> clazz = findLoadedClass(name);
        if (clazz != null) {
            return clazz;
        }
        try {
            return findClass(name);
        } catch (Throwable e) {
            ErrorLogger.logError();
        }
        return null;
    }
}
