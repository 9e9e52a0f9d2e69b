// Stands in for the browser that hosted Applet3D: it creates the applet, calls init() and start(),
// and shows it in a window, as a browser's Java plug-in did. JDK 17 has no applet host.
import com.beldabex.t3d.Applet3D;

import javax.swing.JFrame;

public class AppletHost {

	public static void main(String[] args) {
		Applet3D applet = new Applet3D();
		// init() and start() run before the frame is shown, in the order a browser calls them.
		applet.init();
		applet.start();
		JFrame frame = new JFrame("Applet3D");
		frame.add(applet);
		frame.setSize(500, 500);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
