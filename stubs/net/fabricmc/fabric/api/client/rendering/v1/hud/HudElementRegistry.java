// Stand-in for Fabric API's HUD registry (Fabric can't be had here): keeps the elements in drawing
// order among the game's own parts, which the stand-in game doesn't draw.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    /**
     * Only the chat layer is known here; Fabric knows every vanilla HUD layer.
     */
    private static final List<Identifier> ORDER = new ArrayList<>(List.of(VanillaHudElements.CHAT));
    private static final Map<Identifier, HudElement> ELEMENTS = new HashMap<>();

    public static void attachElementBefore(Identifier beforeThis, Identifier id, HudElement element) {
        ORDER.add(ORDER.indexOf(beforeThis), id);
        ELEMENTS.put(id, element);
    }

    /** Draws the attached elements in order, as the game does each frame. */
    public static void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        for (Identifier id : ORDER) {
            HudElement element = ELEMENTS.get(id);
            if (element != null) element.extractRenderState(graphics, deltaTracker);
        }
    }
}
