/*
 * Runs CoinsAPI end to end against each backend. The backend key is set in the plugin config
 * before onEnable, one balance sequence runs on a random UUID, and then onDisable runs. Each test
 * then checks the result where that backend keeps it: the coins.yml file or a MySQL row.
 */
package de.PrisaVex.coinsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.PrisaVex.coinsapi.api.CoinsAPI;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.UUID;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class CoinsAPITest {

    private static String enableAndCount(String backend) {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console));
        CoinsMain main = new CoinsMain();
        System.setOut(out);
        main.getConfig().set("backend", backend);
        main.onEnable();
        String uuid = UUID.randomUUID().toString();
        assertEquals(0, (int) CoinsAPI.getCoins(uuid));
        CoinsAPI.setCoins(uuid, 5);
        CoinsAPI.addCoins(uuid, 3);
        // Removing 9 from 5 + 3 would give -1, so expecting 8 means a removal larger than the
        // balance is not applied.
        CoinsAPI.removeCoins(uuid, 9);
        assertEquals(8, (int) CoinsAPI.getCoins(uuid));
        main.onDisable();
        assertTrue(console.toString().contains("disabled"));
        return uuid;
    }

    @Test
    public void fileBackendKeepsCoins() {
        String uuid = enableAndCount("file");
        assertEquals(8, YamlConfiguration.loadConfiguration(new File("plugins/CoinsAPI/coins.yml")).getInt(uuid));
    }

    @Test
    public void mysqlBackendFindsPlayerRow() {
        assertTrue(CoinsAPI.playerExists(enableAndCount("mysql")));
    }
}
