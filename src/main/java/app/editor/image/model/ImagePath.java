package app.editor.image.model;

import android.net.Uri;

/**
 * File of an image added to the editor, and of its edited copy once one is written, with the uri
 * that the image was read from.
 */
public class ImagePath {

    /**
     * Path the editor shows; after a crop it is the cropped file's path, otherwise the picked
     * uri's path.
     */
    public String path;
    public String editedPath;
    public Uri sourceUri;

    public ImagePath(String path, String editedPath, Uri sourceUri) {
        this.path = path;
        this.editedPath = editedPath;
        this.sourceUri = sourceUri;
    }
}
