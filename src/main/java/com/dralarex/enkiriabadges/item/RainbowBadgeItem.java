/*
 * Tagged element with sortid 3 whose initElements queues a supplier for the rainbow_badge item in
 * the mod's tab; the loader then fills item with that registered instance.
 */
package com.dralarex.enkiriabadges.item;

import com.dralarex.enkiriabadges.EnkiriaBadgesModElements;
import com.dralarex.enkiriabadges.itemgroup.EnkiriaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/** Dropped once a player holds all 18 badges. */
@EnkiriaBadgesModElements.ModElement.Tag
public class RainbowBadgeItem extends EnkiriaBadgesModElements.ModElement {
	/**
	 * EnkiriaItemGroup's icon reads this field each time it is asked.
	 */
	@ObjectHolder("enkiria_badges:rainbow_badge")
	public static final Item item = null;
	public RainbowBadgeItem(EnkiriaBadgesModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EnkiriaItemGroup.tab)).setRegistryName("rainbow_badge"));
	}
}
