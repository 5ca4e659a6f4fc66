package com.tencent.mm.sdk.stringres;

/**
 * The in-memory store StringResolver keeps resolved values in.
 */
public interface MemoryCache<K, V> {
    boolean contains(K key);

    V get(K key);

    void put(K key, V value);
}
