// Stand-in for the host: the base of everything that lives in a world.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class Entity {
	private static int nextId = 1;

	public int id = nextId++;
	public World world;
	public double x, y, z;
	public float yRot, xRot;
	public float heightOffset;
	public float entityBrightness;
	public int health = 20;

	public Entity(World world) {
		this.world = world;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
