/*
 * Uploads a screenshot on a background thread: the image is encoded as PNG, then Base64, and
 * posted as a URL-encoded form with image and key fields. The first line of the JSON reply is
 * parsed, and its upload.links.original string is put on the system clipboard and echoed to chat.
 * Progress and failures are reported through ChatMessages. Whatever the outcome, the screenshot
 * module is then told the upload has finished and the mods are saved.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Base64;

class ImageUploader extends Thread {
	ImageUploader(final ScreenshotModule screenshotModule, final BufferedImage image) {
		this.screenshotModule = screenshotModule;
		this.image = image;
	}

	public void run() {
		final boolean debug = FriendsModule.debugFlag;
		// The endpoint can be overridden with the vatic.upload.url system property; otherwise the
		// default is used.
		final String apiUrl = System.getProperty("vatic.upload.url", "http://api.imgur.com/2/upload.json");

		final String apiKey = "YOUR_IMGUR_API_KEY";
		try {
			final ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(this.image, "png", png);
			final URL url = new URL(apiUrl);
			ChatMessages.logMessage("Encoding...", new Object[0]);
			// Base64 output can contain plus, slash and equals signs, so it is URL-encoded again
			// to survive the form body.
			String data = URLEncoder.encode("image", "UTF-8") + "="
					+ URLEncoder.encode(Base64.encodeBase64String(png.toByteArray()), "UTF-8");
			data = data + "&" + URLEncoder.encode("key", "UTF-8") + "=" + URLEncoder.encode(apiKey, "UTF-8");
			ChatMessages.logMessage("Connecting...", new Object[0]);
			final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setDoOutput(true);
			final OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
			ChatMessages.logMessage("Uploading...", new Object[0]);
			writer.write(data);
			writer.flush();
			writer.close();
			InputStream responseStream;
			// Statuses below 400 read the normal body; any other status reads the error stream
			// instead.
			if (connection.getResponseCode() < 400) {
				responseStream = connection.getInputStream();
			} else {
				responseStream = connection.getErrorStream();
				if (debug) {
					responseStream = connection.getInputStream();
				}
			}
			final BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
			JsonResponse response = null;
			String line;
			try {
				// Only the first reply line is parsed; an empty reply leaves response null, and a
				// failure is reported below.
				if ((line = reader.readLine()) != null) {
					response = new JsonResponse(line);
				}
			} finally {
				reader.close();
			}
			if (response != null) {
				String imageURL = response.getObject("upload").getObject("links").getString("original");
				imageURL = imageURL.replace("\\\\^(\\\\\\\\)", "");
				final StringSelection stringSelection = new StringSelection(imageURL);
				final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
				clipboard.setContents(stringSelection, null);
				ChatMessages.logMessage("Image URL copied to clipboard: [v]" + imageURL, new Object[0]);
				if (debug) {
					ChatMessages.logMessage("[e]Failed to get image", new Object[0]);
				}
			} else {
				ChatMessages.logMessage("[e]Failed to get image", new Object[0]);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ChatMessages.logMessage("[e]Upload Failed", new Object[0]);
		}
		// Runs whether or not the upload succeeded.
		this.screenshotModule.disableAfterUpload();
		ConfigFiles.saveMods(); // the command saved it on, and loaded on it could not be switched off
		this.interrupt();
	}

	final ScreenshotModule screenshotModule;
	private final BufferedImage image;
}
