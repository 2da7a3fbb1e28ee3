/*
 * Keeps one static JDBC connection, opened from the config's url entry, and runs SQL text through
 * it. connect must succeed before createTable, update or query is called, because each of them
 * uses that connection.
 */
package de.PrisaVex.coinsapi;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MySQL {
    private static Connection con;

    public static void connect() {
        try {
            con = DriverManager.getConnection(CoinsMain.getInstance().getConfig().getString("url"));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void createTable() {
        update("CREATE TABLE IF NOT EXISTS Coins (UUID VARCHAR(100), COINS INT)");
    }

    public static void update(String qry) {
        try (Statement st = con.createStatement()) {
            st.executeUpdate(qry);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public static ResultSet query(String qry) throws SQLException {
        // The statement stays open here because closing it would also close the ResultSet that is
        // returned.
        return con.createStatement().executeQuery(qry);
    }
}
