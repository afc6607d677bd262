package unnamed;

import net.minecraft.hv;

import org.lwjgl.input.Keyboard;

@Registration({MotionEvent.class, StackRef.class})
public class Jesus extends Module
{
	public boolean sinking;

	public static final float sinkStep = 0.01F;

	public Jesus()
	{
		super("Jesus", "Walk on water", Category.MOVEMENT, Keyboard.KEY_NONE);

		this.settings.add(new Setting("Old", "Use jesus on older NCP versions", new DataValue[] { new BooleanOption(false) }, new Setting[0]));
	}

	@Override
	public void onEvent(Widget2 event)
	{
		boolean old = SettingsManager.getSetting(this.settings, "old").getBooleanValue();

		if (event instanceof MotionEvent)
		{
			MotionEvent motion = (MotionEvent)event;

			switch (motion.phase)
			{
				case pre:
				{
					if (this.mc.b3.bI.d)
					{
						return;
					}

					if (EspHelper.isLiquidAbove(old ? 0.0D : 0.2D)
						&& !EspHelper.isLiquidAbove(this.mc.b3.av()))
					{
						if (!this.mc.b3.aw())
						{
							this.mc.b3.t = 0.1D;
						}
					}
				}
			}
		}

		if (event instanceof StackRef)
		{
			StackRef packet = (StackRef)event;

			switch (packet.phase)
			{
				case send:
				{
					if (!(packet.stack instanceof hv))
					{
						return;
					}

					hv move = (hv)packet.stack;

					// only every second outgoing movement packet is pushed down
					this.sinking = !this.sinking;

					if (!this.mc.b3.bI.d)
					{
						if (this.sinking)
						{
							if (!EspHelper.isLiquidBelow(0.0D))
							{
								return;
							}

							if (EspHelper.isLiquidAbove(old ? 0.0D : 0.2D))
							{
								return;
							}

							if (this.mc.b3.aw())
							{
								return;
							}

							move.k -= (old ? 0.01D : 0.02D);
						}
					}
				}
			}
		}
	}
}
