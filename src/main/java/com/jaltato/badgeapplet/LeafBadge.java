/*
 * Badge titled Leaf Badge, whose frames load from folder badge1.
 */
package com.jaltato.badgeapplet;

public class LeafBadge extends Badge {

	public LeafBadge(String desc) {
		super("Leaf Badge", desc, 1);
	}

}
