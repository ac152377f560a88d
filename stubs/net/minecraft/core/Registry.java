// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a registry of values by id.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's registry, which is an interface and is frozen after loading, this class never
 * freezes, so register takes new ids at any time and only a repeated id throws.
 */
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public Holder.Reference<T> register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration of " + id + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
		byId.put(id, holder);
		return holder;
	}

	@Nullable
	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder == null ? null : holder.value();
	}

	@Nullable
	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, Holder.Reference<T>> entry : byId.entrySet())
			if (entry.getValue().value() == value)
				return entry.getKey();
		return null;
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
		Holder.Reference<T> holder = byId.get(id.location());
		if (holder == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
		return holder;
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().stream().map(Holder.Reference::value).iterator();
	}
}
