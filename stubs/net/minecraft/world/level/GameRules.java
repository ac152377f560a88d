// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): game rules: keys registered once, values per level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	public static final Key<BooleanValue> RULE_DOMOBSPAWNING = register("doMobSpawning", Category.SPAWNING, BooleanValue.create(true));
	private final Map<Key<?>, Value> values = new HashMap<>();

	public static synchronized <T extends Value> Key<T> register(String name, Category category, Type<T> type) {
		if (KEYS.containsKey(name))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		Key<T> key = new Key<>(name, category, type);
		KEYS.put(name, key);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value> T getRule(Key<T> key) {
		// Each value is made from its key's default on first read. Vanilla builds a value for
		// every registered rule when GameRules is constructed.
		return (T) values.computeIfAbsent(key, k -> k.type.create());
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).get();
	}

	public enum Category {
		PLAYER, SPAWNING, UPDATES
	}

	public static final class Key<T extends Value> {
		private final String id;
		private final Category category;
		private final Type<T> type;

		Key(String id, Category category, Type<T> type) {
			this.id = id;
			this.category = category;
			this.type = type;
		}
	}

	public static final class Type<T extends Value> {
		private final Supplier<T> factory;

		Type(Supplier<T> factory) {
			this.factory = factory;
		}

		T create() {
			return factory.get();
		}
	}

	public abstract static class Value {
	}

	public static class BooleanValue extends Value {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> create(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}

		public boolean get() {
			return value;
		}

		/**
		 * Only stores the value and ignores the server. Vanilla also runs the rule's change
		 * callback with the server.
		 */
		public void set(boolean value, @Nullable MinecraftServer server) {
			this.value = value;
		}
	}

	public static class IntegerValue extends Value {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> create(int defaultValue) {
			return new Type<>(() -> new IntegerValue(defaultValue));
		}

		public int get() {
			return value;
		}

		/**
		 * Only stores the value and ignores the server. Vanilla also runs the rule's change
		 * callback with the server.
		 */
		public void set(int value, @Nullable MinecraftServer server) {
			this.value = value;
		}
	}
}
