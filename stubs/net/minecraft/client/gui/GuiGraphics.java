// Stand-in for Minecraft's GuiGraphics and Font.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public static class Font {}
    public final List<String> drawn = new ArrayList<>();
    public void draw(String what) { drawn.add(what); System.out.println("  draws " + what); }
    public void m_280137_(Font font, String text, int x, int y, int color) { draw("text " + text); }
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Throws on a missing texture file; the game draws a placeholder.
        Objects.requireNonNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), "no " + texture);
        draw("texture " + texture);
    }
}
