// Stand-in for Minecraft's GUI drawing (the game can't be had here): records each fill and text
// in screen coordinates instead of rendering it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    /** Each fill and text drawn, one a line: "fill X1,Y1 X2,Y2 #AARRGGBB" or "text X,Y #AARRGGBB TEXT". */
    public final List<String> drawn = new ArrayList<>();

    public Matrix3x2fStack pose() {
        return pose;
    }

    private String at(int x, int y) {
        Vector2f p = pose.transformPosition(x, y, new Vector2f());
        return Math.round(p.x) + "," + Math.round(p.y);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %s %s #%08X", at(x1, y1), at(x2, y2), color));
    }

    /**
     * Font and shadow are ignored; only position, colour and text are kept.
     */
    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text %s #%08X %s", at(x, y), color, text));
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }
}
