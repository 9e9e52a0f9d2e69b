/*
 * Builds an applet showing a colored cube in a T3DPanel, with a label naming the mouse controls
 * above it and two checkboxes below. The constructor creates the model, turns on the panel's
 * vertex-label and edge-tracing flags, and wires each checkbox so that clicking it writes its
 * current selection back to the panel.
 */
package com.beldabex.t3d;

import com.beldabex.t3d.data.Face;
import com.beldabex.t3d.data.Model;
import com.beldabex.t3d.data.Vertex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class Applet3D extends JApplet {

	/**
	 * Shared by the constructor and both checkbox listeners, which change its drawing flags after
	 * construction.
	 */
	private T3DPanel t3dPanel = new T3DPanel();

	@Override
	public void init() {
		// Adds nothing to the base applet start-up; all layout is already done in the constructor.
		super.init();
	}

	public Applet3D() throws HeadlessException {
		t3dPanel.setModel(buildTestModel());
		t3dPanel.setDrawFrame(true);
		t3dPanel.setDrawVerts(true);
		t3dPanel.setSize(500, 500);
		setLayout(new BorderLayout());
		add(t3dPanel, BorderLayout.CENTER);

		final JCheckBox showVerts = new JCheckBox("Label Vertices");
		// Starts selected to match setDrawVerts(true) above, so the box and the panel agree before
		// the first click.
		showVerts.setSelected(true);
		showVerts.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Reads the box's state at click time instead of flipping the flag, so after each
				// click the panel flag equals the checkbox.
				t3dPanel.setDrawVerts(showVerts.isSelected());
			}
		});

		final JCheckBox showFrame = new JCheckBox("Trace edges");
		showFrame.setSelected(true);
		showFrame.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				t3dPanel.setDrawFrame(showFrame.isSelected());
			}
		});

		JPanel optionsPane = new JPanel(new FlowLayout());
		optionsPane.add(showVerts);
		optionsPane.add(showFrame);

		add(new JLabel("Left mouse = rotate, Scroll = zoom, Right mouse = pan"), BorderLayout.NORTH);
		add(optionsPane, BorderLayout.SOUTH);
	}

	/**
	 * Returns a cube of half-width S. Vertex 0 sits at the origin and no face uses it. Vertices
	 * 1–8 are the corners, and each side is split into a red and an orange triangle that share a
	 * diagonal.
	 */
	private Model buildTestModel() {
		Model model = new Model();
		Vector<Vertex> vertData = new Vector<Vertex>();
		Vector<Face> faceData = new Vector<Face>();

		final float S = 10; // this is the cube size
		// Corner k (1–8) takes -S or S on each axis from the bits of k-1, with x as the highest
		// bit. For vertex 6, k-1 = 5 = binary 101, which gives (S, -S, S).
		vertData.add(new Vertex(0, 0, 0));
		vertData.add(new Vertex(-S, -S, -S));
		vertData.add(new Vertex(-S, -S, S));
		vertData.add(new Vertex(-S, S, -S));
		vertData.add(new Vertex(-S, S, S));
		vertData.add(new Vertex(S, -S, -S));
		vertData.add(new Vertex(S, -S, S));
		vertData.add(new Vertex(S, S, -S));
		vertData.add(new Vertex(S, S, S));
		// Set before the faces are built, although Face only keeps the model reference and reads
		// vertices when getNormal runs.
		model.setVertices(vertData);

		// Index order matters: getNormal takes the edges from the second index to the first and to
		// the third, so listing the same corners in another order changes the vectors passed to
		// the cross product.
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

		model.setFaces(faceData);
		return model;
	}
}
