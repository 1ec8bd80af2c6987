/*
 * Tests the inventory plugin against the Bukkit stubs. Before each test a fresh stub server is
 * installed, and the class that plugin.yml names as main is loaded and enabled, as a server would
 * do it. The click helper builds an InventoryClickEvent and dispatches it through the stub
 * PluginManager. The shared Player opens and closes inventories, and each close fires a close
 * event. The assertions then read the plugin's inventories list, its look-ups, slot contents, and
 * the event's cancelled flag and result, while the ran list records the slot of every action that
 * runs.
 */
package net.bradelia.inventoryinterface;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event.Result;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class InventoryInterfaceTest {

    private InventoryInterface plugin;
    /**
     * JUnit 4 builds a new test instance for each test method, so ran, item and p start fresh
     * every time.
     */
    private final List<Integer> ran = new ArrayList<>();
    /**
     * Records the clicked slot, so a test can check both which actions ran and how often.
     */
    private final InventoryRunnable action = e -> ran.add(e.getSlot());
    private final ItemStack item = new ItemStack(Material.STONE);
    private final Player p = new Player();

    @Before
    public void enableAsServer() throws Exception {
        // Each test gets a new Server and so a new PluginManager, which means listeners registered
        // in one test never receive another test's events.
        Bukkit.setServer(new Server());
        Properties yml = new Properties();
        // The leading slash resolves plugin.yml from the classpath root, and Properties reads its
        // "main: ..." line because it accepts a colon as the separator.
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (InventoryInterface) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /**
     * Returns the event after dispatch, so callers can read the cancelled flag and result that the
     * plugin's handler set.
     */
    private InventoryClickEvent click(Inventory inv, int slot) {
        InventoryClickEvent e = new InventoryClickEvent(inv, slot);
        Bukkit.getServer().getPluginManager().callEvent(e);
        return e;
    }

    @Test
    public void enable() {
        assertSame(plugin, InventoryInterface.instace);
        assertTrue(plugin.inventories.isEmpty());
        // A click in a fresh menu comes back cancelled, which shows that enabling also hooks the
        // plugin into click events.
        assertTrue(click(plugin.registerInventory(1, "Menu").getInventory(), 0).isCancelled());
    }

    @Test
    public void registerKeepsTitleOrDefault() {
        IInventory menu = plugin.registerInventory(3, "Shop");
        // Three rows give 3 × 9 = 27 slots.
        assertEquals(27, menu.getInventory().getSize());
        assertEquals("Shop", menu.getInventory().getTitle());
        assertFalse(menu.temporal);
        // A null title and an empty title both end up as "Chest", the stub's default title.
        assertEquals("Chest", plugin.registerInventory(1, null).getInventory().getTitle());
        assertEquals("Chest", plugin.registerInventory(1, "").getInventory().getTitle());
        ConfigurationIInventory config = new ConfigurationIInventory(1, "Config", true);
        plugin.registerInventory(config);
        // The list keeps registration order: the menu is at 0, the two untitled menus at 1 and 2,
        // and the config menu at 3.
        assertEquals(asList(menu, config), asList(plugin.inventories.get(0), plugin.inventories.get(3)));
    }

    @Test
    public void genItemSetsOnlyWhatIsGiven() {
        ItemStack is = InventoryInterface.genItem(Material.PAPER, "Name", asList("a"));
        assertEquals(Material.PAPER, is.getType());
        assertEquals("Name", is.getItemMeta().getDisplayName());
        assertEquals(asList("a"), is.getItemMeta().getLore());
        is = InventoryInterface.genItem(Material.BOOK, null, null);
        assertNull(is.getItemMeta().getDisplayName());
        assertNull(is.getItemMeta().getLore());
    }

    @Test
    public void fillSetsAddsAndStopsWhenFull() {
        IInventory menu = plugin.registerInventory(1, "Menu");
        ItemStack other = new ItemStack(Material.PAPER);
        menu.setActionItem(4, item, action);
        // Putting a plain item into slot 4 drops the action mapped there.
        menu.setNormalItem(4, other);
        assertFalse(menu.getActionMap().containsKey(4));
        // Adds take the first empty slot, so the action goes to slot 0 and the plain item to slot
        // 1.
        menu.addActionItem(item, action);
        menu.addNormalItem(other);
        while (menu.getInventory().getContents()[8] == null) menu.addNormalItem(item);
        // Once every slot is taken, adding does nothing and maps no action, which is why only slot
        // 0 remains in the action map.
        menu.addActionItem(other, action);
        menu.addNormalItem(other);
        assertEquals(asList(item, other, item, item, other, item, item, item, item),
                asList(menu.getInventory().getContents()));
        assertEquals(asList(0), new ArrayList<>(menu.getActionMap().keySet()));
    }

    @Test
    public void showOpensRegisteredTemporalCopy() {
        IInventory menu = plugin.registerInventory(2, "Menu");
        menu.setActionItem(3, item, action);
        // show registers a temporal copy after the menu, at index 1, and opens it for p.
        menu.show(p);
        IInventory copy = plugin.inventories.get(1);
        assertTrue(copy.temporal && copy.isSeenBy(p) && menu.isSeenBy(p));
        assertEquals(18, copy.getInventory().getSize());
        assertEquals("Menu", copy.getInventory().getTitle());
        // The copy holds the same ItemStack objects, not clones.
        assertSame(item, copy.getInventory().getContents()[3]);
        click(copy.getInventory(), 3);
        // A click on the copy runs the action that was mapped on the original.
        assertEquals(asList(3), ran);
    }

    @Test
    public void clickIsDeniedOnlyInRegisteredInventories() {
        IInventory menu = plugin.registerInventory(1, "Menu");
        menu.setActionItem(2, item, action);
        assertEquals(Result.DENY, click(menu.getInventory(), 2).getResult());
        // Slot 5 holds nothing, yet the click is still cancelled.
        assertTrue(click(menu.getInventory(), 5).isCancelled());
        // Covers an unregistered inventory and a null clicked inventory, and both must leave the
        // event untouched.
        for (Inventory other : new Inventory[] {Bukkit.createInventory(null, 9), null}) {
            InventoryClickEvent e = click(other, 2);
            assertFalse(e.isCancelled());
            assertEquals(Result.DEFAULT, e.getResult());
        }
        // Only the click in the registered menu ran the action.
        assertEquals(asList(2), ran);
    }

    @Test
    public void closeUnregistersOnlyTemporal() {
        IInventory kept = plugin.registerInventory(1, "Menu");
        p.openInventory(kept.getInventory());
        // The stub closes kept first, so kept gets a close event and must stay registered;
        // closeInventory then closes the temporal duplicate, which is dropped.
        p.openInventory(kept.getDuplicate(true).getInventory());
        p.closeInventory();
        assertEquals(asList(kept), plugin.inventories);
    }

    @Test
    public void configKeepsLastClickAndFiresEventBeforeUnregistering() {
        ConfigurationIInventory menu = new ConfigurationIInventory(1, "Config", true);
        menu.setConfigItem(0, item, "mode", "easy");
        menu.setConfigItem(1, item, "mode", "hard");
        plugin.registerInventory(menu);
        List<ConfigInventoryClosedEvent> fired = new ArrayList<>();
        Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void on(ConfigInventoryClosedEvent e) {
                // Checks that the event fires while the menu is still registered.
                assertTrue(plugin.isRegistered(e.getInvCloseEvent().getInventory()));
                fired.add(e);
            }
        }, plugin);
        click(menu.getInventory(), 1);
        // Slot 0 is clicked last, so "mode" ends as "easy".
        click(menu.getInventory(), 0);
        p.openInventory(menu.getInventory());
        p.closeInventory();
        assertEquals("easy", menu.getConfig().get("mode"));
        assertSame(menu.getConfig(), fired.get(0).getConfig());
        assertSame(menu.getInventory(), fired.get(0).getInvCloseEvent().getInventory());
        // Closing the temporal copy fires a second event, which still carries the original menu's
        // config.
        menu.show(p);
        p.closeInventory();
        assertSame(menu.getConfig(), fired.get(1).getConfig());
        // Both the menu and its copy are gone, so closing a config menu built with true
        // unregisters it.
        assertTrue(plugin.inventories.isEmpty());
    }

    @Test
    public void lookUpFindsOnlyRegistered() {
        IInventory menu = plugin.registerInventory(1, "Menu");
        assertSame(menu, plugin.getInventory(menu.getInventory()));
        assertSame(menu, plugin.getInventory(menu.getUUID()));
        assertNull(plugin.getInventory(Bukkit.createInventory(null, 9)));
        assertNull(plugin.getInventory(UUID.randomUUID()));
        assertTrue(plugin.isRegistered(menu.getInventory()));
        plugin.unregisterInventory(menu);
        assertFalse(plugin.isRegistered(menu.getInventory()));
    }

    @Test
    public void seenByWhileOpen() {
        IInventory menu = plugin.registerInventory(1, "Menu");
        p.openInventory(menu.getInventory());
        assertTrue(menu.isSeenBy(p));
        p.closeInventory();
        // The stub removes the viewer on close, so isSeenBy turns false.
        assertFalse(menu.isSeenBy(p));
    }

}
