// Does the server's part, then uses the plugin's API as another plugin would.
import java.util.Arrays;
import java.util.Properties;

import net.bradelia.inventoryinterface.ConfigInventoryClosedEvent;
import net.bradelia.inventoryinterface.ConfigurationIInventory;
import net.bradelia.inventoryinterface.InventoryInterface;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    public static void main(String[] args) throws Exception {
        // The server: load the class that plugin.yml names as main, and enable it.
        Bukkit.setServer(new Server());
        // Properties reads the flat "main: ..." line of plugin.yml because it accepts a colon as
        // the separator; nested YAML would not parse this way.
        Properties yml = new Properties();
        yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        // Needs a public no-argument constructor; as the tests show, once enabled,
        // InventoryInterface.instace refers to this plugin, and the registration below uses it.
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        // A plugin that uses the API.
        Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void on(ConfigInventoryClosedEvent e) {
                System.out.println("config on close: " + e.getConfig());
            }
        }, plugin);
        ConfigurationIInventory menu = new ConfigurationIInventory(1, "Settings", true);
        // Both items write the key "mode", and the test shows the config keeps the last value
        // clicked, so clicking 1 then 0 leaves "easy".
        menu.setConfigItem(0, InventoryInterface.genItem(Material.PAPER, "Easy", null), "mode", "easy");
        menu.setConfigItem(1, InventoryInterface.genItem(Material.PAPER, "Hard", null), "mode", "hard");
        menu.setConfigItem(2, InventoryInterface.genItem(Material.BOOK, "Sound", Arrays.asList("on")), "sound", true);
        // Added items take the first empty slot: slots 0 to 2 are taken, so the action lands in
        // slot 3 and the plain item in slot 4, and argument 3 prints "action runs for slot 3".
        menu.addActionItem(InventoryInterface.genItem(Material.STONE, "Action", null),
                e -> System.out.println("action runs for slot " + e.getSlot()));
        menu.addNormalItem(InventoryInterface.genItem(Material.STONE, "Plain", null));
        InventoryInterface.instace.registerInventory(menu);

        // A player clicks the slots given, then closes the menu.
        Player player = new Player();
        player.openInventory(menu.getInventory());
        for (String arg : args) {
            InventoryClickEvent click = new InventoryClickEvent(menu.getInventory(), Integer.parseInt(arg));
            Bukkit.getServer().getPluginManager().callEvent(click);
            // A registered menu cancels every click, even on an empty slot, so this prints true.
            System.out.println("slot " + arg + " clicked, cancelled: " + click.isCancelled());
        }
        player.closeInventory();
        // As in the test with the same constructor arguments, closing unregisters the menu after
        // the close event, so this prints false.
        System.out.println("still registered: " + InventoryInterface.instace.isRegistered(menu.getInventory()));
    }

}
