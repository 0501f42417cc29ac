/*
 * Registers fifty plain items and one creative tab under the blankitems namespace through two
 * deferred registers, then fills that tab with every registered item. Loading the class runs the
 * static initializers, which queue each item and the tab in ITEMS and TABS. The register method
 * then attaches both registers to the mod event bus, so the queued suppliers run when the
 * registries are built. The static handler, found through the class annotation, answers the
 * tab-contents event for this tab only, reading the items back from ITEMS.
 */
package com.weldenix.blankitems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The annotation subscribes the static methods marked SubscribeEvent to the mod bus, rather than
 * the game bus, for mod id blankitems, so buildCreativeModeTabs is called without registering a
 * listener by hand.
 */
@Mod.EventBusSubscriber(modid = "blankitems", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BIItems
{
    /**
     * Declared before the item fields because static initializers run top to bottom; moving it
     * below them would leave ITEMS null when the first item is queued.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "blankitems");
    /**
     * Uses the same namespace as ITEMS, so the tab's id is blankitems:tab; it must also stay above
     * the tab field for the same initialization-order reason.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "blankitems");

    /**
     * Must be given the mod bus during mod construction, before the registries are built. Calling
     * this static method loads the class first, so all fifty items and the tab are already queued
     * when the registers are attached. Without this call, none of the suppliers run and none of
     * the entries exist.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        TABS.register(eventBus);
    }

    /**
     * Each entry creates a plain Item with default properties, with ids blankitems:item_1 through
     * blankitems:item_50. The lambdas run only when the item registry is built, so get() on these
     * fields is usable only after that point.
     */
    public static final RegistryObject<Item>
            BLANK_ITEM_1 = ITEMS.register("item_1", () -> new Item(new Item.Properties())),
            BLANK_ITEM_2 = ITEMS.register("item_2", () -> new Item(new Item.Properties())),
            BLANK_ITEM_3 = ITEMS.register("item_3", () -> new Item(new Item.Properties())),
            BLANK_ITEM_4 = ITEMS.register("item_4", () -> new Item(new Item.Properties())),
            BLANK_ITEM_5 = ITEMS.register("item_5", () -> new Item(new Item.Properties())),
            BLANK_ITEM_6 = ITEMS.register("item_6", () -> new Item(new Item.Properties())),
            BLANK_ITEM_7 = ITEMS.register("item_7", () -> new Item(new Item.Properties())),
            BLANK_ITEM_8 = ITEMS.register("item_8", () -> new Item(new Item.Properties())),
            BLANK_ITEM_9 = ITEMS.register("item_9", () -> new Item(new Item.Properties())),
            BLANK_ITEM_10 = ITEMS.register("item_10", () -> new Item(new Item.Properties())),
            BLANK_ITEM_11 = ITEMS.register("item_11", () -> new Item(new Item.Properties())),
            BLANK_ITEM_12 = ITEMS.register("item_12", () -> new Item(new Item.Properties())),
            BLANK_ITEM_13 = ITEMS.register("item_13", () -> new Item(new Item.Properties())),
            BLANK_ITEM_14 = ITEMS.register("item_14", () -> new Item(new Item.Properties())),
            BLANK_ITEM_15 = ITEMS.register("item_15", () -> new Item(new Item.Properties())),
            BLANK_ITEM_16 = ITEMS.register("item_16", () -> new Item(new Item.Properties())),
            BLANK_ITEM_17 = ITEMS.register("item_17", () -> new Item(new Item.Properties())),
            BLANK_ITEM_18 = ITEMS.register("item_18", () -> new Item(new Item.Properties())),
            BLANK_ITEM_19 = ITEMS.register("item_19", () -> new Item(new Item.Properties())),
            BLANK_ITEM_20 = ITEMS.register("item_20", () -> new Item(new Item.Properties())),
            BLANK_ITEM_21 = ITEMS.register("item_21", () -> new Item(new Item.Properties())),
            BLANK_ITEM_22 = ITEMS.register("item_22", () -> new Item(new Item.Properties())),
            BLANK_ITEM_23 = ITEMS.register("item_23", () -> new Item(new Item.Properties())),
            BLANK_ITEM_24 = ITEMS.register("item_24", () -> new Item(new Item.Properties())),
            BLANK_ITEM_25 = ITEMS.register("item_25", () -> new Item(new Item.Properties())),
            BLANK_ITEM_26 = ITEMS.register("item_26", () -> new Item(new Item.Properties())),
            BLANK_ITEM_27 = ITEMS.register("item_27", () -> new Item(new Item.Properties())),
            BLANK_ITEM_28 = ITEMS.register("item_28", () -> new Item(new Item.Properties())),
            BLANK_ITEM_29 = ITEMS.register("item_29", () -> new Item(new Item.Properties())),
            BLANK_ITEM_30 = ITEMS.register("item_30", () -> new Item(new Item.Properties())),
            BLANK_ITEM_31 = ITEMS.register("item_31", () -> new Item(new Item.Properties())),
            BLANK_ITEM_32 = ITEMS.register("item_32", () -> new Item(new Item.Properties())),
            BLANK_ITEM_33 = ITEMS.register("item_33", () -> new Item(new Item.Properties())),
            BLANK_ITEM_34 = ITEMS.register("item_34", () -> new Item(new Item.Properties())),
            BLANK_ITEM_35 = ITEMS.register("item_35", () -> new Item(new Item.Properties())),
            BLANK_ITEM_36 = ITEMS.register("item_36", () -> new Item(new Item.Properties())),
            BLANK_ITEM_37 = ITEMS.register("item_37", () -> new Item(new Item.Properties())),
            BLANK_ITEM_38 = ITEMS.register("item_38", () -> new Item(new Item.Properties())),
            BLANK_ITEM_39 = ITEMS.register("item_39", () -> new Item(new Item.Properties())),
            BLANK_ITEM_40 = ITEMS.register("item_40", () -> new Item(new Item.Properties())),
            BLANK_ITEM_41 = ITEMS.register("item_41", () -> new Item(new Item.Properties())),
            BLANK_ITEM_42 = ITEMS.register("item_42", () -> new Item(new Item.Properties())),
            BLANK_ITEM_43 = ITEMS.register("item_43", () -> new Item(new Item.Properties())),
            BLANK_ITEM_44 = ITEMS.register("item_44", () -> new Item(new Item.Properties())),
            BLANK_ITEM_45 = ITEMS.register("item_45", () -> new Item(new Item.Properties())),
            BLANK_ITEM_46 = ITEMS.register("item_46", () -> new Item(new Item.Properties())),
            BLANK_ITEM_47 = ITEMS.register("item_47", () -> new Item(new Item.Properties())),
            BLANK_ITEM_48 = ITEMS.register("item_48", () -> new Item(new Item.Properties())),
            BLANK_ITEM_49 = ITEMS.register("item_49", () -> new Item(new Item.Properties())),
            BLANK_ITEM_50 = ITEMS.register("item_50", () -> new Item(new Item.Properties()));

    /**
     * The tab is built from the key itemGroup.blankitems and a supplier of a stack of item_1.
     * Because that is a supplier, BLANK_ITEM_1.get() runs only when the stack is requested, after
     * the items exist; calling get() directly here would run before item registration.
     */
    public static RegistryObject<CreativeModeTab> BLANK_ITEMS_TAB =
            TABS.register("tab",
                    () -> CreativeModeTab.builder()
                            .m_257941_(Component.m_237115_("itemGroup.blankitems"))
                            .m_257737_(() -> new ItemStack(BLANK_ITEM_1.get()))
                            .m_257652_());

    @SubscribeEvent
    public static void buildCreativeModeTabs(BuildCreativeModeTabContentsEvent event) {
        // This event fires once per tab, including tabs from the game and other mods, and only the
        // tab whose key matches this one receives items.
        if (event.getTabKey() == BLANK_ITEMS_TAB.getKey()) {
            // Resolves every entry in ITEMS and passes each one to the event. Any item added to
            // ITEMS above therefore also lands in this tab with no change here; for this class
            // that is item_1 through item_50.
            ITEMS.getEntries().stream().map(RegistryObject::get).forEach(event::m_246326_);
        }
    }
}
