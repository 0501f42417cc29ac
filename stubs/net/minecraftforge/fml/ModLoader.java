// Stands in for Forge's mod loader.
package net.minecraftforge.fml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        RegisterEvent registered = load(args);
        Map<Object, ResourceKey<?>> ids = new IdentityHashMap<>();
        registered.entries.forEach((key, value) -> {
            System.out.println(key);
            ids.put(value, key);
        });
        Map<String, String> lang = lang(modId());
        for (Map.Entry<ResourceKey<?>, Object> entry : registered.entries.entrySet()) {
            if (entry.getValue() instanceof CreativeModeTab tab) {
                var contents = new BuildCreativeModeTabContentsEvent((ResourceKey<CreativeModeTab>) entry.getKey());
                FMLJavaModLoadingContext.get().getModEventBus().post(contents);
                String title = tab.title().key();
                System.out.println("tab " + entry.getKey() + " \"" + lang.getOrDefault(title, title) + "\", icon " + ids.get(tab.icon().get().item()) + ", entries:");
                contents.entries.forEach(item -> System.out.println("    " + ids.get(item)));
            }
        }
    }

    // Starts the mod as Forge does and returns what it registered.
    public static RegisterEvent load(String... classNames) throws Exception {
        String modId = modId();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (String name : classNames) {
            Class<?> type = Class.forName(name);
            Mod mod = type.getAnnotation(Mod.class);
            // Constructs only listed classes whose @Mod id equals the mods.toml one; Forge finds
            // mod classes by scanning.
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // FORGE-bus subscribers are never registered here.
            if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                bus.register(type);
            }
        }
        // One event collects every registry's entries; Forge posts a separate RegisterEvent per
        // registry.
        RegisterEvent event = new RegisterEvent();
        bus.post(event);
        return event;
    }

    private static String modId() throws IOException {
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(read("/META-INF/mods.toml"));
        if (!matcher.find()) {
            throw new IllegalStateException("No modId declared in META-INF/mods.toml");
        }
        return matcher.group(1);
    }

    public static Map<String, String> lang(String modId) throws IOException {
        return new Gson().fromJson(read("/assets/" + modId + "/lang/en_us.json"), new TypeToken<Map<String, String>>() {});
    }

    private static String read(String path) throws IOException {
        try (InputStream in = ModLoader.class.getResourceAsStream(path)) {
            // A missing resource reads as empty text, so modId throws and lang yields null.
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
