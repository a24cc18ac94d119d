/* Stand-in for RxCache 1.x (io.rx_cache.internal): in-memory provider cache behind a Proxy of the providers interface. */
package io.rx_cache.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Each provider method takes the loading Observable, and optionally a DynamicKey and an
 * EvictProvider; it returns an Observable of Reply. Records live for the method's @LifeCache.
 */
public final class RxCache {
    /**
     * In this stub, records live only in memory, unlike RxCache, which also keeps them in files on
     * disk.
     */
    private final Map<String, Record> mMemory = new ConcurrentHashMap<>();

    private RxCache() {
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return provide(method, args);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        Object dynamicKey = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = (Observable<Object>) arg;
            else if (arg instanceof DynamicKey) dynamicKey = ((DynamicKey) arg).getDynamicKey();
            else if (arg instanceof EvictProvider) evict = ((EvictProvider) arg).evict();
        }
        // In this stub, a provider method without @LifeCache fails here with a
        // NullPointerException, while RxCache keeps such records with no expiry.
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache.timeUnit().toMillis(lifeCache.duration());
        final String prefix = method.getName() + "$";
        final String key = prefix + dynamicKey;
        final Observable<Object> source = loader;
        final boolean evictAll = evict;
        return Observable.defer(new Func0<Observable<Reply<Object>>>() {
            @Override
            public Observable<Reply<Object>> call() {
                if (evictAll) {
                    for (String k : mMemory.keySet()) {
                        if (k.startsWith(prefix)) mMemory.remove(k);
                    }
                }
                Record record = mMemory.get(key);
                if (record != null && System.currentTimeMillis() < record.expires) {
                    return Observable.just(new Reply<>(record.data));
                }
                return source.map(new Func1<Object, Reply<Object>>() {
                    @Override
                    public Reply<Object> call(Object data) {
                        mMemory.put(key, new Record(data, System.currentTimeMillis() + lifeMillis));
                        return new Reply<>(data);
                    }
                });
            }
        });
    }

    private static final class Record {
        final Object data;
        final long expires;

        Record(Object data, long expires) {
            this.data = data;
            this.expires = expires;
        }
    }

    public static final class Builder {

        public RxCache build() {
            return new RxCache();
        }
    }
}
