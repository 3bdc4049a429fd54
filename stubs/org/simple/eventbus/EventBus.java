// Working replacement for AndroidEventBus (org.simple.eventbus, not on Maven Central): delivers posted events to @Subscriber methods by tag and parameter type, with sticky events.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A post reaches every registered method annotated with @Subscriber whose tag equals the post's
 * tag and whose single parameter type accepts the event (the event's class or a supertype).
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<Subscription>();
    /** The last sticky event per (event class, tag). */
    private final Map<List<Object>, Object> stickyEvents = new LinkedHashMap<List<Object>, Object>();
    private ExecutorService asyncExecutor;

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registering an object that is already registered changes nothing.
     */
    public void register(Object subscriber) {
        addSubscriptions(subscriber);
    }

    /**
     * Registers, then hands the new subscriber every kept sticky event that it accepts.
     */
    public void registerSticky(Object subscriber) {
        List<Subscription> added = addSubscriptions(subscriber);
        List<Map.Entry<List<Object>, Object>> sticky;
        synchronized (stickyEvents) {
            sticky = new ArrayList<Map.Entry<List<Object>, Object>>(stickyEvents.entrySet());
        }
        for (Map.Entry<List<Object>, Object> entry : sticky) {
            String tag = (String) entry.getKey().get(1);
            for (Subscription s : added) {
                if (s.accepts(entry.getValue(), tag)) {
                    dispatch(s, entry.getValue());
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            List<Subscription> removed = new ArrayList<Subscription>();
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    removed.add(s);
                }
            }
            subscriptions.removeAll(removed);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : subscriptions) {
            if (s.accepts(event, tag)) {
                dispatch(s, event);
            }
        }
    }

    public void postSticky(Object event) {
        postSticky(event, DEFAULT_TAG);
    }

    /**
     * Keeps the event (replacing an earlier one of the same class and tag) for later
     * registerSticky calls, and posts it now.
     */
    public void postSticky(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object> key = new ArrayList<Object>(2);
        key.add(event.getClass());
        key.add(tag);
        synchronized (stickyEvents) {
            stickyEvents.remove(key);
            stickyEvents.put(key, event);
        }
        post(event, tag);
    }

    private List<Subscription> addSubscriptions(Object subscriber) {
        List<Subscription> added = new ArrayList<Subscription>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    return added;
                }
            }
            // Subclass methods first; an overridden method counts once.
            Set<String> seen = new HashSet<String>();
            for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber annotation = m.getAnnotation(Subscriber.class);
                    if (annotation == null || m.getParameterTypes().length != 1) {
                        continue;
                    }
                    if (!seen.add(m.getName() + "(" + m.getParameterTypes()[0].getName() + ")")) {
                        continue;
                    }
                    m.setAccessible(true);
                    added.add(new Subscription(subscriber, m, annotation.tag(), annotation.mode()));
                }
            }
            subscriptions.addAll(added);
        }
        return added;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private void dispatch(final Subscription s, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                s.invoke(event);
            }
        };
        switch (s.mode) {
            case POST:
                call.run();
                break;
            case ASYNC:
                asyncExecutor().execute(call);
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(call);
                }
                break;
        }
    }

    private synchronized ExecutorService asyncExecutor() {
        if (asyncExecutor == null) {
            asyncExecutor = Executors.newCachedThreadPool();
        }
        return asyncExecutor;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        boolean accepts(Object event, String postTag) {
            return tag.equals(postTag) && method.getParameterTypes()[0].isInstance(event);
        }

        /**
         * A subscriber that throws is logged; the other subscribers still get the event.
         */
        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                Log.e(TAG, "subscriber " + method + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "subscriber " + method + " not callable", e);
            }
        }
    }
}
