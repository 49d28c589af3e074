// Stand-in for Minecraft's slider (the game can't be had here): a value in 0..1.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    /** Moves the slider as a drag would: the new value is applied, then shown. */
    public void setValue(double value) {
        this.value = Math.max(0, Math.min(1, value));
        // This applies even when the value is unchanged, unlike Minecraft.
        applyValue();
        updateMessage();
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();
}
