package com.dralarex.enkiriabadges;

import static org.junit.jupiter.api.Assertions.*;

import com.dralarex.enkiriabadges.item.EclipseArmorItem;
import com.dralarex.enkiriabadges.item.LeaguePassportItem;
import com.dralarex.enkiriabadges.item.RainbowBadgeItem;
import com.dralarex.enkiriabadges.itemgroup.EnkiriaItemGroup;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

class EnkiriaBadgesModTest {
	private final ServerWorld world = new ServerWorld();
	private final ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world, 1.5, 70, -2.5);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	@Test
	void loadingRegistersSixItemsInTheTabAndFillsTheHolders() {
		String ids = "";
		for (Item holder : new Item[] {EclipseArmorItem.helmet, EclipseArmorItem.body, EclipseArmorItem.legs, EclipseArmorItem.boots,
				LeaguePassportItem.block, RainbowBadgeItem.block}) {
			assertSame(EnkiriaItemGroup.tab, holder.func_77640_w());
			assertSame(holder, ForgeRegistries.ITEMS.getValue(holder.getRegistryName()));
			ids += holder.getRegistryName() + " ";
		}
		assertEquals("enkiria_badges:eclipse_armor_helmet enkiria_badges:eclipse_armor_chestplate enkiria_badges:eclipse_armor_leggings "
				+ "enkiria_badges:eclipse_armor_boots enkiria_badges:league_passport enkiria_badges:rainbow_badge ", ids);
		assertEquals(6, ForgeRegistries.ITEMS.getValues().size());
	}
}
