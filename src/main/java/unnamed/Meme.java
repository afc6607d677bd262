package unnamed;

/** One of Memer's memes, named by its number: started and stopped with the module, updated every rendered frame while it runs. */
public class Meme {
	public final String name;
	public boolean running;
	public int frames;

	public Meme(String name) { this.name = name; }
	public void start() { running = true; frames = 0; }
	public void stop() { running = false; }
	public void update() { if (running) frames++; }
}
