/*
 * Keeps a coin balance per player UUID string, either in the MySQL Coins table or in
 * plugins/CoinsAPI/coins.yml. The config's "backend" value is re-read on every getCoins and
 * setCoins call to pick the store. In MySQL mode, a missing player gets a row with 0 coins before
 * the read or write is retried. addCoins and removeCoins read the balance, change it and write it
 * back. All of this needs CoinsMain to be enabled first.
 */
package de.PrisaVex.coinsapi.api;

import de.PrisaVex.coinsapi.CoinsMain;
import de.PrisaVex.coinsapi.MySQL;

import java.io.File;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.configuration.file.YamlConfiguration;

public class CoinsAPI {
    private static final File file = new File("plugins/CoinsAPI/coins.yml");
    private static final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    private static boolean isMySQL() {
        if (CoinsMain.getInstance().getConfig().getString("backend").equalsIgnoreCase("mysql")){
            return true;
        }
        return false;
    }

    // Escapes a value for use inside a single-quoted SQL string literal
    private static String escape(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled and single quotes are doubled, so a\'b becomes a\\''b and cannot
        // end the surrounding quoted literal.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    public static boolean playerExists(String uuid) {
        boolean wert = false;

        try {
            ResultSet rs = MySQL.query("SELECT * FROM Coins WHERE UUID= '" + escape(uuid) + "'");
            if (rs.next()) {
                // The player counts as existing only when a row is found and its UUID column is
                // non-null.
                wert = rs.getString("UUID") != null;
            }
            // Closing the statement also releases the result set, so each lookup frees its
            // database resources.
            rs.getStatement().close();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return wert;
    }

    public static void createPlayer(String uuid) {
        if (!playerExists(uuid)) {
            MySQL.update("INSERT INTO Coins (UUID, COINS) VALUES ('" + escape(uuid) + "', '0');");
        }
    }

    public static Integer getCoins(String uuid) {
        if (isMySQL()) {
            Integer i = 0;

            if (playerExists(uuid)) {
                try {
                    ResultSet rs = MySQL.query("SELECT * FROM Coins WHERE UUID= '" + escape(uuid) + "'");
                    if (rs.next()) {
                        i = rs.getInt("Coins");

                    }
                    rs.getStatement().close();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
                return i;
            } else {
                createPlayer(uuid);
                // The second call finds the freshly inserted row and returns its 0 coins.
                return getCoins(uuid);
            }
        } else {
            // A UUID missing from the YAML file yields 0 and adds no entry.
            return cfg.getInt(uuid);
        }
    }

    public static void setCoins(String uuid, int newcoins) {
        if (isMySQL()) {
            if (playerExists(uuid)) {
                MySQL.update("UPDATE Coins SET Coins= '" + newcoins + "' WHERE UUID= '" + escape(uuid) + "';");
            } else {
                createPlayer(uuid);
                setCoins(uuid, newcoins);
            }
        } else {
            cfg.set(uuid, newcoins);
            try {
                // Every set writes the whole YAML file to disk at once.
                cfg.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void addCoins(String uuid, int coins) {
        // The read and the write are separate calls, so the update is not atomic.
        int newcoins = getCoins(uuid) + coins;
        setCoins(uuid, newcoins);
    }

    public static void removeCoins(String uuid, int coins) {
        int newcoins = getCoins(uuid) - coins;
        // A removal that would go below zero changes nothing. For example, removing 7 from 5 gives
        // -2, so the balance stays 5 and the caller is not told.
        if (newcoins >= 0) {
            setCoins(uuid, newcoins);
        }
    }
}
