// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected Minecraft f_96541_;
    protected GuiGraphics.Font f_96547_;
    protected int f_96543_, f_96544_;
    /**
     * The title is dropped here; the game keeps it.
     */
    protected Screen(Component title) {}
    public void init(Minecraft minecraft, int width, int height) { f_96541_ = minecraft; f_96547_ = new GuiGraphics.Font(); f_96543_ = width; f_96544_ = height; m_7856_(); }
    protected void m_7856_() {}
    protected void m_142416_(AbstractWidget widget) { widgets.add(widget); }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partial) { widgets.forEach(w -> w.m_88315_(graphics, mouseX, mouseY, partial)); }
    public void m_280273_(GuiGraphics graphics) { graphics.draw("background"); }
}
