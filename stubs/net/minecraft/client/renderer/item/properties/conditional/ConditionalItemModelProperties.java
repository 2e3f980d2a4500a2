// Stand-in.
package net.minecraft.client.renderer.item.properties.conditional;
import java.util.*;
import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;
public class ConditionalItemModelProperties {
	public static final Map<Identifier, MapCodec<? extends ConditionalItemModelProperty>> ID_MAPPER = new HashMap<>();
}
