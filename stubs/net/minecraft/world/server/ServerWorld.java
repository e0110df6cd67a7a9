// Stand-in for Minecraft's ServerWorld.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public final List<Entity> entities = new ArrayList<>();

	@Override
	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}
}
