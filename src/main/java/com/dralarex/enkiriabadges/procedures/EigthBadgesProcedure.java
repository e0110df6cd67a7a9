/*
 * Listens for every advancement a player earns, counts how many of 18 badge advancements that
 * player has finished, and hands out tiered rewards based on the count. The nested GlobalTrigger
 * subscriber gathers the player, its position, world, advancement and event into a string-keyed
 * map and passes it to executeProcedure, which reads only world and entity. One or more badges
 * grants a first advancement; eight or more also drops an item and grants a second; exactly 18
 * drops another item and grants a third. Each tier is skipped once its advancement is done, so
 * each reward is handed out once per player.
 */
package com.dralarex.enkiriabadges.procedures;

import com.dralarex.enkiriabadges.EnkiriaBadgesMod;
import com.dralarex.enkiriabadges.item.LeaguePassportItem;
import com.dralarex.enkiriabadges.item.RainbowBadgeItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class EigthBadgesProcedure {
	/**
	 * Registered on the Forge event bus through the annotation, so onAdvancement runs for each
	 * AdvancementEvent without any manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onAdvancement(AdvancementEvent event) {
			PlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Advancement advancement = event.getAdvancement();
			World world = entity.field_70170_p;
			// The keys are the contract with executeProcedure; renaming world or entity here makes
			// its lookup return null and the procedure exits early.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("advancement", advancement);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value ends the procedure silently, while an absent key also
		// logs a warning; either way nothing is counted or granted.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EnkiriaBadgesMod.LOGGER.warn("Failed to load dependency world for procedure EigthBadges!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EnkiriaBadgesMod.LOGGER.warn("Failed to load dependency entity for procedure EigthBadges!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Held as a double but only ever raised in whole steps of 1, so the equality test against
		// 18 below stays exact.
		double badges = 0;
		// Each block adds one when the entity is a server player in a server world and that
		// player's progress for the named advancement reports done. For any other entity or side
		// the count stays 0 and no tier below fires. The 18 ids are distinct, so the count ranges
		// from 0 to 18.
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_normal_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_fighting_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_fire_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_water_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_flying_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_grass_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_poison_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_electric_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_ground_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_psychic_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_rock_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_ice_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_bug_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_dragon_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_ghost_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_dark_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_steel_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("enkiria_badges:get_fairy_badge"))).func_192105_a()) {
			badges = badges + 1;
		}
		// First tier: a single finished badge is enough. The outer test skips the grant when the
		// badges advancement is already done, so repeated events do nothing here.
		if (badges >= 1) {
			if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("enkiria_badges:badges"))).func_192105_a())) {
				// Grants the advancement by awarding every criterion its progress lists, and only
				// when it is not yet done; for example, a progress listing two criteria gets both
				// awarded in turn.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("enkiria_badges:badges"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
		// A count of 8 passes this tier and the first but not the last; a count of 12 behaves the
		// same, since the test is >= 8 rather than == 8.
		if (badges >= 8) {
			if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("enkiria_badges:eight_badges"))).func_192105_a())) {
				{
					// The drop is spawned only when world is a World and the negated flag call on
					// it passes. The item appears at the entity's current coordinates, not at the
					// advancement's source.
					if (world instanceof World && !((World) world).func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								new ItemStack(LeaguePassportItem.item));
						entityToSpawn.func_174867_a(10);
						entityToSpawn.func_174873_u();
						world.func_217376_c(entityToSpawn);
					}
				}
				// The item is spawned before the advancement is granted. Because the outer test
				// checks this same advancement, later advancement events with 8 or more badges
				// find it done and skip both the drop and the grant, so the drop happens once.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("enkiria_badges:eight_badges"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
		// Exact equality: reached only when all 18 checks above counted, meaning every listed
		// badge advancement is done for this player.
		if (badges == 18) {
			if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("enkiria_badges:allbadges"))).func_192105_a())) {
				{
					// Same spawn pattern as the eight-badge tier, dropping the other item at the
					// entity's position under the same world and side test.
					if (world instanceof World && !((World) world).func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								new ItemStack(RainbowBadgeItem.item));
						entityToSpawn.func_174867_a(10);
						entityToSpawn.func_174873_u();
						world.func_217376_c(entityToSpawn);
					}
				}
				// Granting allbadges after the drop is what lets the outer guard above stop a
				// second drop on later events, as with the eight-badge tier.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("enkiria_badges:allbadges"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
	}
}
