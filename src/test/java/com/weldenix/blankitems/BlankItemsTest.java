/*
 * Checks the mod through the stub Forge loader: load runs BlankItems and BIItems once and keeps
 * the RegisterEvent they filled. The tests then read that event's ordered entries to check the
 * fifty items, and post tab-contents events on the shared mod bus to see which items each tab
 * receives.
 */
package com.weldenix.blankitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlankItemsTest {
    // BIItems' state is static, so the mod is loaded once per run.
    static RegisterEvent registered;

    @BeforeAll
    static void load() throws Exception {
        // Before loading, no RegistryObject value is set, so get throws; reading the field also
        // makes BIItems initialize its registers before ModLoader looks at the class.
        assertThrows(NullPointerException.class, BIItems.BLANK_ITEM_1::get);
        registered = ModLoader.load(BlankItems.class.getName(), BIItems.class.getName());
    }

    @Test
    void loadRegistersTheFiftyItemsInOrder() throws Exception {
        // RegisterEvent keeps a linked map, so the keys come out in registration order and index i
        // - 1 must hold item_i.
        var keys = List.copyOf(registered.entries.keySet());
        for (int i = 1; i <= 50; i++) {
            // Looked up by name, so a missing BLANK_ITEM_i field fails with NoSuchFieldException.
            var item = (RegistryObject<?>) BIItems.class.getField("BLANK_ITEM_" + i).get(null);
            // assertSame holds only because the ResourceKey stub returns one interned instance per
            // registry and id.
            assertSame(ResourceKey.create(ForgeRegistries.ITEMS, "blankitems:item_" + i), keys.get(i - 1));
            assertSame(item.get(), registered.entries.get(item.getKey()));
        }
    }

    @Test
    void tabHasItsTitleIconAndOnlyItsItems() throws Exception {
        var ours = new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.f_279569_, "blankitems:tab"));
        var other = new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.f_279569_, "minecraft:ingredients"));
        // The map lookup finds the tab only if it was registered under this same interned
        // blankitems:tab key.
        CreativeModeTab tab = (CreativeModeTab) registered.entries.get(ours.getTabKey());
        assertEquals("itemGroup.blankitems", tab.title().key());
        // If en_us.json is missing, lang returns null and this line throws a NullPointerException
        // rather than failing the assertion.
        assertNotNull(ModLoader.lang("blankitems").get("itemGroup.blankitems"));
        assertSame(BIItems.BLANK_ITEM_1.get(), tab.icon().get().item());
        // Every tab-contents handler on the mod bus sees both events, so each must fill only the
        // event whose key is its own tab.
        FMLJavaModLoadingContext.get().getModEventBus().post(ours);
        FMLJavaModLoadingContext.get().getModEventBus().post(other);
        // Both sides are lists, so this checks that the tab holds every registered Item in
        // registration order and nothing else.
        assertEquals(registered.entries.values().stream().filter(Item.class::isInstance).toList(), ours.entries);
        assertEquals(List.of(), other.entries);
    }
}
