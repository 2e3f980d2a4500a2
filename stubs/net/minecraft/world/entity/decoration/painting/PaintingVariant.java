// Stand-in.
package net.minecraft.world.entity.decoration.painting;
import com.google.gson.JsonObject;
public record PaintingVariant(JsonObject definition) {}
