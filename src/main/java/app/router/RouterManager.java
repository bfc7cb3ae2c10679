package app.router;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's router, over ARouter. The routes become known here: init hands ARouter each route
 * group that arouter-compiler generated (ARouter's own services and the app module), so that a
 * route opens its activity also where ARouter's scan of the installed APK's dex files finds none.
 */
public final class RouterManager {

    private static final String TAG = "RouterManager";

    private static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$";

    /** arouter-compiler's module names: ARouter's own services, and this app (pom.xml) */
    private static final String[] MODULES = {"arouterapi", "app"};

    private static final RouterManager INSTANCE = new RouterManager();

    public static void init(Application application) {
        ARouter.init(application);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            for (String module : MODULES) {
                try {
                    ((IRouteRoot) Class.forName(ROUTE_ROOT + module).getConstructor().newInstance())
                            .loadInto(groups);
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "no routes in module " + module);
                }
            }
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // ARouter looked up its interceptor service (a route of its own) when it started, before
        // the routes were known, and keeps the Application it started with: start it once more.
        // Outside debug mode destroy() keeps the routes and only lets init run again.
        ARouter.getInstance().destroy();
        ARouter.init(application);
    }

    public static RouterManager get() {
        return INSTANCE;
    }

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        Log.i(TAG, "route " + path);
        return ARouter.getInstance().build(path);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
