/*
 * Paints the BadgePanel of an applet started with forecolor 00FF00 into an ARGB image, then checks
 * which pixels carry MASTER_COLOR. Synthetic clicks move it between the badge grid and a
 * single-badge view.
 */
package com.jaltato.badgeapplet;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BadgePanelTest {

	private static final int W = BadgeApplet.SCREEN_WIDTH, H = BadgeApplet.SCREEN_HEIGHT;

	private final BadgePanel panel = (BadgePanel)BadgeAppletTest.Start("00FF00").getContentPane().getComponent(0);
	/**
	 * This is read after panel's initializer has run Start, so it holds the green set by
	 * forecolor.
	 */
	private final int color = BadgeApplet.MASTER_COLOR.getRGB();

	{
		// The instance initializer runs after both field initializers, so the size applies to this
		// test's panel.
		panel.setSize(W, H); // the size that the applet's window gives it
	}

	private int[] Paint() {
		BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		panel.paint(g);
		g.dispose();
		// The pixels come back row-major, so pixel (x, y) is at index y * W + x.
		return img.getRGB(0, 0, W, H, null, 0, W);
	}

	private void Click(int x, int y) {
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	@Test
	void gridShowsEachBadgeBorderInTheColour() {
		int[] px = Paint();
		// Row 58 is expected to cross the borders of the cells at x 8 and 134, 126 pixels apart;
		// the third cell, which is empty, has none.
		assertEquals(color, px[58 * W + 8]);
		assertEquals(color, px[58 * W + 8 + 126]);
		assertNotEquals(color, px[58 * W + 8 + 2 * 126]);
		for(int p : px){
			// No pixel may keep 0xFFFF00DC, the key colour that ColorChangeTest replaces.
			assertNotEquals(0xFFFF00DC, p);
		}
	}

	@Test
	void clickOnACellOpensThatBadge() {
		int[] grid = Paint();
		Click(300, 120); // third cell: empty
		// A click on an empty cell must leave the picture unchanged.
		assertArrayEquals(grid, Paint());

		Click(200, 120); // second cell: LeafBadge
		int[] view = Paint();
		BufferedImage expected = new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = expected.createGraphics();
		g.setColor(BadgeApplet.MASTER_COLOR);
		g.setFont(BadgeApplet.font_Emulogic);
		g.drawString("Leaf Badge", 267, 80);
		g.setFont(BadgeApplet.font_Emulogic.deriveFont(12f));
		g.drawString("Leaf desc", 267, 200);
		// Only whether each pixel is in the colour is compared, from x 267 to a 2-pixel margin
		// inside the edges.
		for(int y = 2; y < H - 2; y++){
			for(int x = 267; x < W - 2; x++){
				assertEquals(expected.getRGB(x, y) == color, view[y * W + x] == color, "at " + x + "," + y);
			}
		}
	}

	@Test
	void clickOnTheTopLeftCornerGoesBack() {
		int[] grid = Paint();
		Click(60, 120); // first cell
		Click(200, 200);
		assertFalse(Arrays.equals(grid, Paint()));

		// After a badge is opened and clicked again, a click near the top-left corner must bring
		// back the grid exactly.
		Click(60, 25);
		assertArrayEquals(grid, Paint());
	}

}
