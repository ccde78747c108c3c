package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.chenenyu.router.annotation.Route;
import com.chenenyu.router.template.ParamInjector;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for chenenyu Router. build(route).go(context) starts the manifest's activity whose @Route names the route;
 * the route is a name ("main") or a URI whose host and path name it ("app://flealistinfo?id=3"), its query
 * parameters becoming extras. injectParams runs the generated &lt;Class&gt;$$Router$$ParamInjector.
 */
public class Router {
    private static Map<String, Class<?>> routes;
    private final Uri uri;

    private Router(Uri uri) {
        this.uri = uri;
    }

    public static Router build(String route) {
        return new Router(Uri.parse(route));
    }

    public void go(Context context) {
        String name = uri.getScheme() == null ? uri.getPath() : uri.getAuthority() + uri.getPath();
        Class<?> target = routes(context).get(name.replaceAll("^/+|/+$", ""));
        if (target == null) {
            Log.w("Router", "no activity for route " + uri);
            return;
        }
        Intent intent = new Intent(context, target);
        for (String key : uri.getQueryParameterNames()) {
            intent.putExtra(key, uri.getQueryParameter(key));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static synchronized Map<String, Class<?>> routes(Context context) {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ActivityInfo[] activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    Class<?> clazz = Class.forName(info.name, false, context.getClassLoader());
                    Route route = clazz.getAnnotation(Route.class);
                    for (String name : route == null ? new String[0] : route.value()) {
                        routes.put(name, clazz);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return routes;
    }

    public static void injectParams(Object target) {
        try {
            ((ParamInjector) Class.forName(target.getClass().getName() + "$$Router$$ParamInjector")
                    .newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
