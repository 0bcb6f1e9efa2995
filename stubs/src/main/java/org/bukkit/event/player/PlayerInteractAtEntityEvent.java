// Stand-in for Bukkit's PlayerInteractAtEntityEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerInteractAtEntityEvent {

	private final Player player;
	private final Entity clicked;

	/**
	 * Takes no clicked position, unlike Bukkit's constructor.
	 */
	public PlayerInteractAtEntityEvent(Player player, Entity clicked) {
		this.player = player;
		this.clicked = clicked;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getRightClicked() {
		return clicked;
	}
}
