package net.syneren.common;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

abstract class ServerTest {

    @TempDir
    File folder;
    StandInServer server;

    @BeforeEach
    void start() throws Exception { server = new StandInServer(folder); }

    @AfterEach
    void stop() { server.stop(); }

    // Runs the action lines and returns what they printed.
    String run(String... lines) {
        int from = server.getOutput().size();
        for(String line : lines) server.run(line);
        return String.join("\n", server.getOutput().subList(from, server.getOutput().size()));
    }

    void edit(String module, String from, String to) throws Exception {
        Path file = folder.toPath().resolve("plugins/Syneren/" + module + ".yml");
        Files.writeString(file, Files.readString(file).replace(from, to));
    }
}
