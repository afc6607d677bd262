package unnamed;

import java.io.IOException;
import java.net.URL;

/** Music streamed from interleaved 16-bit stereo data at a URL; size is in bytes per channel. */
public class UrlSource extends AudioSource {
	private final URL url;
	private final long size;

	public UrlSource(URL url, boolean open, boolean looping, long mark, long position, long size, double volume, double pan) throws IOException {
		super(open, looping, mark, volume, pan);
		this.url = url; this.size = size;
		url.openStream().close();
		setPosition(position);
	}

	protected Sampler reopen() throws IOException { return new SoundStream(url.openStream(), size, 1, 0, 0); }
}
