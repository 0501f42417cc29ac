// Stands in for Minecraft's ResourceKey.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

public final class ResourceKey<T> {
    // One instance per registry and id, so keys compare with ==.
    private static final Map<String, ResourceKey<?>> KEYS = new HashMap<>();
    private final String id;

    private ResourceKey(String id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> create(ResourceKey<?> registry, String id) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(registry + " " + id, k -> new ResourceKey<>(id));
    }

    @Override
    public String toString() {
        return id;
    }
}
