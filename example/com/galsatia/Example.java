/*
 * Builds a small world for scripted play. It places spawn markers a and b at x 0 and 9 and a spawn
 * console at x 5, all at height 64, adds three server players, and puts a spawn controller in
 * Alex's first inventory slot. The helpers act as Alex: they click blocks, use the held controller
 * with or without sneaking, open the console, post key presses and press screen buttons. play()
 * runs one session and prints what each step shows. The mod must be loaded before any instance is
 * made, because the field initialisers read registered blocks and items.
 */
package com.galsatia;

import com.galsatia.client.screen.SpawnConsoleScreen;
import com.galsatia.registry.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

import org.lwjgl.glfw.GLFW;

// The host's part: markers a and b, a console, and Alex (the client's player, holding a controller), Steve and Sam
public class Example {
    final ServerLevel level = new ServerLevel();
    final Minecraft minecraft = Minecraft.m_91087_();
    final ServerPlayer alex = new ServerPlayer(level, "Alex"), steve = new ServerPlayer(level, "Steve"), sam = new ServerPlayer(level, "Sam");
    /**
     * Fields are set in declaration order, so level already exists when place() fills it; the
     * console gets its block entity as its state is set.
     */
    final BlockPos a = place(ModBlocks.SPAWN_MARKER.get(), 0), b = place(ModBlocks.SPAWN_MARKER.get(), 9), console = place(ModBlocks.SPAWN_CONSOLE.get(), 5);
    /**
     * Tests compare drops against this exact object, so keep this one stack rather than making
     * copies.
     */
    final ItemStack controller = new ItemStack(ModItems.SPAWN_CONTROLLER.get());

    Example() {
        minecraft.f_91074_ = alex;
        // The Minecraft instance is shared by every Example, so this clears any screen an earlier
        // instance left open; KeybindHandler ignores keys while a screen is up.
        minecraft.m_91152_(null);
        alex.m_150109_().m_6836_(0, controller);
    }

    private BlockPos place(Block block, int x) {
        BlockPos pos = new BlockPos(x, 64, 0);
        level.m_46597_(pos, block.m_49966_());
        return pos;
    }

    void leftClick(BlockPos... blocks) { for (BlockPos block : blocks) alex.f_8941_.m_214168_(block); }
    void rightClick(BlockPos... blocks) { for (BlockPos block : blocks) alex.f_8941_.m_7179_(InteractionHand.MAIN_HAND, block); }

    void use(boolean sneak) {
        alex.m_20260_(sneak);
        alex.f_8941_.m_6261_(InteractionHand.MAIN_HAND);
    }

    SpawnConsoleScreen open() {
        rightClick(console);
        // Assumes the right-click opened the console screen at once; any other screen makes the
        // cast fail, and no screen gives null.
        return (SpawnConsoleScreen) minecraft.f_91080_;
    }

    void key(int key) { MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, GLFW.GLFW_PRESS, 0)); }

    // Presses a button of the open screen (none for -1), then reads them all on the next frame
    List<String> press(int button) {
        if (button >= 0) minecraft.f_91080_.f_169369_.get(button).m_5691_();
        // Renders one frame at mouse 0, 0 with no partial tick, so the labels read next are the
        // ones that frame shows.
        minecraft.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
        // Example: a console with no controller reads [No controller (inactive), Bind hotkey].
        return minecraft.f_91080_.f_169369_.stream().map(it -> it.m_6035_().getString() + (it.f_93623_ ? "" : " (inactive)")).toList();
    }

    public static void main(String[] args) throws Exception {
        // Must come first, because Example's field initialisers fetch registered blocks and items.
        ModLoader.load(RandomSpawnBlocks.class);
        new Example().play();
    }

    private void play() {
        System.out.println("Alex left-clicks a, b, a; right-clicks b twice; left-clicks b; right-clicks; sneaks and right-clicks:");
        leftClick(a, b, a);
        rightClick(b, b);
        leftClick(b);
        use(false);
        use(true);
        System.out.println("Tooltip " + controller.m_41651_(alex, TooltipFlag.f_256752_).stream().map(Component::getString).toList() + ", glint " + controller.m_41790_());
        System.out.println("Alex right-clicks the console; shift-clicks the controller in; presses the action button twice:");
        open();
        System.out.println(press(-1));
        // Menu slot 28 holds Alex's inventory index 0, where the controller sits, as the tests use
        // this menu.
        alex.f_36096_.m_7648_(alex, 28);
        for (int button : new int[] {-1, 0, 0}) System.out.println(press(button));
        System.out.println("Alex presses Bind hotkey, Escape, Bind hotkey, K; closes the screen; presses K:");
        System.out.println(press(1));
        minecraft.f_91080_.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        System.out.println(press(-1) + " " + press(1));
        minecraft.f_91080_.m_7933_(GLFW.GLFW_KEY_K, 0, 0);
        // Closes the screen, since the key handler ignores presses while one is open.
        minecraft.m_91152_(null);
        key(GLFW.GLFW_KEY_K);
        System.out.println(press(-1));
    }
}
