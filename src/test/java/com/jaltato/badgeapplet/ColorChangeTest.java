/*
 * Checks that ColorReplace recolours key-coloured pixels, keeps each pixel's alpha and leaves
 * other colours alone.
 */
package com.jaltato.badgeapplet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ColorChangeTest {

	@Test
	void keyPixelsTakeTheNewColourWithTheirOwnAlpha() {
		BufferedImage img = new BufferedImage(3, 1, BufferedImage.TYPE_INT_ARGB);
		img.setRGB(0, 0, 0xFFFF00DC);
		img.setRGB(1, 0, 0x80FF00DC);
		img.setRGB(2, 0, 0x80123456);

		// Pixels 0 and 1 have the key RGB at alphas FF and 80, so they become green with the same
		// alphas; pixel 2 has other RGB and stays as it is.
		ColorChange.ColorReplace(img, new Color(0xFF00DC), new Color(0x00FF00));

		assertEquals(0xFF00FF00, img.getRGB(0, 0));
		assertEquals(0x8000FF00, img.getRGB(1, 0));
		assertEquals(0x80123456, img.getRGB(2, 0));
	}

}
