/*
 * Part of the server stand-in (see StandInServer): the data files in stubs/server/data, read once.
 */
package com.evvanex.weather.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class Data {
    private final File dir;
    private final Map<String, JsonNode> files = new HashMap<>();

    Data(File dir) throws IOException {
        if (!new File(dir, "cities.json").isFile()) {
            throw new IOException("no data files in " + dir.getAbsolutePath());
        }
        this.dir = dir;
    }

    /** data/NAME, e.g. "cities.json" or "weather/101230201.json"; null when there is no such file. */
    synchronized JsonNode file(String name) throws IOException {
        JsonNode node = files.get(name);
        if (node == null) {
            File file = new File(dir, name);
            if (!file.isFile()) {
                return null;
            }
            node = StandInServer.MAPPER.readTree(file);
            files.put(name, node);
        }
        return node;
    }
}
