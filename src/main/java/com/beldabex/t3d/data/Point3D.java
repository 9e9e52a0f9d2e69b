package com.beldabex.t3d.data;

/**
 * A point or vector in 3D space.
 */
public class Point3D {

	/**
	 * The fields are final, so a turned point is always a new object.
	 */
	public final float x, y, z;

	public Point3D(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
