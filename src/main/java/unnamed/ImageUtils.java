package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

public class ImageUtils {

    private ImageUtils() {
        throw new Error(StringDecoder.decode(""));
    }

    public static int width(Dimension size) {
        return size.width;
    }

    public static int height(Dimension size) {
        return size.height;
    }

    public static void setPixels(BufferedImage img,
                                 int x, int y, int w, int h,
                                 int[] pixels, int offset, int scansize) {
        img.setRGB(x, y, w, h, pixels, offset, scansize);
    }

    public static int[] getPixels(BufferedImage img,
                                  int x, int y, int w, int h,
                                  int[] pixels, int offset, int scansize) {
        return img.getRGB(x, y, w, h, pixels, offset, scansize);
    }
}
