package unnamed;

@Registration({ComponentRef.class, DeathEvent.class, ActionEvent2.class})
public class Memer extends Module
{
	private static Meme[] memes = new Meme[12];
	private static Sound hitSound;
	private static Sound deathSound;
	private Stopwatch timer;

	public Memer()
	{
		super("Memer", "Dank memes", Category.MISC, 0);

		this.timer = new Stopwatch();
	}

	@Override
	public void disable()
	{
		this.timer.reset();

		Meme[] all = memes;

		for (int count = all.length, index = 0; index < count; ++index)
		{
			Meme meme = all[index];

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
			Meme[] all = memes;

			for (int count = all.length, index = 0; index < count; ++index)
			{
				Meme meme = all[index];

				meme.start();
			}
		}
	}

	@Override
	public void onEvent(Widget2 event)
	{
		if (event instanceof ComponentRef)
		{
			ComponentRef appear = (ComponentRef)event;

			switch (appear.phase)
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
			ActionEvent2 action = (ActionEvent2)event;

			switch (action.phase)
			{
				case pre:
				{
					Meme[] all = memes;

					for (int count = all.length, index = 0; index < count; ++index)
					{
						Meme meme = all[index];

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
