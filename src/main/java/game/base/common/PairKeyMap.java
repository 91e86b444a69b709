/*
 * Maps a pair of keys to a value, using one HashMap per first key.
 */
package game.base.common;

import java.util.HashMap;
import java.util.Map;

public class PairKeyMap<K1, K2, V> {
	
	private Map<K1, Map<K2, V>> map;
	
	public PairKeyMap() {
		map = new HashMap<>();
	}

	/**
	 * Creates the inner map on the first use of k1. Putting the same pair again overwrites the
	 * value.
	 */
	public void put(K1 k1, K2 k2, V v) {
		if(this.map.containsKey(k1)){
			Map<K2, V> subMap = this.map.get(k1);
			subMap.put(k2, v);
			this.map.put(k1, subMap);
		}else{
			Map<K2, V> subMap = new HashMap<K2, V>();
			subMap.put(k2, v);
			this.map.put(k1, subMap);
		}
	}
	
	/**
	 * Returns null when either key is absent.
	 */
	public V get(K1 k1, K2 k2) {
		if(this.map.containsKey(k1)){
			return this.map.get(k1).get(k2);
		}
		return null;
	}
	
	/**
	 * Returns the live inner map, so changes to it show in this structure; returns null for an
	 * unknown k1.
	 */
	public Map<K2, V> get(K1 k1){
		return this.map.get(k1);
	}
	
	public void clear(){
		this.map.clear();
	}
	
	public boolean containsKey(K1 k1, K2 k2){
		if(this.map.containsKey(k1)){
			return this.map.get(k1).containsKey(k2);
		}else{
			return false;
		}
	}
	
	public boolean containsKey(K1 k1){
		return this.map.containsKey(k1);
	}
	
	public boolean isEmpty(){
		return this.map.isEmpty();
	}
	
	/**
	 * Counts values across all inner maps, not first keys. For example, (a,x), (a,y), (b,x) gives
	 * 3.
	 */
	public int size(){
		int size = 0;
		for(K1 k1 : this.map.keySet()){
			size += this.map.get(k1).size();
		}
		return size;
	}
	
}
