/*
 * Opens a window holding a T3DPanel that draws a colored cube with vertex labels and traced edges;
 * closing the window exits the program. The cube has the same vertices and faces as in the applet,
 * but they are handed to the model only at the end.
 */
package com.beldabex.t3d;

import com.beldabex.t3d.data.Face;
import com.beldabex.t3d.data.Model;
import com.beldabex.t3d.data.Vertex;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class Test extends JFrame {

	private T3DPanel t3dPanel = new T3DPanel();

	public static void main(String[] args) {
		new Test();
	}

	public Test() {
		super("T3D Test");
		t3dPanel.setModel(buildTestModel());
		t3dPanel.setDrawFrame(true);
		t3dPanel.setDrawVerts(true);
		add(t3dPanel);
		// The frame is shown before it is sized, so it first appears at its default size and is
		// then resized to 500 by 500.
		setVisible(true);
		setSize(500, 500);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	private Model buildTestModel() {
		Model model = new Model();
		Vector<Vertex> vertData = new Vector<Vertex>();
		Vector<Face> faceData = new Vector<Face>();

		final float S = 10; // this is the cube size
		// Index 0 is the origin and no face uses it. The faces below refer to corners 1–8 by their
		// position in this vector, so inserting a vertex would shift every face.
		vertData.add(new Vertex(0, 0, 0));
		vertData.add(new Vertex(-S, -S, -S));
		vertData.add(new Vertex(-S, -S, S));
		vertData.add(new Vertex(-S, S, -S));
		vertData.add(new Vertex(-S, S, S));
		vertData.add(new Vertex(S, -S, -S));
		vertData.add(new Vertex(S, -S, S));
		vertData.add(new Vertex(S, S, -S));
		vertData.add(new Vertex(S, S, S));

		faceData.add(new Face(model, Color.RED, 1, 7, 5));
		faceData.add(new Face(model, Color.ORANGE, 1, 3, 7));

		faceData.add(new Face(model, Color.RED, 1, 4, 3));
		faceData.add(new Face(model, Color.ORANGE, 1, 2, 4));

		faceData.add(new Face(model, Color.RED, 3, 8, 7));
		faceData.add(new Face(model, Color.ORANGE, 3, 4, 8));

		faceData.add(new Face(model, Color.RED, 5, 7, 8));
		faceData.add(new Face(model, Color.ORANGE, 5, 8, 6));

		faceData.add(new Face(model, Color.RED, 1, 5, 6));
		faceData.add(new Face(model, Color.ORANGE, 1, 6, 2));

		faceData.add(new Face(model, Color.RED, 2, 6, 8));
		faceData.add(new Face(model, Color.ORANGE, 2, 8, 4));

		// Assigned only after all faces exist. This works because each Face reads vertex data from
		// the model only when getNormal is called.
		model.setVertices(vertData);
		model.setFaces(faceData);
		return model;
	}
}
