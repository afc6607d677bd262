package unnamed;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import net.minecraft.eB;

public class ImageAsset {
	public eB location;
	public int width;
	public int height;
	
	public ImageAsset(String path){
		location = new eB(path);
		try {
			BufferedImage image = ImageIO.read( ImageAsset.class.getResourceAsStream( "/assets/minecraft/" + path) );
			width  = image.getWidth();
			height = image.getHeight();
		} catch (Exception e) {
			width = 0;
			height = 0;
			e.printStackTrace();
		}
	}
}
