/*
 * Panel that shows either a grid of badge icons or one selected badge. A Swing timer repaints
 * every 100 ms, and paintComponent picks the view from selectedBadge. The mouse listener sets
 * selectedBadge when an occupied grid cell is clicked and clears it when the top-left back area is
 * clicked. The badge list is static and rebuilt by each constructor, which also recolours the
 * background images using MASTER_COLOR.
 */
package com.jaltato.badgeapplet;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.Timer;

public class BadgePanel extends JPanel {

	private static final long serialVersionUID = 4344215785438688112L;
	/**
	 * The list is shared across instances and cleared before refilling, so a second panel does not
	 * duplicate entries.
	 */
	private static ArrayList<Badge> loadedBadges = new ArrayList<>();
	private Badge selectedBadge;
	Timer frameTimer;

	private static BufferedImage backgroundImage; 
	private static BufferedImage backgroundImageSingle; 
	
	static{
		try {
			backgroundImage = ImageIO.read(BadgeApplet.class.getResource("badge-bkg.png"));
			backgroundImageSingle = ImageIO.read(BadgeApplet.class.getResource("badge-view-bkg.png"));
		} catch (IOException e) {
			System.err.println("Can't load images. :(");
		}
	}

	private MouseListener generateMouseListener() {
		return new MouseListener(){

			@Override
			public void mouseClicked(MouseEvent e) {
				if(selectedBadge == null){
					for(int y = 0; y< 10; y++){
						for(int x = 0; x < 10; x++){
							// This must match the cell geometry in paintBadgeIndex: cell (x, y)
							// starts at x*w+8, y*h+58, where w and h are the border size. The cell
							// index is y*10+x, so the second cell in the first row selects index
							// 1, the LeafBadge.
							Rectangle rect = new Rectangle(x * Badge.iconBorder.getWidth() + 8, y * Badge.iconBorder.getHeight() + 58, Badge.iconBorder.getWidth(), Badge.iconBorder.getHeight());
							if(rect.contains(e.getPoint()) && loadedBadges.size() > ((y*10)+x)){
								selectedBadge = loadedBadges.get(y*10+x);
							}
						}
					}
				}
				else {
					// The 122 by 50 area at the top-left acts as the back button to the index
					// view.
					Rectangle rect = new Rectangle(0,0, 122,50);
					if(rect.contains(e.getPoint())){
						selectedBadge = null;
					}
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				
				
			}

			@Override
			public void mouseExited(MouseEvent e) {
				
				
			}

			@Override
			public void mousePressed(MouseEvent e) {
				
				
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				
				
			}
			
			
		};
	}

	public void update(Graphics g) {
		paint(g);
	}

	public BadgePanel(JApplet parent) {
		
		ColorChange.ColorReplace(backgroundImage, new Color(0xFF00DC), BadgeApplet.MASTER_COLOR);
		ColorChange.ColorReplace(backgroundImageSingle, new Color(0xFF00DC), BadgeApplet.MASTER_COLOR);
		
		loadedBadges.clear();
		loadedBadges.add(new SignUpBadge("Sign up desc"));
		loadedBadges.add(new LeafBadge("Leaf desc"));

		addMouseListener(generateMouseListener());

		// Each tick only requests a repaint; the animation advances in RenderSingle on each paint.
		frameTimer = new Timer(100, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				repaint();
			}
		});
		frameTimer.start();

	}

	

	public void paintComponent(Graphics crapg) {
		Graphics2D g = (Graphics2D)crapg;
		
		if(selectedBadge != null){
			paintSelectedBadge(g);
		} else {
			paintBadgeIndex(g);
		}
	}

	private void paintBadgeIndex(Graphics2D g) {
		g.drawImage(backgroundImage, 0, 0,this.getWidth(),this.getHeight(), 0, 0, this.backgroundImage.getWidth(), this.backgroundImage.getHeight(), null);
		
		for(int y = 0; y< 10; y++){
			for(int x = 0; x < 10; x++){
				Point drawPt = new Point(x * Badge.iconBorder.getWidth() + 8, y * Badge.iconBorder.getHeight() + 58);

				// Cells past the list size stay empty, so at most 100 badges can show.
				if(loadedBadges.size() > ((y*10)+x))
					loadedBadges.get(y*10+x).RenderIcon(g, drawPt);
			}
		}
	}

	private void paintSelectedBadge(Graphics2D g) {
		g.drawImage(backgroundImageSingle, 0, 0,this.getWidth(),this.getHeight(), 0, 0, this.backgroundImageSingle.getWidth(), this.backgroundImageSingle.getHeight(), null);

		selectedBadge.RenderSingle(g);
	}

}
