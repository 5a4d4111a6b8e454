/*
 * Tests that BadgeApplet's init reads the forecolor parameter into the static MASTER_COLOR, gives
 * the applet its size and adds a BadgePanel as its first content component. They also test that
 * the static font_Emulogic field loads when the classes and font are read from a jar. Start plays
 * the host's part, and BadgePanelTest also calls it to get its panel.
 */
package com.jaltato.badgeapplet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Dimension;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@SuppressWarnings("removal")
class BadgeAppletTest {

	/** Does the host's part: hands the applet its forecolor parameter and calls init(). */
	static BadgeApplet Start(String forecolor) {
		BadgeApplet applet = new BadgeApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			// Only forecolor is answered; every other name gets null, as a host does for a missing
			// param tag.
			public String getParameter(String name) { return name.equals("forecolor") ? forecolor : null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.init();
		return applet;
	}

	@Test
	void initTakesItsColourFromForecolor() {
		// With no forecolor the colour is expected to be red; MASTER_COLOR is static, so each
		// Start overwrites it for every later reader.
		Start(null);
		assertEquals(Color.red, BadgeApplet.MASTER_COLOR);

		// "00FF00" is expected to be read as a hex RGB value, giving pure green.
		BadgeApplet applet = Start("00FF00");
		assertEquals(new Color(0x00FF00), BadgeApplet.MASTER_COLOR);
		assertEquals(new Dimension(890, 400), applet.getSize());
		assertInstanceOf(BadgePanel.class, applet.getContentPane().getComponent(0));
	}

	@Test
	void fontLoadsWhenTheAppletRunsFromAJar(@TempDir Path dir) throws Exception {
		Path jar = dir.resolve("badgeapplet.jar");
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
			// The entries sit under the package path, so a class-relative
			// getResourceAsStream(name) finds them in the jar.
			for (String name : new String[] { "BadgeApplet.class", "BadgePanel.class", "emulogic.ttf" }) {
				out.putNextEntry(new JarEntry("com/jaltato/badgeapplet/" + name));
				try (InputStream in = BadgeApplet.class.getResourceAsStream(name)) {
					in.transferTo(out);
				}
			}
		}
		// The parent is the platform loader, not the test's loader, so BadgeApplet is defined from
		// the jar and its font must come from a jar entry.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { jar.toUri().toURL() }, ClassLoader.getPlatformClassLoader())) {
			Class<?> applet = Class.forName(BadgeApplet.class.getName(), true, loader);
			// Reflection is needed because the class from this loader is distinct from the
			// BadgeApplet the test was compiled against.
			assertNotNull(applet.getField("font_Emulogic").get(null));
		}
	}

}
