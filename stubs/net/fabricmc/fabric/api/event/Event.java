// Stand-in for Fabric API: an event.
package net.fabricmc.fabric.api.event;
import java.lang.reflect.Proxy;
import java.util.*;
public class Event<T> {
	final List<T> listeners = new ArrayList<>();
	final T invoker;
	@SuppressWarnings("unchecked")
	public Event(Class<T> type) {
		invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			for (T listener : listeners) {
				method.invoke(listener, args);
			}
			return null;
		});
	}
	public void register(T listener) { listeners.add(listener); }
	public T invoker() { return invoker; }
}
