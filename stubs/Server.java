// Stand-in for the Minecraft server: enables the plugin, runs one call, disables it.
import de.PrisaVex.coinsapi.api.CoinsAPI;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.resource("plugin.yml").getString("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        if (args.length > 2) {
            CoinsAPI.class.getMethod(args[1] + "Coins", String.class, int.class).invoke(null, args[0], Integer.parseInt(args[2]));
        }
        System.out.println(args[0] + ": " + CoinsAPI.getCoins(args[0]));
        plugin.onDisable();
    }
}
