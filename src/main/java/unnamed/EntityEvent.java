package unnamed;

import net.minecraft.cY;
import net.minecraft.rs;

public class EntityEvent extends Widget2 {
	public cY entity;
	public rs renderData;

	public EntityEvent(final EventPhase phase, final cY entity) {
		super(phase);
		this.entity = entity;
		if (entity != null) {
			this.renderData = entity.r();
		}
	}
}
