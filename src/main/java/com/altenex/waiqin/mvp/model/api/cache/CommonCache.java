package com.altenex.waiqin.mvp.model.api.cache;

import com.altenex.waiqin.mvp.model.entity.User;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface CommonCache {

    /**
     * 使用 RxCache 缓存用户列表, 缓存有效期为 2 分钟
     *
     * @param users            数据源, 结果包装成 {@link Reply}, 标记数据来自缓存还是网络
     * @param mEvictDynamicKey 缓存的动态键
     * @param mEvictProvider   是否驱逐缓存
     * @return
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey mEvictDynamicKey, EvictProvider mEvictProvider);
}
