package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({ComponentRef.class, DeathEvent.class, ActionEvent2.class})
public class Memer extends Module
{
	private static Meme[] memes = new Meme[12];
	private static Sound hitSound;
	private static Sound deathSound;
	private Stopwatch timer;

	public Memer()
	{
		super("Memer", "Dank memes", Category.MISC, Keyboard.KEY_NONE);

		this.timer = new Stopwatch();
	}

	@Override
	public void disable()
	{
		this.timer.reset();

		for (Meme meme : memes)
		{
			meme.stop();
		}

		super.disable();
	}

	@Override
	public void enable()
	{
		super.enable();
		if (GameState.isInGame())
		{
			for (Meme meme : memes)
			{
				meme.start();
			}
		}
	}

	@Override
	public void onEvent(Widget2 event)
	{
		if (event instanceof ComponentRef)
		{
			ComponentRef hit = (ComponentRef)event;

			switch (hit.phase)
			{
				case pre:
				{
					hitSound.play(1.0);
				}
			}
		}

		if (event instanceof DeathEvent)
		{
			DeathEvent death = (DeathEvent)event;

			switch (death.phase)
			{
				case pre:
				{
					deathSound.play(0.5);
				}
			}
		}

		if (event instanceof ActionEvent2)
		{
			ActionEvent2 render = (ActionEvent2)event;

			switch (render.phase)
			{
				case pre:
				{
					for (Meme meme : memes)
					{
						meme.update();
					}
				}
			}
		}
	}

	static
	{
		for (int i = 0; i < memes.length; ++i)
		{
			memes[i] = new Meme("" + (i + 1));
		}

		Audio.init();

		hitSound = Audio.load(Memer.class.getResource("/assets/minecraft/client/textures/memes/hit.wav"));

		deathSound = Audio.load(Memer.class.getResource("/assets/minecraft/client/textures/memes/death.wav"));
	}
}
