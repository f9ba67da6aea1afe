// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public Component message;
    public void m_93666_(Component message) { this.message = message; }
    /**
     * Only records the message text here.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partial) { graphics.draw(message.text()); }
}
