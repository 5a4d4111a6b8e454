package com.jaltato.badgeapplet;

import java.awt.Color;
import java.awt.image.BufferedImage;

public class ColorChange {

	/**
	 * Gives every pixel whose RGB is from's the RGB of to, in place; each pixel keeps its own alpha.
	 */
	public static void ColorReplace(BufferedImage img, Color from, Color to) {
		int fromRGB = from.getRGB() & 0xFFFFFF;
		int toRGB = to.getRGB() & 0xFFFFFF;
		for(int y = 0; y < img.getHeight(); y++){
			for(int x = 0; x < img.getWidth(); x++){
				int argb = img.getRGB(x, y);
				if((argb & 0xFFFFFF) == fromRGB){
					img.setRGB(x, y, (argb & 0xFF000000) | toRGB);
				}
			}
		}
	}

}
