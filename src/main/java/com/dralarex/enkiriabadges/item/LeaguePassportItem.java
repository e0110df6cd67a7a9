/*
 * Tagged element with sortid 2 whose initElements queues a supplier for the league_passport item
 * in the mod's tab; after registration the loader fills item with that registered instance.
 */
package com.dralarex.enkiriabadges.item;

import com.dralarex.enkiriabadges.EnkiriaBadgesModElements;
import com.dralarex.enkiriabadges.itemgroup.EnkiriaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/** Dropped once a player holds eight badges. */
@EnkiriaBadgesModElements.ModElement.Tag
public class LeaguePassportItem extends EnkiriaBadgesModElements.ModElement {
	@ObjectHolder("enkiria_badges:league_passport")
	public static final Item item = null;
	public LeaguePassportItem(EnkiriaBadgesModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// EnkiriaItemGroup.tab is read when the supplier runs, not when it is queued.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EnkiriaItemGroup.tab)).setRegistryName("league_passport"));
	}
}
