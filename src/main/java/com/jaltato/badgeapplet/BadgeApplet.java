/*
 * Applet entry point that loads the shared display font and reads an optional forecolor parameter
 * into the static MASTER_COLOR. It then hosts a BadgePanel whose frame timer follows the applet's
 * start and stop.
 */
package com.jaltato.badgeapplet;

import java.awt.Color;
import java.awt.Font;
import java.io.InputStream;

import javax.swing.JApplet;

public class BadgeApplet extends JApplet {

	private static final long serialVersionUID = 4344215785438688112L;
	private BadgePanel panel;
	public static Font font_Emulogic;
	
	public static Color MASTER_COLOR= Color.red;
	
	public static final int SCREEN_WIDTH=890;
	public static final int SCREEN_HEIGHT=400;
	
	static {
		try (InputStream in = BadgeApplet.class.getResourceAsStream("emulogic.ttf")) {
			font_Emulogic = Font.createFont(Font.TRUETYPE_FONT, in);
			font_Emulogic = font_Emulogic.deriveFont(22f);
		} catch (Exception e) {
			System.err.println("Could not load ttf. :(");
		}
	}
	
	@Override
	public void init( ) {
		
		
		// The value is read as hex with no prefix, so 00FF00 gives green; a non-hex value makes
		// parseInt throw out of init.
		String param = getParameter("forecolor");
		if(param != null){
			// This must be set before the panel is built, because BadgePanel's constructor
			// recolours its backgrounds with it.
			MASTER_COLOR = new Color(Integer.parseInt(param,16));
		}
		
		setSize(SCREEN_WIDTH,SCREEN_HEIGHT);
		
		panel = new BadgePanel(this);
		this.add(panel);
    }
	
	@Override
	public void start() {
		panel.frameTimer.start();
	}
	
	@Override
	public void stop() {
		panel.frameTimer.stop();
	}
	
	
}
