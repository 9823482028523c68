package net.minecraft.core.net;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved servers, in order. The file holds one server per line: nickname, address and showIp
 * (true or false), separated by tabs. A missing file is an empty list.
 */
public class SavedServerList {
	public final List<ServerData> servers = new ArrayList<>();
	private final File file;

	private SavedServerList(File file) {
		this.file = file;
	}

	public static SavedServerList readFromFile(File file) {
		SavedServerList list = new SavedServerList(file);
		if (!file.exists()) {
			return list;
		}
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String[] parts = line.split("\t", -1);
				if (parts.length == 3) {
					list.servers.add(new ServerData(parts[0], parts[1], Boolean.parseBoolean(parts[2])));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return list;
	}

	public void writeToFile() {
		StringBuilder text = new StringBuilder();
		for (ServerData server : this.servers) {
			text.append(server.nickname).append('\t').append(server.address).append('\t').append(server.showIp).append('\n');
		}
		try {
			Files.writeString(this.file.toPath(), text, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
