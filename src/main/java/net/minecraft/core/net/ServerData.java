package net.minecraft.core.net;

public class ServerData {
	public String nickname;
	public String address;
	public boolean showIp;
	// Filled in by a server list ping.
	public boolean isUp;
	public int protocolVersion;
	public String version;
	public String motd;
	public long latency;
	public int currentPlayers;
	public int maxPlayers;

	public ServerData(String nickname, String address, boolean showIp) {
		this.nickname = nickname;
		this.address = address;
		this.showIp = showIp;
	}

	/**
	 * The address up to its last ':', or the whole address when it has none.
	 */
	public String getHostName() {
		int colon = this.address.lastIndexOf(':');
		return colon < 0 ? this.address : this.address.substring(0, colon);
	}

	/**
	 * The number after the address's last ':'; 25565 when there is none or it is not a number.
	 */
	public int getPort() {
		int colon = this.address.lastIndexOf(':');
		try {
			return colon < 0 ? 25565 : Integer.parseInt(this.address.substring(colon + 1).trim());
		} catch (NumberFormatException e) {
			return 25565;
		}
	}
}
