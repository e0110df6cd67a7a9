// Stand-in for Minecraft's World.
package net.minecraft.world;

public abstract class World implements IWorld {
	public boolean func_201670_d() {
		return false;
	}
}
