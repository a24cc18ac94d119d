/* Stand-in for AndroidEventBus (org.simple.eventbus): tagged and sticky events, delivered on the main thread. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An event reaches every registered @Subscriber method of the same tag whose parameter type the
 * event is an instance of.
 */
public class EventBus {
    private static final EventBus sDefault = new EventBus();
    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final List<Sticky> mStickyEvents = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    /** Registers the @Subscriber methods of the object and its superclasses; a second call does nothing. */
    public void register(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) return;
        }
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null) continue;
                method.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, method, annotation));
            }
        }
    }

    /** Registers, then hands the object the sticky events it subscribes to. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        for (Sticky sticky : mStickyEvents) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber && s.accepts(sticky.event, sticky.tag)) deliver(s, sticky.event);
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) mSubscriptions.remove(s);
        }
    }

    public void post(Object event, String tag) {
        for (Subscription s : mSubscriptions) {
            if (s.accepts(event, tag)) deliver(s, event);
        }
    }

    /** Keeps the event for objects that call registerSticky later; registered objects are not called. */
    public void postSticky(Object event, String tag) {
        mStickyEvents.add(new Sticky(event, tag));
    }

    /** Removes the sticky events of the tag that are instances of the type. */
    public void removeStickyEvent(Class<?> eventType, String tag) {
        for (Sticky sticky : mStickyEvents) {
            if (sticky.tag.equals(tag) && eventType.isInstance(sticky.event)) mStickyEvents.remove(sticky);
        }
    }

    private void deliver(final Subscription s, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (mSubscriptions.contains(s)) s.invoke(event);
            }
        };
        // This stub runs every delivery on the main thread, whatever the @Subscriber mode says,
        // while AndroidEventBus calls ThreadMode.POST methods on the posting thread and
        // ThreadMode.ASYNC methods on another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) call.run();
        else new Handler(Looper.getMainLooper()).post(call);
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> type;
        final String tag;

        Subscription(Object subscriber, Method method, Subscriber annotation) {
            this.subscriber = subscriber;
            this.method = method;
            Class<?> type = method.getParameterTypes()[0];
            // Only boolean is boxed in this stub, so a method whose parameter is another primitive
            // type, such as int, never accepts an event.
            this.type = type == boolean.class ? Boolean.class : type;
            this.tag = annotation.tag();
        }

        boolean accepts(Object event, String eventTag) {
            return tag.equals(eventTag) && type.isInstance(event);
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }
    }

    private static final class Sticky {
        final Object event;
        final String tag;

        Sticky(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }
}
