package app.editor.image.model;

/**
 * File of an image added to the editor, and of its edited copy once one is written.
 */
public class ImagePath {

    public String path;
    public String editedPath;

    public ImagePath(String path, String editedPath) {
        this.path = path;
        this.editedPath = editedPath;
    }
}
