/*
 * Badge titled Creation Badge, whose frames load from folder badge2.
 */
package com.jaltato.badgeapplet;

public class SignUpBadge extends Badge{

	public SignUpBadge(String description) {
		super("Creation Badge", description, 2);
	}
	
	

}
