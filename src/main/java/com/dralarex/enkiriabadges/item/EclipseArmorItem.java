/*
 * Defines one shared armor material and registers four armor pieces built on it, one each for the
 * head, chest, legs and feet slots. initElements adds each piece to elements.items as a supplier,
 * so each ArmorItem is only built when its supplier is called. The four static fields are then
 * filled by Forge's ObjectHolder lookup, using the same registry names the suppliers set. All four
 * pieces share the material instance and the texture rule.
 */
package com.dralarex.enkiriabadges.item;

import com.dralarex.enkiriabadges.EnkiriaBadgesModElements;
import com.dralarex.enkiriabadges.itemgroup.EnkiriaItemGroup;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EnkiriaBadgesModElements.ModElement.Tag
public class EclipseArmorItem extends EnkiriaBadgesModElements.ModElement {
	/**
	 * Declared null and final; Forge injects the registered item whose id matches the annotation,
	 * so these read null until registration has run, and the ids must stay in step with the
	 * setRegistryName calls below.
	 */
	@ObjectHolder("enkiria_badges:eclipse_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("enkiria_badges:eclipse_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("enkiria_badges:eclipse_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("enkiria_badges:eclipse_armor_boots")
	public static final Item boots = null;
	public EclipseArmorItem(EnkiriaBadgesModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// One anonymous material object shared by all four pieces, so a change to any value here
		// affects every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values, which is then scaled by 25;
				// index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275. An index outside
				// 0..3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot-indexed lookup without scaling; for example, index 2 yields 6.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Looked up in the sound registry by id each time this is called rather than
				// cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Marked client-only, so this method is present only when the class is loaded on the
			// client.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "eclipse_armor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction: the item, its properties and its tab are created only
		// when the registry supplier runs, and the registry name is set on that fresh instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EnkiriaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Every piece picks layer 2 only when rendered in the LEGS slot and layer 1
				// otherwise, so the helmet, chestplate and boots all use the layer 1 texture.
				return "enkiria_badges:textures/models/armor/rocket__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eclipse_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EnkiriaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enkiria_badges:textures/models/armor/rocket__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eclipse_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EnkiriaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enkiria_badges:textures/models/armor/rocket__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eclipse_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EnkiriaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enkiria_badges:textures/models/armor/rocket__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eclipse_armor_boots"));
	}
}
