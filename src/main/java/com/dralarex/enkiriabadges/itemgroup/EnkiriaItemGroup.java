/*
 * Tagged element with sortid 1 that creates the mod's creative tab in initElements; item suppliers
 * put the tab in their properties, and its icon is built from the rainbow badge holder.
 */
package com.dralarex.enkiriabadges.itemgroup;

import com.dralarex.enkiriabadges.EnkiriaBadgesModElements;
import com.dralarex.enkiriabadges.item.RainbowBadgeItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** The mod's creative tab, with the Rainbow Badge as its icon. */
@EnkiriaBadgesModElements.ModElement.Tag
public class EnkiriaItemGroup extends EnkiriaBadgesModElements.ModElement {
	public static ItemGroup tab;
	public EnkiriaItemGroup(EnkiriaBadgesModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabenkiria") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new stack is made on each call, so the icon uses whatever the holder holds at
				// that moment.
				return new ItemStack(RainbowBadgeItem.item);
			}
		};
	}
}
