package com.beldabex.t3d;

import com.beldabex.t3d.data.Face;
import com.beldabex.t3d.data.Model;
import com.beldabex.t3d.data.Point3D;
import com.beldabex.t3d.data.Vertex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Paints a Model: the faces turned toward the viewer filled, their edges traced and the vertices
 * labelled on demand. Left drag rotates, the wheel zooms, right drag pans.
 */
@SuppressWarnings("serial")
public class T3DPanel extends JPanel {

	private Model model;
	private boolean drawFrame;
	private boolean drawVerts;
	private double yaw = 0.5, pitch = 0.4;
	private float zoom = 10;
	private int panX, panY, lastX, lastY;

	public T3DPanel() {
		MouseAdapter mouse = new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				lastX = e.getX();
				lastY = e.getY();
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				if (SwingUtilities.isLeftMouseButton(e)) {
					yaw += (e.getX() - lastX) * 0.01;
					pitch += (e.getY() - lastY) * 0.01;
				} else if (SwingUtilities.isRightMouseButton(e)) {
					panX += e.getX() - lastX;
					panY += e.getY() - lastY;
				}
				// Makes this event the new reference point, so each drag moves by the distance
				// since the last event rather than since the press.
				mousePressed(e);
				repaint();
			}

			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				// One notch in (rotation -1) multiplies zoom by 1.1, e.g. 10 to 11. One notch out
				// divides by 1.1. Zoom never reaches zero or turns negative.
				zoom *= Math.pow(1.1, -e.getWheelRotation());
				repaint();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addMouseWheelListener(mouse);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (model == null) {
			return;
		}
		int n = model.getVertices().size();
		int[] xs = new int[n], ys = new int[n];
		for (int i = 0; i < n; i++) {
			Vertex vertex = model.getVert(i);
			// align stores the turned point in the vertex, so every paint turns all vertices
			// before reading them.
			vertex.align(yaw, pitch);
			Point3D point = vertex.getAlignedPoint();
			xs[i] = getWidth() / 2 + panX + Math.round(point.x * zoom);
			// Screen y grows downward, so model y is subtracted: y = 1 at zoom 10 lands 10 pixels
			// above the centre.
			ys[i] = getHeight() / 2 + panY - Math.round(point.y * zoom);
		}
		// Only filled faces are kept, so edges are traced for front faces alone, over all the
		// fills.
		Vector<Polygon> drawn = new Vector<Polygon>();
		for (Face face : model.getFaces()) {
			// The normals point into the model, so a face turned toward the viewer has one pointing away.
			if (face.getNormal().z < 0) {
				Polygon polygon = new Polygon();
				// Face points are indices into the vertex list and must be below n.
				for (int point : face.getPoints()) {
					polygon.addPoint(xs[point], ys[point]);
				}
				g.setColor(face.getFaceColor());
				g.fillPolygon(polygon);
				drawn.add(polygon);
			}
		}
		if (drawFrame) {
			g.setColor(Color.DARK_GRAY);
			for (Polygon polygon : drawn) {
				g.drawPolygon(polygon);
			}
		}
		if (drawVerts) {
			g.setColor(Color.BLACK);
			for (int i = 0; i < n; i++) {
				g.drawString(String.valueOf(i), xs[i] + 4, ys[i] - 4);
			}
		}
	}

	/**
	 * @param model the model to show
	 */
	public void setModel(Model model) {
		this.model = model;
		repaint();
	}

	/**
	 * @param drawFrame whether to trace the edges of the faces
	 */
	public void setDrawFrame(boolean drawFrame) {
		this.drawFrame = drawFrame;
		repaint();
	}

	/**
	 * @param drawVerts whether to label the vertices with their indices
	 */
	public void setDrawVerts(boolean drawVerts) {
		this.drawVerts = drawVerts;
		repaint();
	}
}
