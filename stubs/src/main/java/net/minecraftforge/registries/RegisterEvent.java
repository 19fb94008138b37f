// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.Map;

public record RegisterEvent(Map<String, ?> registry) {}
