package com.beldabex.t3d.data;

import java.util.Vector;

/**
 * A shape: its vertices and the faces between them.
 */
public class Model {

	private Vector<Vertex> vertices;
	private Vector<Face> faces;

	/**
	 * @return the vertices
	 */
	public Vector<Vertex> getVertices() {
		// Returns the list itself, so changes made through it change the model.
		return vertices;
	}

	/**
	 * @param vertices the vertices to set
	 */
	public void setVertices(Vector<Vertex> vertices) {
		this.vertices = vertices;
	}

	/**
	 * @return the faces
	 */
	public Vector<Face> getFaces() {
		return faces;
	}

	/**
	 * @param faces the faces to set
	 */
	public void setFaces(Vector<Face> faces) {
		this.faces = faces;
	}

	/**
	 * @return the vertex at that index of the vertex list
	 */
	public Vertex getVert(int index) {
		// Fails if no vertices were set or the index is outside the list.
		return vertices.get(index);
	}
}
