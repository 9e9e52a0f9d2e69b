package com.beldabex.t3d.data;

/**
 * A point of a Model, kept as given and as the current view has turned it.
 */
public class Vertex {

	private Point3D point;
	private Point3D alignedPoint;

	public Vertex(float x, float y, float z) {
		// Until align is called, the aligned point is the given point itself.
		point = alignedPoint = new Point3D(x, y, z);
	}

	/**
	 * Turns the point by yaw about the vertical axis, then by pitch about the horizontal one.
	 */
	public void align(double yaw, double pitch) {
		// This is z after the yaw turn. The pitch turn then uses it, and leaves x unchanged.
		double z = point.z * Math.cos(yaw) - point.x * Math.sin(yaw);
		alignedPoint = new Point3D((float) (point.x * Math.cos(yaw) + point.z * Math.sin(yaw)),
				(float) (point.y * Math.cos(pitch) - z * Math.sin(pitch)),
				(float) (point.y * Math.sin(pitch) + z * Math.cos(pitch)));
	}

	/**
	 * @return the point as the current view has turned it
	 */
	public Point3D getAlignedPoint() {
		return alignedPoint;
	}
}
