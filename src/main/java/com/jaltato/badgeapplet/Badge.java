/*
 * Abstract badge that loads its 36 animation frames from a folder named by its id when
 * constructed, and keeps the first frame as its icon. A shared border image is loaded and
 * recoloured once, when the class loads. RenderIcon draws the border and the icon into a grid
 * cell. RenderSingle draws the next animation frame on each call, plus the title and description
 * in the applet font and MASTER_COLOR.
 */
package com.jaltato.badgeapplet;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public abstract class Badge {
	public static final int BADGE_SIZE = 235;
	public static final int ICON_SIZE = 122;
	
	protected final int id; //Used in the image folder and filenames

	protected final BufferedImage images[] = new BufferedImage[36];
	
	public final String title;
	public final String description;
	
	public final BufferedImage icon;

	public Badge(String title, String description, int id) {
		super();
		this.description = description;
		this.id = id;
		this.title = title;
		
		LoadImages();
		
		icon = images[0];
	}
	
	private void LoadImages(){
		try {
			for(int i = 0; i < images.length; i++){
				// For id 2 and i = 0 this gives badge2/badge2-01.png, so files are numbered 01 to
				// 36, one past the array index.
				String filename = String.format("badge" + id + "/badge" + id + "-%02d.png", i+1);
				System.out.println(filename);
				images[i] = ImageIO.read(SignUpBadge.class.getResource(filename));
			}
			
		} catch (IOException e) {
			System.err.println("Can't load images in SignUpBadge :(");
		}
	}
	
	public static BufferedImage iconBorder; 
	
	static{
		try {
			iconBorder = ImageIO.read(BadgeApplet.class.getResource("badge-border.png"));
			ColorChange.ColorReplace(iconBorder, new Color(0xFF00DC), BadgeApplet.MASTER_COLOR);
		} catch (IOException e) {
			System.err.println("Can't load images. :(");
		}
	}
	
	private int badgeFrame = 0;
	
	public void RenderSingle(Graphics2D g){
		// The frame advances before drawing and wraps at the array length, so frames cycle 1 to
		// 35, then 0, moving one frame per paint.
		badgeFrame++;
		badgeFrame %= images.length;
		g.drawImage(images[badgeFrame], 6*3, 53*1+14, 6*3 + Badge.BADGE_SIZE, 53*1+14 + Badge.BADGE_SIZE, 0, 0, images[badgeFrame].getWidth(), images[badgeFrame].getHeight(),null);
		
		g.setFont(BadgeApplet.font_Emulogic);
		g.setColor(BadgeApplet.MASTER_COLOR);
		
		g.drawString(title, 267, 20*4);
		
		g.setFont(BadgeApplet.font_Emulogic.deriveFont(12f));
		g.drawString(description, 267, 50*4);
	}
	
	public void RenderIcon(Graphics2D g, Point pt){
		int px = (int)pt.getX();
		int py = (int)pt.getY();
		
		g.drawImage(iconBorder, px, py, null);
		// The icon is scaled into the square from px+4 to px+122, which is 118 pixels, so it sits
		// inside the border.
		g.drawImage(this.icon, px+4,py+4, px+Badge.ICON_SIZE, py+Badge.ICON_SIZE, 0, 0, this.icon.getWidth(), this.icon.getHeight(), null);
	}

}
