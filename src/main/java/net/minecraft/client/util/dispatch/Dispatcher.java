package net.minecraft.client.util.dispatch;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps keys to values; keys without an entry get getDefault().
 */
public abstract class Dispatcher<K, V> {
	protected Map<K, V> dispatches = new HashMap<>();

	protected void addDispatch(K key, V value) {
		dispatches.put(key, value);
	}

	protected abstract V getDefault();

	public V getDispatch(K key) {
		V value = dispatches.get(key);
		return value != null ? value : getDefault();
	}
}
