// Stand-in for the host: the six sides of a block plus none.
package net.minecraft.core.util.helper;

public enum Side {
	BOTTOM(Direction.DOWN),
	TOP(Direction.UP),
	NORTH(Direction.NORTH),
	SOUTH(Direction.SOUTH),
	WEST(Direction.WEST),
	EAST(Direction.EAST),
	NONE(Direction.NONE);

	private final Direction direction;

	Side(Direction direction) {
		this.direction = direction;
	}

	public Direction getDirection() {
		return direction;
	}

	public int getOffsetX() {
		return direction.offsetX;
	}

	public int getOffsetY() {
		return direction.offsetY;
	}

	public int getOffsetZ() {
		return direction.offsetZ;
	}
}
