package com.beldabex.t3d.data;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.util.Vector;

import org.junit.Test;

public class FaceTest {

	@Test
	public void normalOfCubeSidePointsIntoCube() {
		// Corners 1, 7 and 5 of the test cube: the side at z = -10, so inward is +z.
		Model model = new Model();
		Vector<Vertex> verts = new Vector<Vertex>();
		verts.add(new Vertex(-10, -10, -10));
		verts.add(new Vertex(10, 10, -10));
		verts.add(new Vertex(10, -10, -10));
		model.setVertices(verts);
		Point3D normal = new Face(model, Color.RED, 0, 1, 2).getNormal();
		assertEquals(0, normal.x, 0);
		assertEquals(0, normal.y, 0);
		// 400 = 20 × 20, twice the area of this right triangle with 20-unit legs. The sign shows
		// the normal points inward, +z.
		assertEquals(400, normal.z, 0);
	}
}
