// Example host: does the part that a browser's Java plug-in or appletviewer did for BadgeApplet.
// Run on the built classes: java -cp target/classes example/AppletViewer.java forecolor=00FF00
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import com.jaltato.badgeapplet.BadgeApplet;

@SuppressWarnings("removal")
public class AppletViewer {

	public static void main(String[] args) {
		// Each name=value argument stands for a <param name="name" value="value"> tag.
		Map<String, String> params = new HashMap<>();
		for(String arg : args){
			String[] pair = arg.split("=", 2);
			params.put(pair[0], pair.length > 1 ? pair[1] : "");
		}

		JFrame frame = new JFrame("BadgeApplet");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		BadgeApplet applet = new BadgeApplet();
		frame.add(applet);
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) {
				frame.getContentPane().setPreferredSize(new Dimension(width, height));
				frame.pack();
			}
		});
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
	}

}
