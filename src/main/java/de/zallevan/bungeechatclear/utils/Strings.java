/*
 * Static message texts; only cprefix and onlyPlayer have values here, the rest stay null until
 * assigned.
 */
package de.zallevan.bungeechatclear.utils;

public class Strings {
	
	public static String cprefix = "[BungeeChatClear] ";

	/**
	 * Concatenated once at class load, so later changes to cprefix don't update it.
	 */
	public static String onlyPlayer = cprefix + "You are not a player!";
	
	public static String prefix;
	public static String noPermission;
	public static String commandNotExists;
	public static String playerNotFound;
	
	public static String chatcleared;
	public static String chatcleared_other_target;
	public static String chatcleared_other_sender;
	public static String reload;

}
