// Stands in for Forge's registry event: records every key and value registered, in order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class RegisterEvent {
    public final Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
}
