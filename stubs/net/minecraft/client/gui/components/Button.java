// Stand-in for Minecraft's Button, which is its own builder here.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private Consumer<Button> onPress;
    public static Button m_253074_(Component message, Consumer<Button> onPress) { Button b = new Button(); b.message = message; b.onPress = onPress; return b; }
    /**
     * Ignores position and size, unlike the game's builder.
     */
    public Button m_252794_(int x, int y) { return this; }
    public Button m_253046_(int width, int height) { return this; }
    public Button m_253136_() { return this; }
    public void press() { onPress.accept(this); }
}
