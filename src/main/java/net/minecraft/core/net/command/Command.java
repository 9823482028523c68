package net.minecraft.core.net.command;

public abstract class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	// Returns false when the arguments don't fit, so the caller sends the syntax.
	public abstract boolean execute(CommandHandler handler, CommandSender sender, String[] args);

	public abstract void sendCommandSyntax(CommandHandler handler, CommandSender sender);

	public abstract boolean opRequired(String[] args);
}
