package com.beldabex.t3d.math;

import com.beldabex.t3d.data.Point3D;

/**
 * Vector arithmetic on Point3D.
 */
public class Functions {

	/**
	 * @return a - b
	 */
	public static Point3D subtractVerts(Point3D a, Point3D b) {
		return new Point3D(a.x - b.x, a.y - b.y, a.z - b.z);
	}

	/**
	 * @return the cross product a x b
	 */
	public static Point3D crossProduct(Point3D a, Point3D b) {
		// For two edges of a triangle, the result's length is twice the triangle's area.
		return new Point3D(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
	}
}
