// Stands in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;
import net.minecraft.resources.ResourceKey;

public class RegistryObject<T> {
    private final ResourceKey<T> key;
    /**
     * Set directly by DeferredRegister; Forge looks the value up in the registry.
     */
    T value;

    RegistryObject(ResourceKey<T> key) {
        this.key = key;
    }

    public T get() {
        return Objects.requireNonNull(value, "Not registered yet");
    }

    public ResourceKey<T> getKey() {
        return key;
    }
}
