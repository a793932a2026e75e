package b.a.b.b.d;

import java.io.File;

/**
 * Stand-in for the OCR SDK's ID-card request: the image, the card side and whether to detect the
 * image's direction.
 */
public class b_2 {
    public File imageFile;
    public String idCardSide;
    public boolean detectDirection;

    public void j(File imageFile) {
        this.imageFile = imageFile;
    }

    public void i(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void h(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }
}
