// Stand-in for Minecraft's PlayerAdvancements: completing one posts AdvancementEvent.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
	private final ServerPlayerEntity player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayerEntity player) {
		this.player = player;
	}

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria));
	}

	/**
	 * Only removes the criterion and posts AdvancementEvent; Minecraft also applies rewards and
	 * may announce in chat.
	 */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		boolean granted = func_192747_a(advancement).func_192109_a(criterion);
		if (granted && func_192747_a(advancement).func_192105_a())
			MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, advancement));
		return granted;
	}
}
