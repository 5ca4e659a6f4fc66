/*
 * Injects views and click handlers into an object by reflection. inject scans only the target
 * class's own declared members, not inherited ones. Fields marked XKView get the view found under
 * their id in root. After that, methods marked XKOnClick are bound as click listeners through
 * OnClickProxy, which calls them back on the same target.
 */
package com.garvoza.android.common.annotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * View 注入工具类
 * 
 */
public final class ViewInjector {

    public static void inject(Object target, View root) {
        // A null target or root makes the call a no-op.
        if (target == null || root == null) {
            return;
        }
        Class<?> clazz = target.getClass();

        Field[] fields = clazz.getDeclaredFields();
        injectFields(fields, root, target);

        Method[] methods = clazz.getDeclaredMethods();
        injectMethods(methods, root, target);
    }

    static void injectFields(Field[] fields, View root, Object target) {
        for (Field field : fields) {
            if (hasViewAnnotation(field)) {
                XKView view = field.getAnnotation(XKView.class);
                View viewTemp = root.findViewById(view.value());

                // An id missing under root leaves the field's current value in place.
                if (viewTemp != null) {
                    try {
                        field.setAccessible(true);
                        field.set(target, viewTemp);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    static void injectMethods(Method[] methods, View root, Object target) {
        for (Method method : methods) {
            if (hasClickAnnotation(method)) {
                XKOnClick click = method.getAnnotation(XKOnClick.class);
                // One proxy serves every id on the method, so all those views invoke the same
                // method on the same target.
                OnClickProxy proxy = new OnClickProxy(method, target);

                int[] ids = click.value();
                for (int id : ids) {
                    // Each listed id must resolve under root, because the lookup result is
                    // dereferenced directly.
                    root.findViewById(id).setOnClickListener(proxy);
                }
            }
        }
    }

    static boolean hasViewAnnotation(Field field) {
        return field.isAnnotationPresent(XKView.class);
    }

    static boolean hasClickAnnotation(Method method) {
        return method.isAnnotationPresent(XKOnClick.class);
    }

    static class OnClickProxy implements View.OnClickListener {
        private Method method;
        private Object target;

        public OnClickProxy(Method method, Object target) {
            this.method = method;
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v,this);
            try {
                method.setAccessible(true);
                // The handler must take one View-compatible parameter, or a mismatch raises
                // IllegalArgumentException. Exceptions thrown by the handler come wrapped in
                // InvocationTargetException. All of these are printed and swallowed, so the exit
                // trace still runs.
                method.invoke(target, v);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
