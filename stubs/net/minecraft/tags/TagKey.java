// Stand-in for Minecraft: a tag, bound to its members.
package net.minecraft.tags;
import java.util.Set;
public record TagKey<T>(Set<T> values) {}
