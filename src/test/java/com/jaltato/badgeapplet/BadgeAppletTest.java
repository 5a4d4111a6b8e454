package com.jaltato.badgeapplet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Dimension;
import java.net.URL;

import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class BadgeAppletTest {

	/** Does the host's part: hands the applet its forecolor parameter and calls init(). */
	static BadgeApplet Start(String forecolor) {
		BadgeApplet applet = new BadgeApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return name.equals("forecolor") ? forecolor : null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.init();
		return applet;
	}

	@Test
	void initTakesItsColourFromForecolor() {
		Start(null);
		assertEquals(Color.red, BadgeApplet.MASTER_COLOR);

		BadgeApplet applet = Start("00FF00");
		assertEquals(new Color(0x00FF00), BadgeApplet.MASTER_COLOR);
		assertEquals(new Dimension(890, 400), applet.getSize());
		assertInstanceOf(BadgePanel.class, applet.getContentPane().getComponent(0));
	}

}
