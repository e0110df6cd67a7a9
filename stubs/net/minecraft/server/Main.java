// Stand-in for the Minecraft server start: lists the items, grants the advancements named as arguments.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike Minecraft's server main, which starts a dedicated server, this only loads the mods,
	 * prints the items, grants the advancements named in args and prints the items lying in the
	 * world.
	 */
	public static void main(String[] args) throws Exception {
		MinecraftForge.EVENT_BUS.register(Main.class);
		ModLoader.loadMods();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			String line = "item " + item.getRegistryName() + " tab " + item.func_77640_w().label;
			if (item instanceof ArmorItem) {
				ArmorItem armor = (ArmorItem) item;
				EquipmentSlotType slot = armor.func_185083_B_();
				line += " slot " + slot + " armor " + armor.func_200880_d().func_200902_b(slot) + " durability " + armor.func_200880_d().func_200896_a(slot)
						+ " texture " + armor.getArmorTexture(new ItemStack(armor), null, slot, null);
			}
			System.out.println(line);
		}
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world, 8.5, 64, -3.5);
		for (String id : args) {
			Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(id));
			if (advancement == null)
				System.out.println("unknown advancement " + id + ", skipped");
			else
				for (String criterion : player.func_192039_O().func_192747_a(advancement).func_192107_d())
					player.func_192039_O().func_192750_a(advancement, criterion);
		}
		for (Entity entity : world.entities)
			System.out.println("lying " + ((ItemEntity) entity).func_92059_d().func_77973_b().getRegistryName() + " at " + entity.func_226277_ct_() + " "
					+ entity.func_226278_cu_() + " " + entity.func_226281_cx_());
	}

	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		System.out.println("advancement made " + event.getAdvancement().func_192067_g());
	}
}
