package com.beldabex.t3d.data;

import com.beldabex.t3d.math.Functions;

import java.awt.Color;

/**
 * A polygon of a Model, given by indices of the model's vertices and a colour.
 */
public class Face {
	
	private int[] points;
	private Color faceColor;
	private Model myModel;
	private Vertex normal;

	/**
	 * The points array is kept as passed, not copied, so later changes to it alter this face. At
	 * least three indices are needed for getNormal.
	 */
	public Face(Model myModel, Color faceColor, int ... points) {
		this.myModel = myModel;
		this.points = points;
		this.faceColor = faceColor;
	}

	/**
	 * @return the points
	 */
	public int[] getPoints() {
		return points;
	}

	/**
	 * @return the faceColor
	 */
	public Color getFaceColor() {
		return faceColor;
	}
	
	/**
	 * @param faceColor the faceColor to set
	 */
	public void setFaceColor(Color faceColor) {
		this.faceColor = faceColor;
	}

	/**
	 * Returns the normal of this Face using the cross product of the first 3 vertices
	 */
	public Point3D getNormal() {
		// The cross product of (p0 - p1) and (p2 - p1) depends on vertex order, so swapping two
		// points flips the normal. Three points on a line give a zero vector.
		return Functions.crossProduct(
				Functions.subtractVerts(myModel.getVert(this.points[0]).getAlignedPoint(), myModel.getVert(this.points[1]).getAlignedPoint()), 
				Functions.subtractVerts(myModel.getVert(this.points[2]).getAlignedPoint(), myModel.getVert(this.points[1]).getAlignedPoint()));
	}
}
