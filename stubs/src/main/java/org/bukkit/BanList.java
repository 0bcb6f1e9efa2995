// Stand-in for Bukkit's BanList.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BanList {

	public enum Type {
		NAME
	}

	final Map<String, String> reasons = new HashMap<>();

	/**
	 * Ignores expires; Bukkit stores the expiry.
	 */
	public void addBan(String target, String reason, Date expires, String source) {
		reasons.put(target, reason);
		System.out.println(target + " is banned by " + source + ": " + reason);
	}
}
