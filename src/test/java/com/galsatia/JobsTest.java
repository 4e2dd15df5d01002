/*
 * JUnit tests of the spawn blocks. Each test runs on the fresh world Example builds, since JUnit
 * makes a new instance per test method. The mod is loaded once for the class, while the Minecraft
 * instance and KeybindHandler's key map are static and carry over between tests. The helpers read
 * the markers bound to a controller stack, count the players standing on a marker, and fetch the
 * console's block entity.
 */
package com.galsatia;

import static org.junit.jupiter.api.Assertions.*;

import com.galsatia.blockentity.SpawnConsoleBlockEntity;
import com.galsatia.client.screen.SpawnConsoleScreen;
import com.galsatia.item.SpawnControllerItem;
import com.galsatia.network.*;
import com.galsatia.registry.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class JobsTest extends Example {

    @BeforeAll
    static void load() throws Exception { ModLoader.load(RandomSpawnBlocks.class); }

    List<BlockPos> bound(ItemStack stack) { return ((SpawnControllerItem) stack.m_41720_()).getBoundMarkers(stack); }
    /**
     * A player stands on marker m when at its block's centre x and one above the markers' height
     * 64; z is not checked because every block here has z 0.
     */
    long on(BlockPos m) { return level.m_6907_().stream().filter(p -> p.m_20185_() == m.m_123341_() + 0.5 && p.m_20186_() == 65).count(); }
    SpawnConsoleBlockEntity consoleEntity() { return (SpawnConsoleBlockEntity) level.m_7702_(console); }

    @Test
    void loadingRegistersBlocksItemsConsoleAndTab() {
        // Keys of the block, block entity and menu registries, printed one after another.
        assertEquals("[galsatia:spawn_marker, galsatia:spawn_console][galsatia:spawn_console][galsatia:spawn_console]",
                "" + ForgeRegistries.BLOCKS.keySet() + ForgeRegistries.BLOCK_ENTITY_TYPES.keySet() + ForgeRegistries.MENU_TYPES.keySet());
        // The creative tab must list every registered item, in registry order.
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.values()),
                ModCreativeTabs.RSB_TAB.get().m_261235_().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void leftClickBindsAMarkerOnceAndOnlyAMarkerWithTheController() {
        // The second click on a is a duplicate and the console is not a marker, so only a ends up
        // bound.
        leftClick(a, a, console);
        // Steve holds no controller, so his click binds nothing and sends him no message.
        steve.f_8941_.m_214168_(b);
        assertEquals(List.of(a), bound(controller));
        assertEquals(List.of("Marker bound at 0, 64, 0", "Marker already bound"), alex.actionBar);
        assertEquals(List.of(), steve.actionBar);
    }

    @Test
    void rightClickUnbindsABoundMarkerOnly() {
        leftClick(a);
        rightClick(a, a);
        assertEquals(List.of(), bound(controller));
        // Entry 0 is the bind message from the left-click.
        assertEquals(List.of("Marker unbound at 0, 64, 0", "Marker not bound"), alex.actionBar.subList(1, 3));
    }

    @Test
    void useListsTheMarkersAndHints() {
        leftClick(a, b);
        use(false);
        // Only the list lines are checked; the other chat lines are just counted.
        assertEquals(List.of("Bound markers: 2", "  1. [0, 64, 0]", "  2. [9, 64, 0]"), alex.chat.subList(1, 4));
        assertEquals(9, alex.chat.size());
    }

    @Test
    void sneakUseTeleportsOntoDifferentValidMarkersAndSkipsTheRest() {
        leftClick(a, b);
        use(true);
        // Three players but two markers: each marker gets one player and the third player is
        // skipped.
        assertEquals(List.of(1L, 1L), List.of(on(a), on(b)));
        assertEquals(2, level.m_6907_().stream().filter(p -> p.chat.contains("Teleported to a spawn marker")).count());
        assertEquals(List.of("Moved 2 of 3 players", "1 skipped: too few markers"), alex.chat.subList(alex.chat.size() - 2, alex.chat.size()));
        // With b gone only a is valid, so two of the three players are skipped.
        level.m_7471_(b, false);
        use(true);
        assertTrue(alex.chat.contains("2 skipped: too few markers"));
        level.m_7471_(a, false);
        // Cleared so that the last use's output can be matched on its own.
        alex.chat.clear();
        use(true);
        assertEquals(List.of("No valid markers"), alex.chat);
    }

    @Test
    void theTooltipCountsTheMarkersAndABoundControllerGlints() {
        assertFalse(controller.m_41790_());
        leftClick(a);
        assertEquals("Bound markers: 1", controller.m_41651_(alex, TooltipFlag.f_256752_).get(0).getString());
        // Three tooltip lines, of which only the count line is checked.
        assertEquals(3, controller.m_41651_(alex, TooltipFlag.f_256752_).size());
        assertTrue(controller.m_41790_());
    }

    @Test
    void rightClickOpensTheConsolesMenuAndScreen() {
        assertSame(consoleEntity(), open().m_6262_().getBlockEntity());
        // One console slot plus Alex's 36 inventory slots.
        assertEquals(37, alex.f_36096_.f_38839_.size());
        // With no controller inserted, the action button is inactive.
        assertEquals(List.of("No controller (inactive)", "Bind hotkey"), press(0));
    }

    @Test
    void onlyAControllerShiftClicksIntoTheSlotAndBackOut() {
        open();
        ItemStack markers = new ItemStack(ModItems.SPAWN_MARKER_ITEM.get());
        alex.m_150109_().m_6836_(1, markers);
        // Menu slot 29 holds the marker items from inventory index 1, which must not go into the
        // console.
        alex.f_36096_.m_7648_(alex, 29);
        assertFalse(alex.f_36096_.f_38839_.get(0).m_5857_(markers));
        alex.f_36096_.m_7648_(alex, 28);
        assertTrue(consoleEntity().hasController());
        alex.f_36096_.m_7648_(alex, 0);
        // Shift-clicked back out of slot 0, the controller lands in inventory index 8.
        assertSame(controller.m_41720_(), alex.m_150109_().m_8020_(8).m_41720_());
    }

    @Test
    void theActionButtonActivatesTheConsoleThenTeleportsAll() {
        leftClick(a);
        open();
        alex.f_36096_.m_7648_(alex, 28);
        // Alex is moved to x 99, away from the console at x 5, before the first action, and the
        // console still reports being activated.
        alex.m_8999_(level, 99, 64, 0, 0, 0);
        ModNetwork.CHANNEL.sendToServer(new ServerboundConsoleActionPacket(console, 0));
        alex.m_8999_(level, 0, 0, 0, 0, 0);
        ModNetwork.CHANNEL.sendToServer(new ServerboundConsoleActionPacket(console, 1));
        // The first read still says Activate; after one press the label is Teleport all, and it
        // stays so after the next press.
        assertEquals(List.of("Activate", "Teleport all", "Teleport all"), List.of(press(-1).get(0), press(0).get(0), press(0).get(0)));
        assertEquals(1, on(a));
        // The per-player Teleported lines are dropped, leaving only the console's own messages.
        assertEquals(List.of("Console activated", "Moved 1 of 3 players", "2 skipped: too few markers"),
                alex.chat.stream().filter(line -> !line.startsWith("Teleported")).toList());
    }

    @Test
    void theConsoleKeepsItsControllerActivationAndHotkeyWhenSavedAndLoaded() {
        leftClick(a);
        consoleEntity().getInventory().setStackInSlot(0, controller);
        consoleEntity().setActivated(true);
        consoleEntity().setBoundKeyCode(GLFW.GLFW_KEY_K);
        SpawnConsoleBlockEntity loaded = new SpawnConsoleBlockEntity(console, ModBlocks.SPAWN_CONSOLE.get().m_49966_());
        // Saves the console and loads that tag into a new entity at the same position.
        loaded.m_142466_(consoleEntity().m_187480_());
        assertEquals(List.of(a), bound(loaded.getController()));
        assertTrue(loaded.isActivated());
        assertEquals(GLFW.GLFW_KEY_K, loaded.getBoundKeyCode());
        // Removing the console block drops exactly the controller it held.
        level.m_7471_(console, false);
        assertEquals(List.of(controller), level.drops);
    }

    @Test
    void theNextKeyButNotEscapeBindsTheHotkey() {
        SpawnConsoleScreen screen = open();
        // After Bind hotkey is pressed, the second button waits for a key.
        assertEquals("Press a key...", press(1).get(1));
        screen.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        assertEquals("Bind hotkey", press(-1).get(1));
        press(1);
        screen.m_7933_(GLFW.GLFW_KEY_J, 0, 0);
        assertEquals(GLFW.GLFW_KEY_J, consoleEntity().getBoundKeyCode());
        assertEquals(List.of("Hotkey bound"), alex.chat);
        // 74 is GLFW's code for J.
        assertEquals("Hotkey: KEY_74", press(-1).get(1));
    }

    @Test
    void theBoundKeyOpensTheConsoleFromTheWorldOnly() {
        SpawnConsoleScreen screen = open();
        press(1);
        screen.m_7933_(GLFW.GLFW_KEY_J, 0, 0);
        // Pressing J while the console screen is open leaves that same screen in place.
        key(GLFW.GLFW_KEY_J);
        assertSame(screen, minecraft.f_91080_);
        minecraft.m_91152_(null);
        key(GLFW.GLFW_KEY_L);
        assertNull(minecraft.f_91080_);
        // From the world, J opens a new screen for this console.
        key(GLFW.GLFW_KEY_J);
        assertSame(consoleEntity(), ((SpawnConsoleScreen) minecraft.f_91080_).m_6262_().getBlockEntity());
    }
}
