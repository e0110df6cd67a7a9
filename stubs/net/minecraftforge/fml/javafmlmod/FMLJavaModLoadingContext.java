// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {
	public static EventBus modEventBus;

	public static FMLJavaModLoadingContext get() {
		return new FMLJavaModLoadingContext();
	}

	/**
	 * Returns a static field that stays null until something assigns it, unlike Forge, which
	 * returns the loading mod's own event bus.
	 */
	public EventBus getModEventBus() {
		return modEventBus;
	}
}
