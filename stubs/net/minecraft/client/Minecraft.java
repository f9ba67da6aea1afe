// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public ClientLevel f_91073_;
    public Screen screen;
    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * Fixed 427 by 240; the game uses window size.
     */
    public void m_91152_(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 427, 240); }
}
