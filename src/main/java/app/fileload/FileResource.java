/*
 * Glide resource that holds a single non-null File. get returns that file and the resource class
 * is the file's runtime class. recycle does nothing, and the size is always reported as 1.
 */
package app.fileload;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        if (file == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.file = file;
        }
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public void recycle() {

    }

    @Override
    public final int getSize() {
        return 1;
    }
}
