/*
 * Checks T3DPanel by painting it into an off-screen image and counting pixels of exact colours.
 * Four tests open the Test window and take its first component as the panel; the last builds an
 * Applet3D and takes its panel and option boxes. Mouse input goes through dispatchEvent straight
 * to the panel's listeners, so no real pointer is needed.
 */
package com.beldabex.t3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class T3DPanelTest {

	private com.beldabex.t3d.Test window;
	private T3DPanel panel;

	/** Opens the Test window as its main does, and waits until it has its 500 by 500 size. */
	private void open() throws Exception {
		window = new com.beldabex.t3d.Test();
		new Robot().waitForIdle();
		window.validate();
		panel = (T3DPanel) window.getContentPane().getComponent(0);
	}

	@After
	public void close() {
		// The applet test never opens a window, so window can still be null here.
		if (window != null) {
			window.dispose();
		}
	}

	/** Paints the panel on the event thread, where the window paints it too. */
	private int[] paint() throws Exception {
		final BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				panel.paint(image.getGraphics());
			}
		});
		// Pixels come back row by row, so the one at column x, row y sits at index y * width + x.
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	private static int count(int[] pixels, Color color) {
		int n = 0;
		for (int pixel : pixels) {
			// Only exact matches count, so a pixel blended with another colour is left out.
			n += pixel == color.getRGB() ? 1 : 0;
		}
		return n;
	}

	private void drag(int button, int dx, int dy) {
		// The modifiers argument carries the button mask that SwingUtilities.isLeftMouseButton and
		// isRightMouseButton read.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, button, 200, 200, 1, false));
		// Each drag step resets lastX and lastY, so the two halves add up to the whole drag: for
		// dx = 16, 8 then 8.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, button, 200 + dx / 2, 200 + dy / 2, 0, false));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, button, 200 + dx, 200 + dy, 0, false));
	}

	private int wheel(int rotation) throws Exception {
		panel.dispatchEvent(new MouseWheelEvent(panel, MouseEvent.MOUSE_WHEEL, 0, 0, 200, 200, 0, false,
				MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation));
		int[] pixels = paint();
		return count(pixels, Color.RED) + count(pixels, Color.ORANGE);
	}

	@Test
	public void testWindowShowsCube() throws Exception {
		open();
		int[] pixels = paint();
		assertTrue(count(pixels, Color.RED) > 1000);
		assertTrue(count(pixels, Color.ORANGE) > 1000);
		assertTrue(count(pixels, Color.DARK_GRAY) > 100);
		assertTrue(count(pixels, Color.BLACK) > 20);
		// The centre shows the near side's orange triangle 2-8-4; drawn, the far side puts red 1-7-5 there.
		assertEquals(Color.ORANGE.getRGB(), pixels[panel.getHeight() / 2 * panel.getWidth() + panel.getWidth() / 2]);
	}

	@Test
	public void leftDragTurnsModel() throws Exception {
		open();
		int before = count(paint(), Color.RED);
		// The drag adds 60 * 0.01 = 0.6 to yaw and 0.3 to pitch.
		drag(InputEvent.BUTTON1_DOWN_MASK, 60, 30);
		assertNotEquals(before, count(paint(), Color.RED));
	}

	@Test
	public void wheelZoomsInAndOut() throws Exception {
		open();
		int area = wheel(0);
		// Rotation -1 multiplies zoom by 1.1.
		assertTrue(wheel(-1) > area);
		// Rotation 2 then divides it by 1.21, leaving about 0.91 of the first zoom.
		assertTrue(wheel(2) < area);
	}

	@Test
	public void rightDragPansByTheDrag() throws Exception {
		open();
		int[] before = paint();
		drag(InputEvent.BUTTON3_DOWN_MASK, 16, 10);
		int[] after = paint();
		// A pan of 16 right and 10 down moves each pixel 10 rows and 16 columns on in the flat
		// array.
		int shift = 10 * panel.getWidth() + 16;
		for (int i = 0; i + shift < after.length; i++) {
			assertEquals(before[i], after[i + shift]);
		}
	}

	@Test
	public void appletCheckboxesSwitchLabelsAndEdges() throws Exception {
		Applet3D applet = new Applet3D();
		applet.init();
		applet.start();
		panel = (T3DPanel) applet.getContentPane().getComponent(0);
		JPanel options = (JPanel) applet.getContentPane().getComponent(2);
		// The test expects box 0 to switch the black vertex labels and box 1 the dark gray edges,
		// each on at the start and on again after two clicks.
		for (int box = 0; box < 2; box++) {
			Color drawn = box == 0 ? Color.BLACK : Color.DARK_GRAY;
			assertTrue(count(paint(), drawn) > 20);
			((JCheckBox) options.getComponent(box)).doClick();
			assertEquals(0, count(paint(), drawn));
			((JCheckBox) options.getComponent(box)).doClick();
			assertTrue(count(paint(), drawn) > 20);
		}
	}
}
