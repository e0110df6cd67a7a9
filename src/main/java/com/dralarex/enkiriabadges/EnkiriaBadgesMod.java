/*
 * Entry point: the constructor builds the elements, which queue item suppliers, and subscribes
 * this instance to the mod event bus so registerItems later registers one item per supplier.
 */
package com.dralarex.enkiriabadges;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The mod's start: builds its elements and registers their items. */
@Mod("enkiria_badges")
public class EnkiriaBadgesMod {
	public static final Logger LOGGER = LogManager.getLogger(EnkiriaBadgesMod.class);
	public EnkiriaBadgesModElements elements;

	public EnkiriaBadgesMod() throws ReflectiveOperationException {
		elements = new EnkiriaBadgesModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Suppliers run only here, so each item is created at registration time, after every
		// element's initElements has run.
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}
}
