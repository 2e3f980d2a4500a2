// Stand-in.
package net.minecraft.world.item.enchantment;
import com.google.gson.JsonObject;
public record Enchantment(JsonObject definition) {}
