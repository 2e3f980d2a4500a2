// Stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class Guardian extends LivingEntity {
	public Guardian(EntityType<? extends Guardian> type, Level level) { super(type, level); }
}
