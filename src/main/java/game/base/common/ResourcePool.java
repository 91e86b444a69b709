/*
 * Caches resources by key and keeps a running total of their getSize values. When the total would
 * pass maxSize, it evicts least recently used entries until the total drops to fitSize or below.
 */
package game.base.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ResourcePool<T extends Resource> {
	
	/**
	 * These entries are counted in totalSize.
	 */
	private Map<String, T> map;
	/**
	 * Holds keys in call order, oldest first. Each key appears once because updateCall removes it
	 * before re-adding.
	 */
	private List<String> calls;
	
	private long totalSize = 0; // 当前内存已用容量
	private static final long maxSize = 1024 * 1024 * 200; // 最大内存容量
	private static final long fitSize = 1024 * 1024 * 100; // 适应容量

	public ResourcePool() {
		this.map = new HashMap<>();
		this.calls = new ArrayList<>();
	}
	
	/**
	 * On a miss, the new resource is loaded before eviction and inserted even if it alone exceeds
	 * maxSize. For example, a total of 190M plus a new 20M is 210M, which exceeds 200M. gc then
	 * evicts down to at most 100M, and the 20M is added.
	 */
	public T getResource(String key) {
		if(!this.map.containsKey(key)){
			T resource = this.load(key);
			if( this.totalSize + resource.getSize() > maxSize) {
				this.gc();
			}
			this.map.put(key, resource);
			this.totalSize += resource.getSize();
		}
		this.updateCall(key);
		return this.map.get(key);
	}
	
	/**
	 * Walks calls from the oldest key. Keys no longer mapped are dropped, and mapped ones are
	 * released and subtracted until totalSize is at most fitSize.
	 */
	public void gc() {
		Iterator<String> iterator = this.calls.iterator();
		while(iterator.hasNext()){
			String key = iterator.next();
			if(!this.map.containsKey(key)) {
				iterator.remove();
				continue;
			}else {
				int size = this.map.get(key).getSize();
				this.release(key);
				iterator.remove();
				this.totalSize -= size;
				if(this.totalSize <= fitSize) {
					break;
				}
			}
		}
	}

	/**
	 * Must return a non-null resource, since getSize is called on it directly.
	 */
	protected abstract T load(String key);
	
	private void updateCall(String key){
		this.calls.remove(key); // 最近调用的资源放到队尾
		this.calls.add(key);
	}
	
	private void release(String key){
		this.map.remove(key);
	}
	
}
