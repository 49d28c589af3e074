// Stand-in for Minecraft's namespaced id (the game can't be had here); only what this mod calls.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * No character check here, unlike Minecraft, which rejects invalid ids.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }
}
