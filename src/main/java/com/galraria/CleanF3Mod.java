/*
 * Wires the mod into the client at startup: registers two key bindings, attaches the HUD box
 * before the chat layer and hooks the session tracker to world join, block break and end-of-tick
 * events. The tick handler advances the tracker, then checks the two keys, one flipping the HUD on
 * or off and the other opening the settings screen.
 */
package com.galraria;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class CleanF3Mod implements ClientModInitializer {
    private static KeyMapping toggleHudKey;
    private static KeyMapping openConfigKey;

    @Override
    public void onInitializeClient() {
        // Register key mappings
        KeyMapping.Category category = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("galraria", "category"));
        toggleHudKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.galraria.toggle", InputConstants.Type.KEYSYM, 293, category));
        openConfigKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.galraria.config", InputConstants.Type.KEYSYM, 344, category));

        // Register HUD overlay (before chat to render below it)
        HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT,
            Identifier.fromNamespaceAndPath("galraria", "hud"), CleanF3Hud::extractRenderState);

        // Session tracker reset on world join
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) ->
            CleanF3SessionTracker.get().onWorldJoin());

        // Session tracker counts each block the player breaks
        ClientPlayerBlockBreakEvents.AFTER.register((world, player, pos, state) ->
            CleanF3SessionTracker.get().onBlockMined());

        // Per-tick updates
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The tracker is updated every client tick, before the key checks.
            CleanF3SessionTracker.get().tick(client);

            // Toggle HUD
            if (toggleHudKey.consumeClick()) {
                CleanF3Config cfg = CleanF3Config.get();
                cfg.hudEnabled = !cfg.hudEnabled;
                cfg.save();
            }

            // Open config screen
            if (openConfigKey.consumeClick()) {
                // A null parent means closing the settings screen goes back to the game.
                client.setScreen(new CleanF3ConfigScreen(null));
            }
        });
    }
}
