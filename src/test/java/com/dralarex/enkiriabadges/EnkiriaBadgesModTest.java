/*
 * JUnit tests that load the mod once through ModLoader and then check the registered items and
 * their holders, the shared eclipse armor material, the badge-tier drops and the guards of
 * EigthBadgesProcedure. JUnit builds a new instance per test, so each test gets a fresh world,
 * server and player, while the loaded registry and holders stay shared.
 */
package com.dralarex.enkiriabadges;

import static org.junit.jupiter.api.Assertions.*;

import com.dralarex.enkiriabadges.item.EclipseArmorItem;
import com.dralarex.enkiriabadges.item.LeaguePassportItem;
import com.dralarex.enkiriabadges.item.RainbowBadgeItem;
import com.dralarex.enkiriabadges.itemgroup.EnkiriaItemGroup;
import com.dralarex.enkiriabadges.procedures.EigthBadgesProcedure;

import java.util.*;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

class EnkiriaBadgesModTest {
	private final ServerWorld world = new ServerWorld();
	/**
	 * The badge test expects the passport to drop at exactly this position, 1.5, 70, -2.5.
	 */
	private final ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world, 1.5, 70, -2.5);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	@Test
	void loadingRegistersSixItemsInTheTabAndFillsTheHolders() {
		String ids = "";
		for (Item holder : new Item[] {EclipseArmorItem.helmet, EclipseArmorItem.body, EclipseArmorItem.legs, EclipseArmorItem.boots,
				LeaguePassportItem.item, RainbowBadgeItem.item}) {
			// Each holder must be in the mod tab and must be the very instance the registry holds
			// under its name.
			assertSame(EnkiriaItemGroup.tab, holder.func_77640_w());
			assertSame(holder, ForgeRegistries.ITEMS.getValue(holder.getRegistryName()));
			ids += holder.getRegistryName() + " ";
		}
		assertEquals("enkiria_badges:eclipse_armor_helmet enkiria_badges:eclipse_armor_chestplate enkiria_badges:eclipse_armor_leggings "
				+ "enkiria_badges:eclipse_armor_boots enkiria_badges:league_passport enkiria_badges:rainbow_badge ", ids);
		assertEquals(6, ForgeRegistries.ITEMS.getValues().size());
	}

	@Test
	void eclipsePiecesShareOneMaterialWithItsFiguresPerSlotAndTheTextureRule() {
		IArmorMaterial material = ((ArmorItem) EclipseArmorItem.helmet).func_200880_d();
		String figures = material.func_200900_a() + " " + material.func_200897_d() + " " + material.func_200899_b().getRegistryName();
		for (Item piece : new Item[] {EclipseArmorItem.helmet, EclipseArmorItem.body, EclipseArmorItem.legs, EclipseArmorItem.boots}) {
			EquipmentSlotType slot = ((ArmorItem) piece).func_185083_B_();
			assertSame(material, ((ArmorItem) piece).func_200880_d());
			// Per slot, the figures are func_200896_a then func_200902_b, which Main prints as
			// durability and armor, e.g. HEAD 275 2.
			figures += ", " + slot + " " + material.func_200896_a(slot) + " " + material.func_200902_b(slot);
			for (EquipmentSlotType worn : EquipmentSlotType.values()) {
				String texture = piece.getArmorTexture(new ItemStack(piece), null, worn, null);
				// Every worn slot maps to layer 1 except LEGS, which maps to layer 2, whatever the
				// piece.
				assertEquals("enkiria_badges:textures/models/armor/rocket__layer_" + (worn == EquipmentSlotType.LEGS ? 2 : 1) + ".png", texture);
				// replace turns enkiria_badges:textures/... into
				// /assets/enkiria_badges/textures/..., so the PNG must exist on the class path.
				assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')));
			}
		}
		assertEquals("9 eclipse_armor minecraft:item.armor.equip_generic, HEAD 275 2, CHEST 400 6, LEGS 375 5, FEET 325 2", figures);
	}

	private Advancement advancement(String path) {
		return player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("enkiria_badges:" + path));
	}

	private boolean done(String path) {
		return player.func_192039_O().func_192747_a(advancement(path)).func_192105_a();
	}

	/**
	 * Grants the impossible criterion of the first count badge advancements in the fixed type
	 * order and returns how many entities lie in the world; count must be at most 18. A badge
	 * granted earlier returns false and posts no event, so calls may overlap, e.g. grantBadges(8)
	 * after grantBadges(7) completes only get_electric_badge.
	 */
	private int grantBadges(int count) {
		String[] types = "normal fighting fire water flying grass poison electric ground psychic rock ice bug dragon ghost dark steel fairy".split(" ");
		for (int i = 0; i < count; i++)
			player.func_192039_O().func_192750_a(advancement("get_" + types[i] + "_badge"), "impossible");
		return world.entities.size();
	}

	@Test
	void badgeTiersEachRewardOnceAsTheCountReachesThem() {
		assertEquals(0, grantBadges(1));
		assertTrue(done("badges"));
		assertEquals(0, grantBadges(7));
		// Only the eighth badge adds an entity, because the first seven were granted earlier.
		assertEquals(1, grantBadges(8));
		assertTrue(done("eight_badges"));
		ItemEntity passport = (ItemEntity) world.entities.get(0);
		assertSame(LeaguePassportItem.item, passport.func_92059_d().func_77973_b());
		// The passport lies at the player's position with pickup delay 10 and the flag set by
		// func_174873_u.
		assertEquals(Arrays.asList(1.5, 70.0, -2.5, 10, true),
				Arrays.asList(passport.func_226277_ct_(), passport.func_226278_cu_(), passport.func_226281_cx_(), passport.pickupDelay, passport.noDespawn));
		// Badges 9 to 17 drop nothing new; only the 18th adds the rainbow badge.
		assertEquals(1, grantBadges(17));
		assertEquals(2, grantBadges(18));
		assertTrue(done("allbadges"));
		assertSame(RainbowBadgeItem.item, ((ItemEntity) world.entities.get(1)).func_92059_d().func_77973_b());
		// An AdvancementEvent with no advancement must not drop a third item.
		MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, null));
		assertEquals(2, world.entities.size());
	}

	@Test
	void missingDependenciesAndNonServerPlayersGetNothing() {
		// Grants get_fire_badge's criterion on the progress directly, which posts no event, so
		// only the calls below can complete badges.
		player.func_192039_O().func_192747_a(advancement("get_fire_badge")).func_192109_a("impossible");
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		// An entity with no world, then a world with no entity, then a plain PlayerEntity must
		// each leave badges undone.
		EigthBadgesProcedure.executeProcedure(dependencies);
		dependencies.put("world", world);
		dependencies.remove("entity");
		EigthBadgesProcedure.executeProcedure(dependencies);
		dependencies.put("entity", new PlayerEntity(world, 0, 0, 0));
		EigthBadgesProcedure.executeProcedure(dependencies);
		assertFalse(done("badges"));
		dependencies.put("entity", player);
		// With both dependencies and a server player, the procedure completes badges.
		EigthBadgesProcedure.executeProcedure(dependencies);
		assertTrue(done("badges"));
	}
}
